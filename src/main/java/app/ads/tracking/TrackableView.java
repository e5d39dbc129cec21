package app.ads.tracking;

import android.view.View;

import app.ads.model.base.AdRequestBase;
import app.analytics.config.AnalyticsConfigurator;
import app.core.load.AdSessionTracker;
import app.StringDecoder;

public abstract class TrackableView extends AdRequestBase {

    public AdSessionTracker impressionListener;
    public boolean reported;

    public abstract View getView();

    @Override
    public final boolean isReady() {
        return getView() != null;
    }

    public void setCreativeId(String creativeId) {
        if (!reported) {
            reported = true;
            AnalyticsConfigurator.getInstance().logAdClick(request);
            request.creativeId = creativeId;
            AnalyticsConfigurator.getInstance().logScreenView(request);
        }
    }

    @Override
    public String getAdType() {
        return StringDecoder.PreferenceKey("WQ==");
    }

    public void reportImpression() {
        if (!reported) {
            reported = true;
            AnalyticsConfigurator.getInstance().logAdClick(request);
            request.impressionTime = System.currentTimeMillis();
            AnalyticsConfigurator.getInstance().logScreenView(request);
        }
        if (impressionListener != null) {
            impressionListener.onPrepare();
        }
    }
}
