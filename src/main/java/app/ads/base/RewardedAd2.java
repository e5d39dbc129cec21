package app.ads.base;

import android.app.Activity;

import app.ads.model.base.AdRequestBase;
import app.StringDecoder;

public abstract class RewardedAd2 extends AdRequestBase {
    public abstract void onActivityReady(Activity activity);

    @Override
    public String getAdType() {
        return StringDecoder.PreferenceKey("Xw==");
    }

    public RewardedListener listener;

}
