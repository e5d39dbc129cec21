/*
 * Routes reward loader outcomes to AdManager: both outcomes reset the unit's load time to 0, and
 * onLoadSucceeded with label 5001 also queues the AdLoader4 as a pending loader.
 */
package ads.preload;

public class RewardListener implements AdLoaderCallback {

    public final AdManager manager;
    public final AdLoader4 rewardListener;

    public RewardListener(AdManager manager, AdLoader4 l) {
        this.manager = manager;
        this.rewardListener = l;
    }

    @Override
    public void onLoadSucceeded(String id, BannerRequestCopy copy) {
        if ("5001".equals(copy.getLabel())) {
            manager.addPendingLoader(rewardListener);
        }
        manager.recordLoadTime(id, 0L);
    }

    @Override
    public void onLoadFailed(String id) {
        manager.recordLoadTime(id, 0L);
    }
}
