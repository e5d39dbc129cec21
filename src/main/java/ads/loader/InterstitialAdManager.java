package ads.loader;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;

import java.util.List;

import ads.preload.AdLoader4;
import ads.preload.AdPreloader;
import app.ads.core2.AppMonitor;
import app.config.AdSettings;
import app.config.ConfigPairCache;
import app.text.helpers.StringHelper;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class InterstitialAdManager extends AdManager {
    public static final String logTag = StringDecoder.decode("");
    public static volatile InterstitialAdManager instance;
    public static List<String> blockedUnits;
    public static boolean debug = false;

    public static InterstitialAdManager getInstance() {
        if (InterstitialAdManager.instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
            }
        }

        AdUtils.refreshIfExpired();
        return InterstitialAdManager.instance;
    }

    @Override
    public boolean isShowable(String unitId) {
        if (InterstitialAdManager.debug) {
            Log.d(InterstitialAdManager.logTag, String.format(StringDecoder.decode(""),
                    unitId));
        }

        if (AppMonitor.getInstance().isActive()) {
            return false;
        }

        if (!AdSettings.getInstance().enabled) {
            if (InterstitialAdManager.debug) {
                Log.d(StringHelper.logFormatted(StringDecoder.decode(""),
                        new Object[0], InterstitialAdManager.logTag, ""),
                        String.format(StringDecoder.decode(""),
                                unitId));
            }
            return false;
        }

        if (!ConfigPairCache.getInstance().isFlagEnabled(unitId)) {
            if (InterstitialAdManager.debug) {
                Log.d(StringHelper.logFormatted(StringDecoder.decode(""),
                        new Object[0], InterstitialAdManager.logTag, ""),
                        String.format(StringDecoder.decode(""),
                                unitId));
                Log.d(InterstitialAdManager.logTag, String.format(StringDecoder.decode(""),
                        false, unitId));
            }
            return false;
        }

        boolean showable = false;
        if (null != InterstitialAdManager.blockedUnits) {
            for (String blockId : InterstitialAdManager.blockedUnits) {
                if (AdPreloader.isAdReady(blockId)) {
                    showable = true;
                    break;
                }
            }
        }
        if (!showable) {
            showable = RemoteConfig.getInstance().hasReadyUnit() || AdPreloader.isAdReady(unitId);
        }

        if (InterstitialAdManager.debug) {
            Log.d(InterstitialAdManager.logTag, String.format(StringDecoder.decode(""),
                    showable, unitId));
        }

        return showable;
    }

    public boolean tryShow2(String unitId) {

        if (InterstitialAdManager.debug) {
            Log.d(InterstitialAdManager.logTag, StringDecoder.decode(""));
            Log.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""),
                    unitId));
        }

        if (!this.canShow(unitId, true)) {
            return false;
        }

        if (RemoteConfig.getInstance().isReady()) {
            reportNoFill(unitId);
            if (InterstitialAdManager.debug) {
                Log.d(StringDecoder.decode(""),
                        String.format(StringDecoder.decode(""), unitId));
            }
            return false;
        }

        boolean isReloading = RemoteConfig.getInstance().loadUntilCached();
        if (RemoteConfig.getInstance().hasReadyUnit()) {
            if (InterstitialAdManager.debug) {
                Log.d(StringDecoder.decode(""),
                        String.format(StringDecoder.decode(""), unitId));
            }

            return isReloading;
        }

        if (InterstitialAdManager.debug) {
            Log.d(StringDecoder.decode(""),
                    String.format(StringDecoder.decode(""), unitId));
        }

        return AdPreloader.preloadAll(new String[]{unitId}) || isReloading;
    }

    public boolean canShow(String unitId, boolean checkBlockAd) {
        if (!super.canShow(unitId)) {
            return false;
        }

        if (!checkBlockAd) {
            return true;
        }

        if (null != InterstitialAdManager.blockedUnits) {
            for (String blockId : InterstitialAdManager.blockedUnits) {
                if (AdPreloader.isAdReady(blockId)) {
                    reportNoFill(unitId);
                    if (InterstitialAdManager.debug) {
                        Log.d(StringDecoder.decode(""),
                                String.format(StringDecoder.decode(""), blockId));
                    }
                    return false;
                }
            }
        }

        return true;
    }

    public static void onClosed(InterstitialAdManager manager, AdLoader4 unit) {
        if (null == manager) {
            throw null;
        }

        if (InterstitialAdManager.debug) {
            Log.d(StringDecoder.decode(""), String.format(StringDecoder.decode("")));
        }

        if (unit.started) {
            if (InterstitialAdManager.debug) {
                Log.d(StringDecoder.decode(""),
                        String.format(StringDecoder.decode("")));
            }

            if (AdSettings.getInstance().reloadAfterClose) {
                final int retryInterval = 1000;
                new Handler().postDelayed(new RetryShowTask(manager), retryInterval);
            } else {
                if (InterstitialAdManager.debug) {
                    Log.d(StringDecoder.decode(""),
                            String.format(StringDecoder.decode("")));
                }
            }
        }

        // Clear the current ad.
        unit.shown = true;
        unit.callback = null;
        unit.ad = null;
        unit.adapter = null;
    }

    /** Whether an interstitial for the unit is loaded and may show (the names the screens ask by). */
    public boolean isReady(String unitId) {
        return isShowable(unitId);
    }

    public boolean isLoaded(String unitId) {
        return isShowable(unitId);
    }

    /** Starts loading the unit's interstitial when ads may show, so that it is ready when the screen ends. */
    public void preload(String unitId) {
        if (canShow(unitId, false)) {
            AdPreloader.preloadAll(new String[]{unitId});
        }
    }
}
