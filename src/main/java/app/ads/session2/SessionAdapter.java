package app.ads.session2;

import ad.cache.AbstractLoader;
import ad.cache.LoadTask;
import ad.cache.RequestParams;

/**
 * Loader that hands the session listener to the tasks it builds.
 */
public final class SessionAdapter extends AbstractLoader {

    public SessionAdapter(String adUnitId) {
        super(adUnitId);
    }

    @Override
    public LoadTask buildTask(RequestParams request) {
        SessionState state = (SessionState) request;
        AdEventSender sender = new AdEventSender();
        sender.listener = state.listener;
        return sender;
    }

    /**
     * Sets the listener and starts loading.
     *
     * @param state    Session state
     * @param listener Event listener
     */
    public void loadWithListener(SessionState state,
                                 Listener listener) {
        state.listener = listener;
        load(state);
    }
}
