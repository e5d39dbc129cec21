package app.ads.interstitial;

import android.app.Activity;

import app.ads.model.base.AdRequestBase;
import app.StringDecoder;

public abstract class InterstitialAd2 extends AdRequestBase {

    public abstract void onActivityReady(Activity activity);

    public InterstitialListener listener;

    @Override
    public String getAdType() {
        return StringDecoder.PreferenceKey("XA==");
    }
}
