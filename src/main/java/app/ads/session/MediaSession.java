package app.ads.session;

import app.ads.activity2.AdEventListener;
import app.ads.activity2.InterstitialAd2;
import app.ads.model.AdLoadListener;
import app.ads.model.AdPlayer;
import app.StringDecoder;

public final class MediaSession {
    public final AdEventListener eventListener = new AdEventListener() {
    };
    public volatile String sourceUrl;
    public volatile InterstitialAd2 adapter;
    public volatile AdLoadListener listener;
    public volatile AdPlayer player;

    static {
        StringDecoder.PreferenceKey("");
    }

    public MediaSession(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        this.adapter = new InterstitialAd2(sourceUrl);
    }

    public final String getTitle() {
        try {
            return this.adapter.ad.info.request.getTitle();
        } catch (NullPointerException e) {
            return StringDecoder.PreferenceKey("");
        }
    }

    public final double getDurationSeconds() {
        try {
            return this.adapter.ad.info.request.durationMillis / 1000.0d;
        } catch (NullPointerException e) {
            return 0.0d;
        }
    }
}
