/*
 * Reports the life of one ad load as LoadEvent records: reportRequest logs the start and stamps
 * startTime, reportFill and reportResult log the outcome with a duration measured from that stamp,
 * and reportEvent logs a named action. Every event carries the same requestId, ad unit, placement
 * from ConfigPairCache, ad source and environment, so the records of one load can be joined.
 */
package ads.preload;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.UUID;

import app.ads.core2.AppMonitor;
import app.config.ConfigPairCache;
import app.ads.core.session.DeviceInfo;
import ad.events.LoadEvent;
import app.events.report.EventLogger;

public class AdEventReporter {

    public String adSource;

    public String adUnitId;
    /**
     * Generated once per reporter; the request, result and action events all reuse it as their
     * shared key.
     */
    public String requestId;

    /**
     * Set on the worker when the request is reported. A fill reported before that still sees 0,
     * and its duration becomes the whole time since boot.
     */
    public long startTime = 0L;

    public AdEventReporter(String id, String adSource) {
        this.adUnitId = id;
        this.adSource = adSource;
        this.requestId = UUID.randomUUID().toString();
    }

    public void reportRequest() {
        AppMonitor.getInstance().postToWorker(new Runnable() {
            @Override
            public void run() {
                // Guards against requestId having been cleared since construction, so the request
                // event still gets a key.
                if (TextUtils.isEmpty(requestId)) {
                    requestId = UUID.randomUUID().toString();
                }
                // elapsedRealtime is monotonic, so the duration computed later in reportFill is
                // not affected by wall-clock changes.
                startTime = SystemClock.elapsedRealtime();

                String placement = ConfigPairCache.getInstance().getSecond(adUnitId);
                LoadEvent.Builder builder = new LoadEvent.Builder();
                builder.requestId = requestId;
                builder.adUnitId = adUnitId;
                builder.placement = placement;
                builder.adSource = adSource;
                builder.environment = AppMonitor.getInstance().getEnvironment();
                LoadEvent event = new LoadEvent(builder);
                EventLogger.InstanceHolder.instance.delegate.logRequest(event);
            }
        });
    }

    public void reportResult(int status, String msg, int code, String reason) {
        // The null DeviceInfo makes reportFill log an empty pushToken and locale.
        reportFill(null, status, msg, code, reason);
    }

    public void reportFill(final DeviceInfo info, final int status, final String msg, final int code, final String reason) {
        AppMonitor.getInstance().postToWorker(new Runnable() {
            @Override
            public void run() {
                String placement = ConfigPairCache.getInstance().getSecond(adUnitId);
                LoadEvent.Builder builder = new LoadEvent.Builder();
                builder.requestId = requestId;
                builder.adUnitId = adUnitId;
                builder.placement = placement;
                builder.adSource = adSource;
                // For example, startTime 12000 and completion at 14500 give a duration of 2500 ms.
                builder.duration = SystemClock.elapsedRealtime() - startTime;
                builder.status = status;
                builder.message = msg;
                builder.code = code;
                builder.reason = reason;
                builder.environment = AppMonitor.getInstance().getEnvironment();
                builder.pushToken = info == null ? "" : info.pushToken;
                builder.locale = info != null ? info.locale : "";
                LoadEvent event = new LoadEvent(builder);
                EventLogger.InstanceHolder.instance.delegate.logStatus(event);
            }
        });
    }

    /**
     * Unlike the other reporters, this builds and logs the event on the calling thread. Callers
     * that need the worker post it themselves, as markExpired does.
     */
    public void reportEvent(final DeviceInfo info, final String action) {
        String placement = ConfigPairCache.getInstance().getSecond(adUnitId);
        LoadEvent.Builder builder = new LoadEvent.Builder();
        builder.requestId = requestId;
        builder.adUnitId = adUnitId;
        builder.placement = placement;
        builder.adSource = adSource;
        builder.environment = AppMonitor.getInstance().getEnvironment();
        builder.pushToken = info == null ? "" : info.pushToken;
        builder.locale = info != null ? info.locale : "";
        builder.action = action;
        LoadEvent event = new LoadEvent(builder);
        EventLogger.InstanceHolder.instance.delegate.logLoadEvent(event);
    }
}
