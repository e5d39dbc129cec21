package ads.loader;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import ads.preload.AdPreloader;
import ads.preload.DelegatingAdHandler;
import app.ads.core2.AppMonitor;
import app.config.AdSettings;
import app.config.ConfigPairCache;
import app.text.helpers.StringHelper;
import app.StringDecoder;

public class RewardedAdManager extends AdManager {
    public static final String logTag = StringDecoder.decode("");
    public Map<String, DelegatingAdHandler> cache = new HashMap<>();
    public static String preferredUnitId;
    public static boolean debug = false;

    public static volatile RewardedAdManager instance;

    public static RewardedAdManager getInstance() {
        if (RewardedAdManager.instance == null) {
            synchronized (RewardedAdManager.class) {
                if (RewardedAdManager.instance == null) {
                    RewardedAdManager.instance = new RewardedAdManager();
                }
            }
        }

        AdUtils.refreshIfExpired();
        return RewardedAdManager.instance;
    }

    @Override
    public boolean tryShow(String unitId) {
        if (AppMonitor.getInstance().isActive()) {
            return false;
        }

        return super.tryShow(unitId);
    }

    @Override
    public boolean isShowable(String unitId) {
        if (RewardedAdManager.debug) {
            Log.d(RewardedAdManager.logTag, String.format(StringDecoder.decode(""),
                    unitId));
        }

        if (AppMonitor.getInstance().isActive()) {
            return false;
        }

        if (!AdSettings.getInstance().enabled) {
            if (RewardedAdManager.debug) {
                Log.d(StringHelper.logFormatted(StringDecoder.decode(""),
                        new Object[0], RewardedAdManager.logTag, ""),
                        String.format(StringDecoder.decode(""),
                                unitId));
            }
            return false;
        }

        if (!ConfigPairCache.getInstance().isFlagEnabled(unitId)) {
            if (RewardedAdManager.debug) {
                Log.d(StringHelper.logFormatted(StringDecoder.decode(""), new Object[0],
                        RewardedAdManager.logTag,
                        ""),
                        String.format(StringDecoder.decode(""), unitId));
                Log.d(RewardedAdManager.logTag, String.format(StringDecoder.decode(""),
                        false, unitId));
            }
            return false;
        }

        boolean showable = unitId.equals(RewardedAdManager.preferredUnitId)
                ? (AdPreloader.getCurrentAdapter() != null)
                : ads.preload.AdManager.getInstance().hasValidAdapter(unitId);

        if (RewardedAdManager.debug) {
            Log.d(RewardedAdManager.logTag, String.format(StringDecoder.decode(""),
                    showable, unitId));
        }
        return showable;
    }

    /** Starts loading the unit's rewarded ad when ads may show. */
    public void preload(String unitId) {
        if (canShow(unitId)) {
            AdPreloader.preloadAll(new String[]{unitId});
        }
    }

    public boolean tryShow3(String unitId) {
        if (RewardedAdManager.debug) {
            Log.d(RewardedAdManager.logTag, StringDecoder.decode(""));
            Log.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""),
                    unitId));
        }

        if (!this.canShow(unitId)) {
            return false;
        }

        return AdPreloader.preloadAll(new String[]{unitId});
    }

}
