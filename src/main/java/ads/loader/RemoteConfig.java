package ads.loader;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import ads.preload.AdLoader4;
import app.config.AdSettings;
import app.events.report.AdjustRevenueTracker;
import app.StringDecoder;

public class RemoteConfig {
    public static volatile RemoteConfig instance;
    // Updated when config parsing succeeds.
    public int interval;
    public List<String> unitIds;
    // Updated when config parsing succeeds.
    public boolean legacyMode;
    public String mode;

    static {
        StringDecoder.decode("");
    }

    public static RemoteConfig getInstance() {
        if (RemoteConfig.instance == null) {
            synchronized (RemoteConfig.class) {
                if (RemoteConfig.instance == null) {
                    RemoteConfig.instance = new RemoteConfig();
                }
            }
        }
        return RemoteConfig.instance;
    }

    public RemoteConfig() {
        // Initialize unit IDs from cached config.
        String configJsonStr = AdSettings.getInstance().unitConfigJson;
        try {
            // Initialize unitIds.
            this.parse(new JSONObject(configJsonStr));
        } catch (Exception ignore) {
        }
    }

    public final synchronized void parse(JSONObject configJson) {
        this.interval = configJson.optInt(StringDecoder.decode(""));
        String unitIdsStr = configJson.optString(StringDecoder.decode(""));
        this.legacyMode = StringDecoder.decode("").equals(configJson.optString(StringDecoder.decode("")));
        this.mode = configJson.optString(StringDecoder.decode(""));

        AdjustRevenueTracker.getInstance().trackedKeys = unitIdsStr + StringDecoder.decode("");

        // Start parsing unitIdsStr.
        if (TextUtils.isEmpty(unitIdsStr)) {
            this.unitIds = new ArrayList<>();
        } else {
            String[] unitIdsArr = unitIdsStr.split(StringDecoder.decode(""));
            this.unitIds = new ArrayList<>(unitIdsArr.length);
            Collections.addAll(this.unitIds, unitIdsArr);
        }
    }

    public synchronized boolean isReady() {
        if ((null != this.unitIds && 0 != this.unitIds.size())) {
            if (!StringDecoder.decode("").equals(this.mode)) {
                return ads.preload.AdPreloader.isAdReady(this.unitIds.get(0));
            } else {
                for (String unitId : this.unitIds) {
                    if (ads.preload.AdPreloader.isAdReady(unitId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public synchronized boolean hasReadyUnit() {
        if ((null != this.unitIds && 0 != this.unitIds.size())) {
            for (String unitId : this.unitIds) {
                if (ads.preload.AdPreloader.isAdReady(unitId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final synchronized boolean loadUntilCached() {
        boolean isLoading = false;
        if (null != this.unitIds && 0 != this.unitIds.size()) {
            List<String> unitIds = new ArrayList<>();
            for (String unitId : this.unitIds) {
                if (!ads.preload.AdPreloader.isAdReady(unitId)) {
                    unitIds.add(unitId);
                } else {
                    if (unitIds.size() > 0) {
                        isLoading = loadUnits(unitIds);
                    }
                    return isLoading;
                }
            }
            isLoading = loadUnits(unitIds);
        }
        return isLoading;
    }

    public final boolean loadUnits(List<String> unitIds) {
        if (this.legacyMode) {
            AdPreloader preloader = new AdPreloader(this.interval, unitIds);
            boolean isLoading = false;
            for (String unitId : preloader.keywords) {
                if (preloader.loadWithRetry(0, unitId)) {
                    isLoading = true;
                }
            }
            return isLoading;
        }

        AdLoadSequence loader = new AdLoadSequence(this.interval, unitIds);
        return loader.loadAdAt(0);
    }

    public synchronized AdLoader4 getFirstUnit() {
        if ((null != this.unitIds && 0 != this.unitIds.size())) {
            for (String unitId : this.unitIds) {
                AdLoader4 unit = ads.preload.AdPreloader.getLoadedAdapter(unitId);
                if (unit != null) {
                    return unit;
                }
            }
        }
        return null;
    }

}
