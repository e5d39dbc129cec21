package app.ads.request;

import ad.cache.RequestParams;

public final class AdRequestParams extends RequestParams {
    public AdLoadListener listener;
}
