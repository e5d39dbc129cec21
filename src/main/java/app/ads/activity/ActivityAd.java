package app.ads.activity;

import android.app.Activity;

import app.ads.activity2.AdPresenter;
import app.ads.model.base.AdRequestBase;
import app.StringDecoder;

public abstract class ActivityAd extends AdRequestBase {

    public AdPresenter adTracker;

    public abstract void onActivityReady(Activity activity);

    @Override
    public String getAdType() {
        return StringDecoder.PreferenceKey("Ww==");
    }
}
