package app.tracker;

import ad.cache.RequestParams;

public final class TrackerRequestParams extends RequestParams {

    public TrackerListener listener;

    public TrackerRequestParams() {
        super();
    }
}
