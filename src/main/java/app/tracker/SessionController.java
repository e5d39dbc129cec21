package app.tracker;

import android.os.SystemClock;

import ad.events.LoadEvent;

import app.ads.core2.AppMonitor;
import app.ads.banner.BannerAdView.SessionHostListener;
import app.tracker.view.TrackerCallback;
import app.tracker.view.ViewTrackerBase;

public final class SessionController implements TrackerCallback {


    public SessionController(TrackerListener listener, ViewTrackerBase viewTracker) {
        this.listener = listener;
        this.viewTracker = viewTracker;
    }

     // set once the first timestamp has been taken.
    public boolean started = false;
    private long startMillis;

    public ViewTrackerBase viewTracker;
    public final TrackerListener listener;

    public final void start() {
        if (this.viewTracker != null) {
            // track
            new LoadEvent.Builder().recordSuccess(this.viewTracker.deviceInfo);

            if (this.listener != null) {
                ViewTrackerBase tracker = this.viewTracker;
                SessionHostListener host = (SessionHostListener) this.listener;
                AppMonitor.getInstance().runOnMainThread(() -> host.onSessionStart(tracker));
            }
        }
    }


    /**
     * First call stores the start time, later calls store the time elapsed since then.
     */
    public final void trackImpression() {
        if (this.viewTracker != null) {

            if (!started) {
                startMillis = SystemClock.elapsedRealtime();
                this.viewTracker.deviceInfo.lastEventMillis = startMillis;

                started = true;
            } else {
                this.viewTracker.deviceInfo.lastEventMillis = SystemClock.elapsedRealtime() - startMillis;
            }


            // track
            new LoadEvent.Builder().recordImpression(this.viewTracker.deviceInfo);

            if (this.listener != null) {
                ViewTrackerBase tracker = this.viewTracker;
                SessionHostListener host = (SessionHostListener) this.listener;
                if (host.hasListener()) {
                    AppMonitor.getInstance().runOnMainThread(() -> host.onSessionUpdate(tracker));
                }
            }
        }
    }

}
