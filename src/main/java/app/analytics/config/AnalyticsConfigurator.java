package app.analytics.config;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.id.RolloutUtils;
import app.cache2.ActivityTracker;
import app.cache2.settings.RemoteSettings;
import app.eventlog.EventLogger;
import app.executor.TaskExecutor;
import app.strings.keys.KeyDecoder;
import app.text.helpers.StringHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsConfigurator {
    public static volatile AnalyticsConfigurator instance;
    public static EventLogger eventSink;
    public boolean analyticsEnabled = true;
    public boolean serviceEnabled = true;
    public boolean debugEnabled = false;

    static {
        KeyDecoder.PreferenceKey("");
        eventSink = EventLogger.forModule(KeyDecoder.PreferenceKey(""));
    }

    public AnalyticsConfigurator() {
        RemoteSettings settings = ActivityTracker.settings;
        String cfgJson = settings.values.analyticsConfig;
        if (TextUtils.isEmpty(cfgJson)) {
            cfgJson = "";
        }
        try {
            this.applyConfig(new JSONObject(cfgJson));
        } catch (JSONException e) {
            try {
                this.applyConfig(new JSONObject(KeyDecoder.PreferenceKey("")));
            } catch (JSONException je) {
                je.printStackTrace();
            }
        }
    }

    public final void applyConfig(JSONObject json) {
        this.analyticsEnabled = json.optBoolean(KeyDecoder.PreferenceKey(""));
        // Rollout percentages are clamped to 0..100 before the bucket check
        int servicePercent = json.optInt(KeyDecoder.PreferenceKey(""));
        Context serviceContext = ActivityTracker.getAppContext();
        if (servicePercent > 100) {
            servicePercent = 100;
        } else if (servicePercent < 0) {
            servicePercent = 0;
        }
        this.serviceEnabled = RolloutUtils.isInRolloutBucket(serviceContext, servicePercent);
        int debugPercent = json.optInt(KeyDecoder.PreferenceKey(""));
        Context debugContext = ActivityTracker.getAppContext();
        if (debugPercent > 100) {
            debugPercent = 100;
        } else if (debugPercent < 0) {
            debugPercent = 0;
        }
        this.debugEnabled = RolloutUtils.isInRolloutBucket(debugContext, debugPercent);
        int uploadPercent = json.optInt(KeyDecoder.PreferenceKey(""));
        Context uploadContext = ActivityTracker.getAppContext();
        if (uploadPercent > 100) {
            uploadPercent = 100;
        } else if (uploadPercent < 0) {
            uploadPercent = 0;
        }
        // The result of this check is not used
        RolloutUtils.isInRolloutBucket(uploadContext, uploadPercent);
    }

    public synchronized static AnalyticsConfigurator getInstance() {
        if (instance == null) {
            instance = new AnalyticsConfigurator();
        }
        return instance;
    }

    public static void sink(AnalyticsConfigurator configurator, String key, int value, Bundle params) {
        eventSink.logEvent(value, params);
    }

    public final void logAdImpression(AdEvent adEvent) {
        if (!analyticsEnabled) {
            return;
        }
        if (!debugEnabled) {
            return;
        }
        TaskExecutor.getInstance().postToSerial(new Runnable() {
            @Override
            public void run() {
                Bundle params = new Bundle();
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adUnitId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.placement);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adFormat);
                params.putLong(StringHelper.putEncodedString("", params, KeyDecoder.PreferenceKey(""), ""),
                        System.currentTimeMillis() - adEvent.showTime);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.sceneName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.pageName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.networkName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.mediationName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.creativeId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.requestId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.countryCode);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.currency);
                params.putDouble(KeyDecoder.PreferenceKey(""), adEvent.revenue);
                params.putLong(KeyDecoder.PreferenceKey(""), adEvent.eventIndex);
                params.putString(KeyDecoder.PreferenceKey(""), null);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.getAdId());
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.precision);
                params.putLong(KeyDecoder.PreferenceKey(""), adEvent.showCount);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.abGroup);
                sink(AnalyticsConfigurator.this, KeyDecoder.PreferenceKey(""), 84072565, params);
            }
        });
    }

    public final void logAdClick(AdEvent adEvent) {
        if (!analyticsEnabled) {
            return;
        }
        if (!debugEnabled) {
            return;
        }
        TaskExecutor.getInstance().postToSerial(new Runnable() {
            @Override
            public void run() {
                Bundle params = new Bundle();
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adUnitId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.placement);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adFormat);
                params.putLong(StringHelper.putEncodedString("", params, KeyDecoder.PreferenceKey(""), ""),
                        System.currentTimeMillis() - adEvent.clickTime);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.sceneName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.pageName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.requestId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.networkName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.creativeId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.mediationName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.countryCode);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.currency);
                params.putDouble(KeyDecoder.PreferenceKey(""), adEvent.revenue);
                params.putLong(KeyDecoder.PreferenceKey(""), adEvent.eventIndex);
                params.putString(KeyDecoder.PreferenceKey(""), null);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.getAdId());
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.precision);
                params.putLong(KeyDecoder.PreferenceKey(""), adEvent.showCount);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.abGroup);
                sink(AnalyticsConfigurator.this, KeyDecoder.PreferenceKey(""), 84072053, params);
            }
        });
    }

    public final void logAdExposure(AdEvent adEvent) {
        if (!analyticsEnabled) {
            return;
        }
        if (!serviceEnabled) {
            return;
        }
        TaskExecutor.getInstance().postToSerial(new Runnable() {
            @Override
            public void run() {
                Bundle params = new Bundle();
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adUnitId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.placement);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adFormat);
                params.putLong(StringHelper.putEncodedString("", params, KeyDecoder.PreferenceKey(""), ""),
                        System.currentTimeMillis() - adEvent.showTime);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.sceneName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.pageName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.creativeId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.networkName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.mediationName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.requestId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.countryCode);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.currency);
                params.putDouble(KeyDecoder.PreferenceKey(""), adEvent.revenue);
                params.putLong(KeyDecoder.PreferenceKey(""), adEvent.eventIndex);
                params.putString(KeyDecoder.PreferenceKey(""), null);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.getAdId());
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.precision);
                params.putLong(KeyDecoder.PreferenceKey(""), adEvent.showCount);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.abGroup);
                sink(AnalyticsConfigurator.this, KeyDecoder.PreferenceKey(""), 84073333, params);
            }
        });
    }

    public final void logAdReward(AdEvent adEvent) {
        if (!analyticsEnabled) {
            return;
        }
        if (!serviceEnabled) {
            return;
        }
        TaskExecutor.getInstance().postToSerial(new Runnable() {
            @Override
            public void run() {
                Bundle params = new Bundle();
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adUnitId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.placement);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adFormat);
                params.putLong(StringHelper.putEncodedString("", params, KeyDecoder.PreferenceKey(""), ""),
                        System.currentTimeMillis() - adEvent.rewardTime);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adSource);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.sceneName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.pageName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.networkName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.mediationName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.requestId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.countryCode);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.creativeId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.currency);
                params.putDouble(KeyDecoder.PreferenceKey(""), adEvent.revenue);
                params.putLong(KeyDecoder.PreferenceKey(""), adEvent.eventIndex);
                params.putString(KeyDecoder.PreferenceKey(""), null);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.getAdId());
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.precision);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.userId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.showCount + "");
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.abGroup);
                sink(AnalyticsConfigurator.this, KeyDecoder.PreferenceKey(""), 84073845, params);
            }
        });
    }

    public final void logUserEngagement(AdEvent adEvent) {
        if (!analyticsEnabled) {
            return;
        }
        if (!serviceEnabled) {
            return;
        }
        TaskExecutor.getInstance().postToSerial(new Runnable() {
            @Override
            public void run() {
                Bundle params = new Bundle();
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adUnitId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.placement);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adFormat);
                params.putLong(StringHelper.putEncodedString("", params, KeyDecoder.PreferenceKey(""), ""),
                        System.currentTimeMillis() - adEvent.loadStartTime);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adSource);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.loadResult);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.networkName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.mediationName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.countryCode);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.requestId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.currency);
                params.putDouble(KeyDecoder.PreferenceKey(""), adEvent.revenue);
                params.putLong(KeyDecoder.PreferenceKey(""), adEvent.eventIndex);
                params.putString(KeyDecoder.PreferenceKey(""), null);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.getAdId());
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.sceneName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.pageName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.precision);
                sink(AnalyticsConfigurator.this, KeyDecoder.PreferenceKey(""), 84073589, params);
            }
        });
    }

    public final void logScreenView(AdEvent adEvent) {
        if (!analyticsEnabled) {
            return;
        }
        if (!serviceEnabled) {
            return;
        }
        TaskExecutor.getInstance().postToSerial(new Runnable() {
            @Override
            public void run() {
                Bundle params = new Bundle();
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adUnitId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.placement);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adFormat);
                params.putLong(StringHelper.putEncodedString("", params, KeyDecoder.PreferenceKey(""), ""),
                        System.currentTimeMillis() - adEvent.clickTime);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adSource);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.sceneName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.pageName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.networkName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.mediationName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.creativeId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.requestId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.countryCode);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.currency);
                params.putDouble(KeyDecoder.PreferenceKey(""), adEvent.revenue);
                params.putLong(KeyDecoder.PreferenceKey(""), adEvent.eventIndex);
                params.putString(KeyDecoder.PreferenceKey(""), null);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.getAdId());
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.precision);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.showCount + "");
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.abGroup);
                sink(AnalyticsConfigurator.this, KeyDecoder.PreferenceKey(""), 84073077, params);
            }
        });
    }

    public final void logSessionEnd(AdEvent adEvent) {
        if (!analyticsEnabled) {
            return;
        }
        if (!debugEnabled) {
            return;
        }
        TaskExecutor.getInstance().postToSerial(new Runnable() {
            @Override
            public void run() {
                Bundle params = new Bundle();
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adUnitId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.placement);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adFormat);
                params.putLong(StringHelper.putEncodedString("", params, KeyDecoder.PreferenceKey(""), ""),
                        System.currentTimeMillis() - adEvent.showTime);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.sceneName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.pageName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.creativeId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.networkName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.mediationName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.requestId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.countryCode);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.currency);
                params.putDouble(KeyDecoder.PreferenceKey(""), adEvent.revenue);
                params.putLong(KeyDecoder.PreferenceKey(""), adEvent.eventIndex);
                params.putString(KeyDecoder.PreferenceKey(""), null);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.getAdId());
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.precision);
                params.putLong(KeyDecoder.PreferenceKey(""), adEvent.showCount);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.abGroup);
                sink(AnalyticsConfigurator.this, KeyDecoder.PreferenceKey(""), 84072821, params);
            }
        });
    }

    public final void logAppUpdate(AdEvent adEvent) {
        if (!analyticsEnabled) {
            return;
        }
        if (!debugEnabled) {
            return;
        }
        TaskExecutor.getInstance().postToSerial(new Runnable() {
            @Override
            public void run() {
                Bundle params = new Bundle();
                params.putString(KeyDecoder.PreferenceKey(""), ActivityTracker.getSession().sessionId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.sceneName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.pageName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.channel);
                params.putString(KeyDecoder.PreferenceKey(""), null);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.appVersion);
                params.putString(StringHelper.putEncodedString("", params, KeyDecoder.PreferenceKey(""), ""),
                        adEvent.userId);
                params.putLong(KeyDecoder.PreferenceKey(""), System.currentTimeMillis() - adEvent.loadStartTime);
                sink(AnalyticsConfigurator.this, KeyDecoder.PreferenceKey(""), 84074357, params);
            }
        });
    }

    public final void logAppOpen(AdEvent adEvent) {
        if (!analyticsEnabled) {
            return;
        }
        if (!debugEnabled) {
            return;
        }
        TaskExecutor.getInstance().postToSerial(new Runnable() {
            @Override
            public void run() {
                Bundle params = new Bundle();
                params.putString(KeyDecoder.PreferenceKey(""), ActivityTracker.getSession().sessionId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.sceneName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.pageName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.channel);
                params.putString(KeyDecoder.PreferenceKey(""), null);
                params.putString(KeyDecoder.PreferenceKey(""), AdEvent.versionInfo.current.version);
                params.putString(StringHelper.putEncodedString("", params, KeyDecoder.PreferenceKey(""), ""),
                        adEvent.userId);
                sink(AnalyticsConfigurator.this, KeyDecoder.PreferenceKey(""), 84072309, params);
            }
        });
    }

    public final void logAppRemove(AdEvent adEvent) {
        if (!analyticsEnabled) {
            return;
        }
        if (!debugEnabled) {
            return;
        }
        TaskExecutor.getInstance().postToSerial(new Runnable() {
            @Override
            public void run() {
                Bundle params = new Bundle();
                params.putString(KeyDecoder.PreferenceKey(""), ActivityTracker.getSession().sessionId);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.packageName);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.placement);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adFormat);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.requestId);
                params.putString(StringHelper.putEncodedString("", params, KeyDecoder.PreferenceKey(""), ""),
                        adEvent.reason);
                params.putLong(KeyDecoder.PreferenceKey(""), System.currentTimeMillis() - adEvent.loadStartTime);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.adSource);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.errorCode);
                params.putString(KeyDecoder.PreferenceKey(""), adEvent.errorMessage);
                sink(AnalyticsConfigurator.this, KeyDecoder.PreferenceKey(""), 84074101, params);
            }
        });
    }

}
