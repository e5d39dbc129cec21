package app.events.report;

import ad.events.EventListener;
import ad.events.LoadEvent;

public final class TrackerDelegate implements EventListener {
    public final EventReporter instance = new EventReporter();

    @Override
    public final void flush() {
        instance.flush();
    }

    @Override
    public final void logDuration(String screen, String event, long startTime, long duration) {
        instance.logDuration(screen, event, startTime, duration);
    }

    @Override
    public final void logClick(LoadEvent data) {
        instance.logClick(data);
    }

    @Override
    public final void logImpression(LoadEvent data) {
        instance.logImpression(data);
    }

    @Override
    public final void logExpired(LoadEvent data) {
        instance.logExpired(data);
    }

    @Override
    public final void logStart(LoadEvent data) {
        instance.logStart(data);
    }

    @Override
    public final void logCancel(LoadEvent data) {
        instance.logCancel(data);
    }

    @Override
    public final void logRequest(LoadEvent data) {
        instance.logRequest(data);
    }

    @Override
    public final void logTimeout(LoadEvent data) {
        instance.logTimeout(data);
    }

    @Override
    public final void logReward(LoadEvent data) {
        instance.logReward(data);
    }

    @Override
    public final void logStatus(LoadEvent data) {
        instance.logStatus(data);
    }

    @Override
    public final void logClose(LoadEvent data) {
        instance.logClose(data);
    }

    @Override
    public final void logSession(String status) {
        instance.logSession(status);
    }

    @Override
    public final void logFailure(LoadEvent data) {
        instance.logFailure(data);
    }

    @Override
    public final void logTiming(String screen, String event, long startTime, long duration) {
        instance.logTiming(screen, event, startTime, duration);
    }

    @Override
    public final void logLoadEvent(LoadEvent data) {
        instance.logLoadEvent(data);
    }
}
