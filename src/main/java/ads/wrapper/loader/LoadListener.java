package ads.wrapper.loader;

import analytics.event.EventParams;
import analytics.event.EventTypes;
import ad.cache.AdLoadListener;
import app.StringDecoder;
import app.ads.sdk.mediation.bidding.loader.TimedAdState;

public class LoadListener extends TimedAdState {

    public final InterstitialAdWrapper outer;

    public LoadListener(InterstitialAdWrapper outer) {
        this.outer = outer;
    }

    public void onLoaded() {
        final AdLoadListener listener;
        if ((listener = this.outer.listener) != null) {
            listener.onAdLoaded();
        }
    }

    public void onTimeout() {
        final AdLoadListener listener;
        if ((listener = this.outer.listener) != null) {
            listener.onAdFailedToLoad(EventTypes.createWithValues(StringDecoder.PreferenceKey(""), "", ""));
        }
    }

    public void onFailure(EventParams error) {
        final AdLoadListener listener;
        if ((listener = this.outer.listener) != null) {
            listener.onAdFailedToLoad(error);
        }
    }
}
