/*
 * Forwards preload outcomes to an AdManager. onLoadSucceeded passes false to the ResultCallback
 * and onLoadFailed passes true, and both reset the unit's load time to 0. A 5001 label also queues
 * the PreloadAdLoader as a pending loader.
 */
package ads.preload;

public class LoadListener implements RewardAdListener {
    // listener to handle load effect (success, fail)
    // on cache here.

    public final AdManager manager;
    public final ResultCallback listener;
    public final PreloadAdLoader queue;

    public LoadListener(AdManager manager, PreloadAdLoader bloader, ResultCallback c) {
        this.manager = manager;
        this.queue = bloader;
        this.listener = c;
    }

    @Override
    public void onLoadSucceeded(String id, BannerRequestCopy copy) {
        if ("5001".equals(copy.getLabel())) {
            AdManager.getInstance().addPendingLoader(queue);
        }
        if (listener != null) {
            listener.onResult(false);
        }
        manager.recordLoadTime(id, 0L);
    }

    @Override
    public void onLoadFailed(String id) {
        if (listener != null) {
            listener.onResult(true);
        }
        manager.recordLoadTime(id, 0L);
    }
}
