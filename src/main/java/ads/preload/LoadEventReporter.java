package ads.preload;

import android.text.TextUtils;
import android.util.Pair;

import app.ads.core2.AppMonitor;
import app.ads.core2.ResourceLookup;
import app.events.report.EventLogger;
import app.config.ConfigPairCache;
import ad.events.LoadEvent;

public class LoadEventReporter implements Runnable {

    public final String placement;

    public LoadEventReporter(AdManager manager, String placement) {
        this.placement = placement;
    }

    @Override
    public void run() {
        Pair<String, String> adInfo = ConfigPairCache.getInstance().getPair(placement);
        String adFormat = "";
        if (adInfo != null) {
            String version = ResourceLookup.lookupVersion(adInfo.first);
            if (TextUtils.isEmpty(version)) {
                return;
            }
            switch (version) {
                case "BANNER":
                    adFormat = "B";
                    break;
                case "NATIVE":
                    adFormat = "N";
                    break;
                case "INTER":
                    adFormat = "I";
                    break;
                case "REWARD":
                    adFormat = "R";
                    break;
                case "REWARDINTER":
                    adFormat = "RI";
                    break;
                case "SPLASH":
                    adFormat = "S";
                    break;
            }
        }
        LoadEvent.Builder builder = new LoadEvent.Builder();
        builder.placement = placement;
        builder.unitId = adInfo == null ? null : adInfo.second;
        builder.platform = AppMonitor.getInstance().getEnvironment();
        builder.adType = adFormat;
        LoadEvent loadEvent = new LoadEvent(builder);
        EventLogger.InstanceHolder.instance.delegate.logRequest(loadEvent);
    }

}
