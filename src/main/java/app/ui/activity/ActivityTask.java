package app.ui.activity;

import android.app.Activity;

import app.ads.model.base.AdRequestBase;
import app.StringDecoder;

import app.display.fullscreen.FullscreenAdController;

/**
 * ActivityTask — ad request that is shown from an {@link Activity} and holds a
 * {@link FullscreenAdController}.
 */
public abstract class ActivityTask extends AdRequestBase {

    public FullscreenAdController controller;

    @Override
    public String getAdType() {
        return StringDecoder.decode("Xg==");
    }

    public abstract void bindActivity(Activity activity);
}
