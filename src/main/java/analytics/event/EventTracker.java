package analytics.event;

import android.os.SystemClock;
import ad.events.LoadEvent;
import app.events.report.EventLogger;
import app.ads.core.session.DeviceInfo;
import java.util.Map;

/**
 * Base class for trackers: collects the tracker's details into a {@link DeviceInfo}
 * and builds load events from it.
 */
public abstract class EventTracker {
    public volatile EventSink observer;

    public volatile DeviceInfo deviceInfo;

    public EventTracker() {
        this.deviceInfo = new DeviceInfo();
        // Gather initialization info
        deviceInfo.userAgent     = getAction();
        deviceInfo.pushToken     = getReferrer();
        deviceInfo.installReferrer = getLabel();
        deviceInfo.locale        = getVersion();
        DeviceInfo info = this.deviceInfo;
        getScreen();
        if (info == null) {
            throw null;
        }
        deviceInfo.appToken        = getCategory();
    }

    /**
     * Stores the given details in the tracker's info and records the event.
     *
     * @param errorCode event code
     * @param errorMessage event message
     * @param countryCode value stored as the info's push token
     * @param advertisingId value stored as the info's locale
     */
    public void reportEventDetails(int errorCode, String errorMessage, String countryCode, String advertisingId) {
        DeviceInfo info = this.deviceInfo;
        SystemClock.elapsedRealtime();
        if (info == null) {
            throw null;
        }
        this.deviceInfo.pushToken = countryCode;
        this.deviceInfo.locale = advertisingId;
        new LoadEvent.Builder().recordTimeout(this.deviceInfo, errorCode, errorMessage);
    }

    /**
     * Builds a load event from the tracker's info and hands it to the logger.
     */
    public void dispatch() {
        // Update timestamp
        deviceInfo.lastSeenMillis = SystemClock.elapsedRealtime();

        LoadEvent.Builder builder = new LoadEvent.Builder();
        DeviceInfo info = this.deviceInfo;
        builder.fallbackId = info.fallbackId;
        builder.uniqueId = info.uniqueId;
        builder.installReferrer = info.installReferrer;
        builder.appToken = info.appToken;
        builder.userAgent = info.getUserAgent();
        LoadEvent sessionEvent = new LoadEvent(builder);
        EventLogger.InstanceHolder.instance.delegate.logLoadEvent(sessionEvent);
    }

    /**
     * Records an event with the given code and data.
     *
     * @param formatId The event code.
     * @param eventInfo The event data.
     */
    public void reportEvent(int formatId, String eventInfo) {
        DeviceInfo info = this.deviceInfo;
        SystemClock.elapsedRealtime();
        if (info == null) {
            throw null;
        }
        new LoadEvent.Builder().recordTimeout(this.deviceInfo, formatId, eventInfo);
    }

    public abstract void start();

    public abstract void fillParams(Map<String, Object> outputMap);

    public abstract String getCategory();

    public abstract String getAction();

    public abstract String getLabel();

    public abstract String getScreen();

    public abstract String getReferrer();

    public abstract String getVersion();

    public abstract boolean isEnabled();
}
