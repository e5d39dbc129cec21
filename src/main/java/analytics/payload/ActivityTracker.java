/*
 * Tracks when the app's activities come to the foreground and leave it, logging analytics events
 * through the shared AnalyticsHub logger. onActivityStarted classifies a start as a first open
 * ("init"), a start on a new day ("across") or a return after more than 30 seconds away ("front"),
 * and records a start time for each activity in ExpiryCache. When no started activity remains,
 * onActivityStopped flushes the scheduler if a minute has passed and re-arms its delayed message.
 * It also logs how long the last stopped activity was visible. Both methods share activeCount,
 * lastActive, idMap and the static flags first_open and isOpen.
 */
package analytics.payload;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Message;

import app.eventlog.EventLogger;
import app.core.sdk.AppInfo;
import app.ads.id.RolloutUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities started but not yet stopped; zero means the app is in the background.
     */
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public static HashSet<String> ignoredEvents = new HashSet<>(10);
    /**
     * Maps each started activity to the id under which its start time sits in
     * ExpiryCache.timestamps; the entry is removed when the activity stops.
     */
    public HashMap<Activity, String> idMap = new HashMap<>(20);
    public static boolean first_open = true;
    /**
     * Wall-clock time of the last move to background, compared against on the next start and the
     * next stop.
     */
    public long lastActive;

    @Override
    public void onActivityStarted(Activity activity) {
        if (activeCount.get() == 0) {
            // Coming back from background before the delayed message 7 fires cancels it; e.g. a
            // stop at t=0 schedules it for t=30s, and a start at t=10s removes it.
            AppStarter.Holder.INSTANCE.scheduler.handler.removeMessages(7);
        }

        String simpleName;
        if (this.first_open) {
            simpleName = activity.getClass().getCanonicalName();
            sendActivityEvent(simpleName, "init");
            this.first_open = false;
            this.isOpen = true;
        } else {
            boolean isNext = false;
            long daymillis = 0L;
            boolean dayKnown = true;
            try {
                // If the day start can't be computed, the day check is skipped and the start is
                // handled like an ordinary return.
                daymillis = BundleSanitizer.getDayStartMillis();
            } catch (Exception e) {
                dayKnown = false;
            }
            // a changed day start means the app is used across a day boundary
            if (dayKnown) {
                // "kshfd" holds the last day start seen; a differing value is stored so later
                // starts compare against the new day.
                long lastCheck = LocalStorage.getStatLong("kshfd", 0L);
                if (daymillis != lastCheck) {
                    LocalStorage.putStatLong("kshfd", daymillis);
                }
                isNext = daymillis != lastCheck;
            }

            if (isNext) {
                simpleName = activity.getClass().getCanonicalName();
                sendActivityEvent(simpleName, "across");
                this.isOpen = true;
            } else if (!this.isOpen) {
                long time = System.currentTimeMillis() - this.lastActive;
                // More than 30 seconds since the last move to background, or a clock set backwards
                // (negative gap), counts as a fresh foreground visit.
                if (time > 30000 || time < 0) {
                    simpleName = activity.getClass().getCanonicalName();
                    sendActivityEvent(simpleName, "front");
                    this.isOpen = true;
                }
            }
        }

        activeCount.incrementAndGet();
        // The id is the start time in milliseconds, so two starts in the same millisecond share
        // one id and one timestamp entry.
        String activityId = System.currentTimeMillis() + "";
        this.idMap.put(activity, activityId);

        EventLogger hub = AnalyticsHub.getInstance();
        long time = System.currentTimeMillis();
        String module = hub.module;

        // Locking on the ExpiryCache class keeps these writes in step with the reads in
        // onActivityStopped.
        synchronized (ExpiryCache.class) {
            ExpiryCache.timestamps.put(activityId, time);
            ExpiryCache.pruneExpired();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String activityId = this.idMap.remove(activity);

        // Only the stop that brings the count to zero runs the background work below.
        if (activeCount.decrementAndGet() == 0) {
            long noAudible = System.currentTimeMillis() - this.lastActive;
            // The scheduler is flushed only when the previous background time is more than a
            // minute old or lies in the future.
            if ((noAudible < 0) || (noAudible > 60000)) {
                AppStarter.Holder.INSTANCE.scheduler.flush();
            }

            this.lastActive = System.currentTimeMillis();
            // re-arm message 7 to fire 30 seconds after the app went to background
            EventScheduler scheduler = AppStarter.Holder.INSTANCE.scheduler;
            scheduler.handler.removeMessages(7);
            Message message = scheduler.handler.obtainMessage();
            message.what = 7;
            scheduler.handler.sendMessageDelayed(message, 30000L);

            String name = activity.getClass().getCanonicalName();

            Bundle bundle = new Bundle();
            bundle.putString("name_s", name);

            EventLogger hub = AnalyticsHub.getInstance();
            TimedEvent timedEvent = new TimedEvent(hub.module);
            long elapsed;
            // The labeled block exits with the measured time as soon as a valid start is found;
            // otherwise it prunes and falls through to -1.
            measure:
            {
                synchronized (ExpiryCache.class) {
                    if (ExpiryCache.timestamps.containsKey(activityId)) {
                        // E.g. started at 1000 and stopped at 5000 gives elapsed 4000 ms.
                        long startedAt = ExpiryCache.timestamps.get(activityId).longValue();
                        long now = System.currentTimeMillis();
                        if (now >= startedAt) {
                            elapsed = now - startedAt;
                            break measure;
                        }
                    }
                    ExpiryCache.pruneExpired();
                    elapsed = -1L;
                }
            }
            timedEvent.durationMs = elapsed;

            if (RolloutUtils.isInRolloutBucket(AppInfo.application, 10)) {
                long duration = timedEvent.durationMs;
                // A negative duration is not put, so getLong below returns its default 0 and the
                // event is skipped.
                if (duration >= 0) {
                    bundle.putLong("duration_l", duration);
                }

                duration = bundle.getLong("duration_l");
                // Only durations from 300 ms up to 6 hours (21,600,000 ms) are logged.
                if (duration >= 300 && duration <= 6 * 3600 * 1000) { // 6 hours
                    timedEvent.logEvent(84040821, bundle);
                }
            }
        }
    }

    public static boolean isOpen;

    public static boolean mDeBugModel = false;
    public static boolean mUserModel = true;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {

    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Logs one event whose bundle carries the activity's canonical class name and the start kind
     * passed as type.
     */
    public final void sendActivityEvent(String activity_name, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("name_s", activity_name);
        bundle.putString("from_source_s", type);

        EventLogger hub = AnalyticsHub.getInstance();

        hub.logEvent(84019829, bundle);
    }
}
