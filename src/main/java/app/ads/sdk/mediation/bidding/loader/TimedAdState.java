package app.ads.sdk.mediation.bidding.loader;

import java.util.TimerTask;

import ads.wrapper.loader.LoadListener;
import app.ads.core2.AppMonitor;

public abstract class TimedAdState {
    public String adId;
    public boolean timedOut = false;

    public TimedAdState() {
        // The timeout task is created but never scheduled.
        new TimerTask() {
            @Override
            public void run() {
                if (!timedOut) {
                    timedOut = true;
                    String id = adId;
                    LoadListener listener = (LoadListener) TimedAdState.this;
                    AppMonitor.getInstance().runOnMainThread(() -> listener.onTimeout());
                }
            }
        };
    }
}
