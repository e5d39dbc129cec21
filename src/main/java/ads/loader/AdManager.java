package ads.loader;

import android.util.Log;

import ads.preload.AdEventReporter;
import ads.preload.AdPreloader;
import analytics.event.EventTypes;
import app.ads.core2.AppMonitor;
import app.config.AdSettings;
import app.config.ConfigPairCache;
import app.ads.id.NetworkUtils;
import app.text.helpers.StringHelper;
import app.StringDecoder;

public abstract class AdManager {
    public static final String TAG = StringDecoder.decode("");
    public static boolean debug = false;

    public boolean canShow(String adUnit) {
        if (AppMonitor.stateCallbacks != null) {
            if (AppMonitor.stateCallbacks.isAvailable()) {
                this.reportNotReady(adUnit);
                return false;
            }
        }
        if (!NetworkUtils.isNetworkAvailable(AppMonitor.getContext())) {
            this.reportDisabled(adUnit);
            if (debug) {
                Log.d(TAG, StringDecoder.decode(""));
            }
            if (debug) {
                Log.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""), adUnit));
            }
            return false;
        }
        if (!AdSettings.getInstance().enabled) {
            this.reportNoNetwork(adUnit);
            if (debug) {
                Log.d(StringHelper.logFormatted(StringDecoder.decode(""), new Object[0], TAG, ""), String.format(StringDecoder.decode(""), adUnit));
            }
            return false;
        }
        if (ConfigPairCache.getInstance().isFlagEnabled(adUnit)) return true;
        this.reportLimited(adUnit);
        if (debug) {
            Log.d(TAG, String.format(StringDecoder.decode(""), adUnit));
        }
        if (debug) {
            Log.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""), adUnit));
        }
        return false;
    }

    public boolean tryShow(String adUnit) {
        if (debug) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        if (this.isShowable(adUnit)) {
            if (debug) {
                Log.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""), adUnit));
            }
            AdPreloader.preloadAdapter(adUnit);
            return true;
        }

        if (NetworkUtils.isNetworkAvailable(AppMonitor.getContext())) {
            AdPreloader.preloadAdapter(adUnit);
        } else if (debug) {
            Log.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""), adUnit));
        }

        return false;
    }

    public abstract boolean isShowable(String adUnit);

    public void reportNoFill(String adUnit) {
        AdEventReporter adEventReporter = new AdEventReporter(adUnit, AdUtils.getAdType(adUnit));
        adEventReporter.reportRequest();
        adEventReporter.reportResult(EventTypes.code(StringDecoder.decode("")), StringDecoder.decode(""), 0, "");
    }

    public void reportNotReady(String adUnit) {
        AdEventReporter adEventReporter = new AdEventReporter(adUnit, AdUtils.getAdType(adUnit));
        adEventReporter.reportRequest();
        adEventReporter.reportResult(EventTypes.code(StringDecoder.decode("")), EventTypes.create(StringDecoder.decode("")).category, 0, "");
    }

    public void reportDisabled(String adUnit) {
        AdEventReporter adEventReporter = new AdEventReporter(adUnit, AdUtils.getAdType(adUnit));
        adEventReporter.reportRequest();
        adEventReporter.reportResult(EventTypes.code(StringDecoder.decode("")), EventTypes.create(StringDecoder.decode("")).category, 0, "");
    }

    public void reportNoNetwork(String adUnit) {
        AdEventReporter adEventReporter = new AdEventReporter(adUnit, AdUtils.getAdType(adUnit));
        adEventReporter.reportRequest();
        adEventReporter.reportResult(EventTypes.code(StringDecoder.decode("")), EventTypes.create(StringDecoder.decode("")).category, 0, "");
    }

    /** Reports the request of a show that goes ahead with a ready ad. */
    public void markLoading(String adUnit) {
        new AdEventReporter(adUnit, AdUtils.getAdType(adUnit)).reportRequest();
    }

    public void reportLimited(String adUnit) {
        AdEventReporter adEventReporter = new AdEventReporter(adUnit, AdUtils.getAdType(adUnit));
        adEventReporter.reportRequest();
        adEventReporter.reportResult(EventTypes.code(StringDecoder.decode("")), EventTypes.create(StringDecoder.decode("")).category, 0, "");
    }
}
