package app.events.report;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import ad.events.DetailedEventListener;
import ad.events.LoadEvent;
import app.ads.core2.AppMonitor;
import app.ads.id.RolloutUtils;
import app.config.AdSettings;
import app.eventlog.EventLogger;
import app.StringDecoder;
import app.text.helpers.StringHelper;
import app.thread.TaskExecutor;

public final class EventReporter implements DetailedEventListener {
    public static EventLogger logger;

    static {
        StringDecoder.PreferenceKey("");
        logger = new EventLogger(StringDecoder.PreferenceKey(""));
    }

    public boolean enabled;
    public boolean sampledFirst;
    public boolean sampledSecond;
    public boolean sampledThird;

    public EventReporter() {
        this.enabled = true;
        this.sampledFirst = true;
        this.sampledSecond = false;
        this.sampledThird = false;
        this.flush();
    }

    @Override
    public final void flush() {
        String jsonPayload = AdSettings.getSettings().json;
        try {
            JSONObject root = new JSONObject(jsonPayload);
            this.applyConfig(root);
        } catch (JSONException primaryError) {
            try {
                JSONObject fallback = new JSONObject(StringDecoder.PreferenceKey(""));
                this.applyConfig(fallback);
            } catch (JSONException secondaryError) {
                secondaryError.printStackTrace();
            }
        }
    }

    @Override
    public final void logStart(final LoadEvent event) {
        if (!enabled) {
            return;
        }

        if (!sampledFirst) {
            return;
        }

        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {

                Bundle bundle = new Bundle();
                bundle.putString(StringHelper.bundleKey("", bundle,
                        StringHelper.bundleKey("", bundle, StringDecoder.PreferenceKey(""), ""),
                        ""), event.eventId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adType);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adNetwork);
                bundle.putString(StringDecoder.PreferenceKey(""), event.placement);
                bundle.putString(StringDecoder.PreferenceKey(""), event.sessionId);
                bundle.putLong(StringDecoder.PreferenceKey(""), event.durationMillis);
                bundle.putString(StringDecoder.PreferenceKey(""), event.networkName);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adUnitId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.countryCode);
                bundle.putString(StringDecoder.PreferenceKey(""), event.osVersion);
                bundle.putDouble(StringDecoder.PreferenceKey(""), event.revenue);
                bundle.putString(StringDecoder.PreferenceKey(""), event.currency);
                bundle.putInt(StringDecoder.PreferenceKey(""), event.impressionCount);

