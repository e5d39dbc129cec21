/*
 * Native-ad subclass of AdLoader3. loadAd marks the load as running and fails with 3007 when ad
 * settings are disabled. Otherwise it builds a SessionState with the tracker's requestId as
 * placement id and passes it, with the invalidator's listener, to the DrawableInvalidator's
 * request. The NativeAdAdapter host is given this loader.
 */
package ads.preload;

import android.annotation.SuppressLint;

import java.util.Map;

import app.ads.core2.AppMonitor;
import app.config.AdSettings;
import analytics.event.EventParams;
import analytics.event.EventTypes;
import ads.nativead2.DrawableInvalidator;
import app.ads.session2.SessionState;

/**
 * Native ad loader that hands each request to a DrawableInvalidator, with this loader as host through
 * NativeAdAdapter.
 */
@SuppressLint("LongLogTag")
public final class NativeAdLoader extends AdLoader3 {

    public DrawableInvalidator loader;

    public NativeAdLoader(final String adUnitId) {
        super(adUnitId);

        this.loader = new DrawableInvalidator(adUnitId);
        loader.host = new NativeAdAdapter(this);
    }

    @Override
    public final void loadAd(AdRequest2 r) {
        // Set first so that the onError call below passes AdLoader3's loading check and reports
        // the 3007 result.
        loading = true;

        AdSettings settings = AdSettings.getInstance();
        if (!settings.enabled) {
            EventParams p = EventTypes.create("3007");
            onError(p);
            return;
        }

        // Recreates the invalidator and its host if the field was cleared after construction.
        if (loader == null) {
            this.loader = new DrawableInvalidator(adUnitId);
            loader.host = new NativeAdAdapter(this);
        }
        if (loader != null) {
            SessionState state = new SessionState();
            state.placementId = tracker.requestId;

            // With a null request, only the placement id is sent; mute, load type, media ratio and
            // view binder come only from a request.
            if (r != null) {
                state.params.put("IS_MUTE", r.options.muted);
                state.params.put("LOAD_TYPE", r.options.loadType);
                state.params.put("MEDIA_RATIO", r.options.mediaRatio.value);
                if (AdSettings.getInstance().hasViewBinder()) {
                    Map extras = AppMonitor.extras;
                    if (extras != null) {
                        // The view binder is looked up per ad unit in AppMonitor.extras, and only
                        // when the settings report a binder.
                        state.params.put("view_binder", extras.get(adUnitId));
                    }
                }
            }
            loader.adRequest.loadWithListener(state, loader.listener);
        }
    }

    /**
     * Called from the AdLoader3 constructor, so this value becomes the tracker's ad source.
     */
    @Override
    public final String getAdType() {
        return "N";
    }
}
