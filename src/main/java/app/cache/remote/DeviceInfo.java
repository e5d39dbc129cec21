package app.cache.remote;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.device.info.AppInfo;
import app.ads.id.AdvertisingIdConnection;
import app.ads.id.CountryCodes;
import app.ads.id.DeviceIds;
import app.ads.id.OperatorUtils;
import app.prefs2.KeyValueStore;
import app.cache2.ActivityTracker;
import app.core.ads.SdkStorage;
import app.cache.model.LabeledAttributes;
import app.util.NetworkUtil;
import app.net.request2.PackageInfoProvider;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public abstract class DeviceInfo {
    public static volatile DeviceInfo instance;
    static {
        StringDecoder.PreferenceKey("");
    }
    public static final String firstSuffix = StringDecoder.PreferenceKey("");
    public static final String thirdSuffix = StringDecoder.PreferenceKey("");
    public static final String secondSuffix = StringDecoder.PreferenceKey("");
    public static final String fourthSuffix = StringDecoder.PreferenceKey("");
    public static final String fifthSuffix = StringDecoder.PreferenceKey("");
    public static final String sixthSuffix = StringDecoder.PreferenceKey("");
    public static final String seventhSuffix = StringDecoder.PreferenceKey("");
    public static String cachedDeviceInfo;
    public abstract String getOaid(Context context);
    public abstract String getDeviceId2(Context context);

    public static DeviceInfo getInstance() {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new PackageInfoProvider();
                }
            }
        }
        return instance;
    }

    public synchronized String buildDeviceInfo(Context context) {
        if (!TextUtils.isEmpty(cachedDeviceInfo)) {
            return cachedDeviceInfo;
        }
        if (context == null) {
            return "";
        }
        JSONObject cacheJson = new JSONObject();
        try {
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), AdvertisingIdConnection.advertisingId);
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), AppInfo.getFallbackId());
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), NetworkUtil.getLocalIp(context));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), NetworkUtil.findHostAddress());
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), Settings.System.getString(context.getContentResolver(), StringDecoder.PreferenceKey("")));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), "");
            String phoneIdKey = StringDecoder.PreferenceKey("");
            String phoneId = "";
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    phoneId = ((TelephonyManager) context.getSystemService(StringDecoder.PreferenceKey(""))).getDeviceId();
                }
            } catch (Exception ignored) {
            }
            cacheJson.putOpt(phoneIdKey, phoneId);
            boolean isAdTrackingLimited = AdvertisingIdConnection.limitAdTrackingEnabled;
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), isAdTrackingLimited ? seventhSuffix : StringDecoder.PreferenceKey(""));
            JSONArray inventoryArray = new JSONArray(KeyValueStore.getInventory());
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), inventoryArray);
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), seventhSuffix);
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), AppInfo.getOrEmptyId());
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), AppInfo.loadVersionCode(context) + "");
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), AppInfo.getVersionName());
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), Build.VERSION.SDK_INT);
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), context.getPackageName());
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), AppInfo.getInstallerPackage(AppInfo.application));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), Build.MODEL);
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), Build.MANUFACTURER);
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), context.getResources().getDisplayMetrics().widthPixels + "");
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), context.getResources().getDisplayMetrics().heightPixels + "");
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), context.getResources().getDisplayMetrics().densityDpi + "");
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), context.getResources().getConfiguration().orientation - 1);
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), Build.VERSION.RELEASE);
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), OperatorUtils.getNetworkOperator(context));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), CountryCodes.getCountryCode(context));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), OperatorUtils.getSimOperator(context));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), Locale.getDefault().toString());
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), getDeviceId2(context));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), getOaid(context));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), 0d);
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), 0d);
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), OperatorUtils.getCountryByMcc( OperatorUtils.getSimOperator(context)));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), OperatorUtils.getSimOperator(context));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), OperatorUtils.getNetworkOperator(context));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), OperatorUtils.getCountryByMcc( OperatorUtils.getNetworkOperator(context)));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""));
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), getCurrentTime());
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), getCurrentTime());
            cacheJson.putOpt(StringDecoder.PreferenceKey(""), DeviceIds.getGlEsVersion(ActivityTracker.getAppContext()));

        } catch (JSONException ignored) {
        }
        cachedDeviceInfo = cacheJson.toString();
        return cachedDeviceInfo;
    }

    public String getFirstSuffixed() {
        SdkStorage storage = ActivityTracker.storage;
        if (storage == null) {
            return "";
        }
        return storage.getSdkVersion() + firstSuffix;
    }

    public String getSecondSuffixed() {
        SdkStorage storage = ActivityTracker.storage;
        if (storage == null) {
            return "";
        }
        return storage.getSdkVersion() + secondSuffix;
    }

    public String getThirdSuffixed() {
        SdkStorage storage = ActivityTracker.storage;
        if (storage == null) {
            return "";
        }
        return storage.getSdkVersion() + thirdSuffix;
    }


    public String getCurrentTime() {
        return new SimpleDateFormat(StringDecoder.PreferenceKey(""), Locale.US).format(new Date());
    }

    public boolean isEnabled() {
        SdkStorage storage = ActivityTracker.storage;
        if (storage == null) {
            return false;
        }
        return storage.listener.enabled;
    }


    public String generateUuid() {
        return UUID.randomUUID() + "";
    }

    public final JSONArray toJsonArray(List<LabeledAttributes> list) {
        JSONArray array = new JSONArray();
        for (LabeledAttributes attributes : list) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                JSONObject finalJsonObject = jsonObject;
                finalJsonObject.put(StringDecoder.PreferenceKey(""), attributes.name);
                finalJsonObject.put(StringDecoder.PreferenceKey(""), attributes.label);
                finalJsonObject.put(StringDecoder.PreferenceKey(""), attributes.path);
            } catch (JSONException e) {
                jsonObject = null;
            }
            if (jsonObject != null) {
                array.put(jsonObject);
            }
        }
        return array;
    }
}