                sendBundle(EventReporter.this, bundle);

            }
        });
    }

    @Override
    public final void logRequest(final LoadEvent event) {
        if (!enabled) {
            return;
        }

        if (!sampledSecond) {
            return;
        }

        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {

                Bundle bundle = new Bundle();
                bundle.putString(StringHelper.bundleKey("", bundle,
                        StringHelper.bundleKey("", bundle, StringDecoder.PreferenceKey(""), ""),
                        ""), event.eventId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adType);
                bundle.putString(StringDecoder.PreferenceKey(""), event.placement);
                bundle.putString(StringDecoder.PreferenceKey(""), event.sessionId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adUnitId);

                sendBundle(EventReporter.this, bundle);

            }
        });
    }

    @Override
    public final void logLoadEvent(final LoadEvent event) {
        if (!enabled) {
            return;
        }

        if (!sampledSecond) {
            return;
        }

        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {

                Bundle bundle = new Bundle();
                bundle.putString(StringHelper.bundleKey("", bundle,
                        StringHelper.bundleKey("", bundle, StringDecoder.PreferenceKey(""), ""),
                        ""), event.eventId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adType);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adNetwork);
                bundle.putString(StringDecoder.PreferenceKey(""), event.placement);
                bundle.putString(StringDecoder.PreferenceKey(""), event.sessionId);
                bundle.putLong(StringDecoder.PreferenceKey(""), event.durationMillis);
                bundle.putString(StringDecoder.PreferenceKey(""), event.networkName);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adUnitId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.countryCode);
                bundle.putString(StringDecoder.PreferenceKey(""), event.osVersion);

                sendBundle(EventReporter.this, bundle);

            }
        });
    }

    @Override
    public final void logTimeout(final LoadEvent event) {
        if (!enabled) {
            return;
        }

        if (!sampledFirst) {
            return;
        }

        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString(StringHelper.bundleKey("", bundle,
                        StringHelper.bundleKey("", bundle, StringDecoder.PreferenceKey(""),
                        ""), ""), event.eventId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adType);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adNetwork);
                bundle.putString(StringDecoder.PreferenceKey(""), event.placement);
                bundle.putString(StringDecoder.PreferenceKey(""), event.sessionId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adUnitId);
                bundle.putLong(StringDecoder.PreferenceKey(""), event.durationMillis);
                bundle.putInt(StringDecoder.PreferenceKey(""), event.responseCode);
                bundle.putString(StringDecoder.PreferenceKey(""), event.responseMessage);
                bundle.putString(StringDecoder.PreferenceKey(""), event.networkName);
                bundle.putString(StringDecoder.PreferenceKey(""), event.countryCode);
                bundle.putString(StringDecoder.PreferenceKey(""), event.osVersion);
                bundle.putDouble(StringDecoder.PreferenceKey(""), event.revenue);
                bundle.putString(StringDecoder.PreferenceKey(""), event.currency);
                bundle.putInt(StringDecoder.PreferenceKey(""), event.impressionCount);

                sendBundle(EventReporter.this, bundle);
            }
        });
    }

    @Override
    public final void logFailure(final LoadEvent event) {
        if (!enabled) {
            return;
        }

        if (!sampledSecond) {
            return;
        }
        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {

                Bundle bundle = new Bundle();
                bundle.putString(StringHelper.bundleKey("", bundle,
                        StringHelper.bundleKey("", bundle, StringDecoder.PreferenceKey(""), ""),
                        ""), event.eventId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adType);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adNetwork);
                bundle.putString(StringDecoder.PreferenceKey(""), event.placement);
                bundle.putString(StringDecoder.PreferenceKey(""), event.sessionId);
                bundle.putLong(StringDecoder.PreferenceKey(""), event.durationMillis);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adUnitId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.networkName);
                bundle.putString(StringDecoder.PreferenceKey(""), event.countryCode);
                bundle.putString(StringDecoder.PreferenceKey(""), event.osVersion);


                sendBundle(EventReporter.this, bundle);

            }
        });
    }

    @Override
    public final void logCancel(final LoadEvent event) {
        if (!enabled) {
            return;
        }

        if (!sampledFirst) {
            return;
        }

        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {

                Bundle bundle = new Bundle();
                bundle.putString(StringHelper.bundleKey("", bundle,
                        StringHelper.bundleKey("", bundle, StringDecoder.PreferenceKey(""), ""),
                        ""), event.adNetwork);
                bundle.putString(StringDecoder.PreferenceKey(""), event.placement);
                bundle.putString(StringDecoder.PreferenceKey(""), event.sessionId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adUnitId);

                sendBundle(EventReporter.this, bundle);
            }
        });
    }

    @Override
    public final void logImpression(final LoadEvent event) {
        if (!enabled) {
            return;
        }

        if (!sampledFirst) {
            return;
        }

        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.PreferenceKey(""), event.eventId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.networkName);
                bundle.putLong(StringDecoder.PreferenceKey(""), event.durationMillis);

                bundle.putString(StringDecoder.PreferenceKey(""), event.adUnitId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.countryCode);
                bundle.putString(StringDecoder.PreferenceKey(""), event.sessionId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adSize);
                bundle.putString(StringDecoder.PreferenceKey(""), event.placement);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adType);


                bundle.putDouble(StringDecoder.PreferenceKey(""), event.revenue);
                bundle.putString(StringDecoder.PreferenceKey(""), event.currency);
                bundle.putInt(StringDecoder.PreferenceKey(""), event.impressionCount);


                bundle.putString(StringDecoder.PreferenceKey(""), event.sdkVersion);
                bundle.putString(StringDecoder.PreferenceKey(""), event.appVersion);

                logger.logEvent(84067445, bundle);

            }
        });
    }

    @Override
    public final void logClick(final LoadEvent event) {
        if (!enabled) {
            return;
        }

        if (!sampledSecond) {
            return;
        }

        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString(StringHelper.bundleKey("", bundle,
                        StringHelper.bundleKey("", bundle, StringDecoder.PreferenceKey(""), ""),
                        ""), event.eventId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adType);
                bundle.putString(StringDecoder.PreferenceKey(""), event.placement);
                bundle.putString(StringDecoder.PreferenceKey(""), event.sessionId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.mediationId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adUnitId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.countryCode);
                bundle.putString(StringDecoder.PreferenceKey(""), event.osVersion);

                sendBundle(EventReporter.this, bundle);
            }
        });
    }
    @Override
    public final void logReward(final LoadEvent event) {
        if (!enabled) {
            return;
        }

        if (!sampledSecond) {
            return;
        }

        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {

                Bundle bundle = new Bundle();
                bundle.putString(StringHelper.bundleKey("", bundle,
                        StringHelper.bundleKey("", bundle, StringDecoder.PreferenceKey(""), ""),
                        ""), event.eventId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adType);
                bundle.putString(StringDecoder.PreferenceKey(""), event.placement);
                bundle.putString(StringDecoder.PreferenceKey(""), event.sessionId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adUnitId);
                bundle.putLong(StringDecoder.PreferenceKey(""), event.durationMillis);
                bundle.putInt(StringDecoder.PreferenceKey(""), event.loadCount);
                bundle.putString(StringDecoder.PreferenceKey(""), event.responseBody);
                bundle.putInt(StringDecoder.PreferenceKey(""), event.responseCode);
                bundle.putString(StringDecoder.PreferenceKey(""), event.responseMessage);

                sendBundle(EventReporter.this, bundle);

            }
        });
    }

    @Override
    public final void logStatus(final LoadEvent event) {
        if (!enabled) {
            return;
        }

        if (!sampledFirst) {
            return;
        }

        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString(StringHelper.bundleKey("", bundle,
                        StringHelper.bundleKey("", bundle, StringDecoder.PreferenceKey(""),
                        ""), ""), event.eventId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adType);
                bundle.putString(StringDecoder.PreferenceKey(""), event.placement);
                bundle.putString(StringDecoder.PreferenceKey(""), event.sessionId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adUnitId);
                bundle.putLong(StringDecoder.PreferenceKey(""), event.durationMillis);
                bundle.putInt(StringDecoder.PreferenceKey(""), event.responseCode);
                bundle.putString(StringDecoder.PreferenceKey(""), event.countryCode);
                bundle.putString(StringDecoder.PreferenceKey(""), event.osVersion);
                bundle.putDouble(StringDecoder.PreferenceKey(""), event.revenue);
                bundle.putString(StringDecoder.PreferenceKey(""), event.currency);
                bundle.putInt(StringDecoder.PreferenceKey(""), event.impressionCount);

                sendBundle(EventReporter.this, bundle);
            }
        });
    }

    @Override
    public final void logExpired(final LoadEvent event) {
        if (!enabled) {
            return;
        }

        if (!sampledSecond) {
            return;
        }

        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString(StringHelper.bundleKey("", bundle,
                        StringHelper.bundleKey("", bundle, StringDecoder.PreferenceKey(""), ""),
                        ""), event.eventId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adType);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adNetwork);
                bundle.putString(StringDecoder.PreferenceKey(""), event.placement);
                bundle.putString(StringDecoder.PreferenceKey(""), event.sessionId);
                bundle.putLong(StringDecoder.PreferenceKey(""), event.durationMillis);
                bundle.putString(StringDecoder.PreferenceKey(""), event.networkName);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adUnitId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.countryCode);
                bundle.putString(StringDecoder.PreferenceKey(""), event.osVersion);
                bundle.putDouble(StringDecoder.PreferenceKey(""), event.revenue);
                bundle.putString(StringDecoder.PreferenceKey(""), event.currency);
                bundle.putInt(StringDecoder.PreferenceKey(""), event.impressionCount);

                sendBundle(EventReporter.this, bundle);
            }
        });
    }

    @Override
    public final void logClose(final LoadEvent event) {
        if (!enabled) {
            return;
        }
        if (!sampledFirst) {
            return;
        }

        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString(StringHelper.bundleKey("", bundle,
                        StringHelper.bundleKey("", bundle, StringDecoder.PreferenceKey(""),
                        ""), ""), event.eventId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adType);
                bundle.putString(StringDecoder.PreferenceKey(""), event.placement);
                bundle.putString(StringDecoder.PreferenceKey(""), event.sessionId);
                bundle.putString(StringDecoder.PreferenceKey(""), event.adUnitId);


                sendBundle(EventReporter.this, bundle);
            }
        });
    }

    @Override
    public final void logSession(String sessionData) {
        if (!enabled) {
            return;
        }

        if (!sampledThird) {
            return;
        }

        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString(StringHelper.bundleKey("", bundle,
                        StringHelper.bundleKey("", bundle, StringDecoder.PreferenceKey(""),
                        ""), ""), sessionData);
                sendBundle(EventReporter.this, bundle);
            }
        });
    }

    @Override
    public final void logTiming(String firstValue, String secondValue, long firstTime, long secondTime) {
        if (!enabled) return;

        if (!sampledSecond) return;
        TaskExecutor.getInstance().executeOnWorkers(new Runnable()
        {
            @Override
            public void run() {
                Bundle b = new Bundle();
                b.putString(StringHelper.bundleKey("", b,
                        StringHelper.bundleKey("", b, StringDecoder.PreferenceKey(""),
                        ""), ""), firstValue);
                b.putString(StringDecoder.PreferenceKey(""), secondValue);
                b.putLong(StringDecoder.PreferenceKey(""), firstTime);
                b.putLong(StringDecoder.PreferenceKey(""), secondTime);

                sendBundle(EventReporter.this, b);
            }
        });
    }

    @Override
    public final void logDuration(String firstValue, String secondValue, long firstTime, long secondTime) {
        if (!enabled) return;
        if (!sampledSecond) return;
        TaskExecutor.getInstance().executeOnWorkers(new Runnable() {
            @Override
            public void run() {
                Bundle b = new Bundle();
                b.putString(StringHelper.bundleKey("", b,
                        StringHelper.bundleKey("", b, StringDecoder.PreferenceKey(""),
                        ""), ""), firstValue);
                b.putString(StringDecoder.PreferenceKey(""), secondValue);
                b.putLong(StringDecoder.PreferenceKey(""), firstTime);
                b.putLong(StringDecoder.PreferenceKey(""), secondTime);

                sendBundle(EventReporter.this, b);
            }
        });
    }

    public final void applyConfig(JSONObject config) {
        this.enabled = config.optBoolean(StringDecoder.PreferenceKey(""));

        int firstPercent = config.optInt(StringDecoder.PreferenceKey(""));
        if (firstPercent > 100) firstPercent = 100;
        else if (firstPercent < 0) firstPercent = 0;

        Context firstContext = AppMonitor.getContext();
        boolean firstSampled = RolloutUtils.isInRolloutBucket(firstContext, firstPercent);
        this.sampledFirst = firstSampled;

        int secondPercent = config.optInt(StringDecoder.PreferenceKey(""));
        if (secondPercent > 100) secondPercent = 100;
        else if (secondPercent < 0) secondPercent = 0;

        Context secondContext = AppMonitor.getContext();
        this.sampledSecond = RolloutUtils.isInRolloutBucket(secondContext, secondPercent);

        int thirdPercent = config.optInt(StringDecoder.PreferenceKey(""));
        if (thirdPercent > 100) thirdPercent = 100;
        else if (thirdPercent < 0) thirdPercent = 0;

        boolean sampled = RolloutUtils.isInRolloutBucket(AppMonitor.getContext(), thirdPercent);
        this.sampledThird = sampled;
    }

    public static void sendBundle(EventReporter reporter, Bundle bundle) {
        logger.logEvent(67244405, bundle);
    }

}
