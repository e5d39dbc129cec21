package ads.loader;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.preload.AdInitTask;
import ads.preload.FirstLaunchTask;
import analytics.event.CallbackHolder;
import app.ads.core2.AppMonitor;
import app.ads.core2.ResourceLookup;
import app.config.AdSettings;
import app.config.ConfigPairCache;
import app.events.report.AdjustRevenueTracker;
import app.events.report.EventLogger;
import app.text.helpers.StringHelper;
import app.thread.TaskExecutor;
import app.thread.WrappedTask;
import app.StringDecoder;

public class AdUtils {
    public static long cacheTimeout;
    public static long lastRefreshTime;

    static {
        StringDecoder.decode("");
        cacheTimeout = 30000L;
        lastRefreshTime = System.currentTimeMillis();
    }

    public static void refreshIfExpired() {
        if (System.currentTimeMillis() - lastRefreshTime >= cacheTimeout) {
            // after the first refresh the interval grows to 30 minutes
            if (cacheTimeout == 30000L) {
                cacheTimeout = 1800000L;
            }
            lastRefreshTime = System.currentTimeMillis();
            AdSettings.getInstance().reload();
            ConfigPairCache.flagCache.clear();
            RemoteConfig remoteConfig = RemoteConfig.getInstance();
            String configJson = AdSettings.getInstance().configJson;
            try {
                remoteConfig.parse(new JSONObject(configJson));
            } catch (Exception e) {
                // a malformed config is ignored
            }
            EventLogger.InstanceHolder.instance.delegate.flush();
            ConfigPairCache.pairCache.clear();
            ConfigPairCache.flagCache.clear();
        }
    }

    public static void initialize(Context context, InitOptions options) {
        CallbackHolder holder = new CallbackHolder(new CallbackHolder.Config());

        if (context == null) {
            throw new IllegalStateException(
                    "The context parameter is empty");
        }
        AppMonitor.getInstance().attachContext(context);
        AppMonitor.getInstance().startTime = SystemClock.elapsedRealtime();
        TaskExecutor executor = TaskExecutor.getInstance();
        FirstLaunchTask firstLaunchTask = new FirstLaunchTask(context);
        WrappedTask wrappedTask = new WrappedTask(executor, firstLaunchTask);
        // result unused
        Long.valueOf(System.currentTimeMillis() / 1000L).intValue();
        executor.submit(wrappedTask, 1);
        TaskExecutor.getInstance().executeOnWorkers(new AdInitTask(context, null, holder));
        if (options != null) {
            if (options.keywords != null) {
                InterstitialAdManager.blockedUnits = Arrays.asList(options.keywords);
            }
            if (!TextUtils.isEmpty(options.placement)) {
                RewardedAdManager.getInstance();
                RewardedAdManager.preferredUnitId = options.placement;
            }
            if (!TextUtils.isEmpty(options.adUnit)) {
                AdjustRevenueTracker.getInstance().revenueToken = options.adUnit;
            }
            if (!TextUtils.isEmpty(options.contentUrl)) {
                AdjustRevenueTracker.getInstance().adRevenueToken = options.contentUrl;
            }
            if (options.listener != null) {
                AppMonitor.stateCallbacks = options.listener;
            }
        }
    }

    public static String getAdType(String unitId) {
        String node = ConfigPairCache.getInstance().getFirst(unitId);
        node = ResourceLookup.lookupVersion(node);

        if (TextUtils.isEmpty(node)) return "";

        int kind = -1;
        switch (node.hashCode()) {
            case -1999289321:
                if (node.equals(StringDecoder.decode(""))) {
                    kind = 1;
                }
                break;
            case -1880997073:
                if (node.equals(StringDecoder.decode(""))) {
                    kind = 3;
                }
                break;
            case -1842536857:
                if (node.equals(StringDecoder.decode(""))) {
                    kind = 5;
                }
                break;
            case -1234383123:
                if (node.equals(StringDecoder.decode(""))) {
                    kind = 4;
                }
                break;
            case 69823676:
                if (node.equals(StringDecoder.decode(""))) {
                    kind = 2;
                }
                break;
            case 1951953708:
                if (node.equals(StringDecoder.decode(""))) {
                    kind = 0;
                }
                break;
            default:
                break;
        }

        switch (kind) {
            case 0:
                return StringDecoder.decode("");
            case 1:
                return StringDecoder.decode("");
            case 2:
                return StringDecoder.decode("");
            case 3:
                return StringDecoder.decode("");
            case 4:
                return StringDecoder.decode("");
            case 5:
                return StringDecoder.decode("");
            default:
                return "";
        }
    }

    public static Map<String, Object> buildParams(String adType, boolean adShown, String adError, long elapsed, long time) {
        HashMap<String, Object> params = new HashMap();
        params.put(StringDecoder.decode("").concat(String.valueOf(adType)), adShown ? 1 : -1);
        if (!TextUtils.isEmpty(adError))
            params.put(StringDecoder.decode("").concat(String.valueOf(adType)), adError);
        if (elapsed != 0)
            params.put(StringDecoder.decode(""), elapsed);
        params.put(StringDecoder.decode(""), time);
        return params;
    }

    public static Map<String, Object> buildDefaultParams(boolean adLoaded, String adState, long elapsed, long time) {
        return buildParams(StringDecoder.decode(""), adLoaded, adState, elapsed, time);
    }

    public static void putFlag(Map map, String s, boolean adready) {
        if (map != null)
            map.put(StringHelper.newBuilderOf(s).append(StringDecoder.decode("")).toString(), adready ? 1 : -1);
    }
}
