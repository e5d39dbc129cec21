package app.tracker;

import ad.cache.AbstractLoader;
import ad.cache.LoadTask;
import ad.cache.RequestParams;

/**
 * SessionTracker - loader that hands the listener of each request
 * to a new {@link ActiveTracker}.
 */
public final class SessionTracker extends AbstractLoader {

    public SessionTracker(String id) {
        super(id);
    }


    /**
     * Creates task which holds active request
     * @param p params
     * @return task
     */
    @Override
    public final LoadTask buildTask(RequestParams p) {
        TrackerRequestParams q = (TrackerRequestParams) p;
        ActiveTracker loader = new ActiveTracker();
        loader.listener = q.listener;

        return loader;
    }


    public final void setListener(TrackerRequestParams q, TrackerListener l) {
        q.listener = l;
        super.load(q);
    }

}
