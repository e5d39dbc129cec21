/*
 * Base for loaders whose subclass issues the request in loadAd and finishes through onLoaded or
 * onError. The volatile loading flag ends a load once: the timeout task, onLoaded and onError act
 * only while it is set, and onLoaded and onError remove the pending timeout and clear the flag.
 * Outcomes go to the AdEventReporter built from getAdType and to the AdManager reached through the
 * callback.
 */
package ads.preload;

import app.ads.core2.AppMonitor;
import app.ads.core.session.DeviceInfo;
import analytics.event.EventParams;
import analytics.event.EventTypes;

public abstract class AdLoader3 implements PendingLoad {

    public final String adUnitId;
    public final AdEventReporter tracker;

    public AdCallback callback;
    public volatile AdRequest2 loadParams;
    public volatile boolean loading;

    /**
     * When this fires while the load is still running, it ends the load with an error labelled
     * 2001.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (loading) {
                EventParams result = EventTypes.createWithValues("2001", "", "load mediation ad over time.");
                onError(result);
            }
        }
    };

    public AdLoader3(final String adUnitId) {
        this.adUnitId = adUnitId;
        // getAdType is called from this constructor, so subclass implementations must not rely on
        // their own fields.
        this.tracker = new AdEventReporter(adUnitId, getAdType());
    }

    @Override
    public String getKey() {
        return adUnitId;
    }

    /**
     * Left empty; loading starts through startLoad, which passes loadParams to loadAd.
     */
    @Override
    public void load() {
    }

    public void startLoad() {
        loadAd(loadParams);
    }

    public abstract void loadAd(AdRequest2 r);

    public void onLoaded(final DeviceInfo info) {
        if (!loading) {
            return;
        }
        AppMonitor.getInstance().mainHandler.removeCallbacks(timeoutTask);
        loading = false;

        tracker.reportFill(info, 200, "fill", 200, "fill");
        // The callback must be a CallbackAdapter; any other AdCallback would throw
        // ClassCastException here and in onError.
        if (callback != null) {
            ((CallbackAdapter) callback).manager.recordLoadTime(adUnitId, 0L);
        }
    }

    public void onError(EventParams params) {
        // A preload failing with label 5001 is queued as a pending loader even when the load has
        // already ended.
        if ("5001".equals(params.getLabel()) && loadParams != null) {
            if ("LOAD_PRELOAD".equals(loadParams.options.loadType)) {
                AdManager.getInstance().addPendingLoader(this);
            }
        }

        if (!loading) {
            return;
        }
        AppMonitor.getInstance().mainHandler.removeCallbacks(timeoutTask);
        loading = false;
        if (callback != null) {
            EventParams param = new BannerRequestCopy(params);
            CallbackAdapter adapter = (CallbackAdapter) callback;
            if ("5001".equals(param.getLabel())) {
                adapter.manager.addPendingLoader(adapter.listener);
            }
            adapter.manager.recordLoadTime(adUnitId, 0L);
        }

        int count = EventTypes.code(params.getName());
        String msg = params.category;
        int code = EventTypes.code(params.getLabel());
        String reason = params.value;
        tracker.reportResult(count, msg, code, reason);
    }

    public void setCallback(AdCallback cb) {
        this.callback = cb;
    }
}
