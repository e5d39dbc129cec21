package app.ads.nativead;

import app.ads.model.base.AdRequestBase;
import app.StringDecoder;

public abstract class StaticNativeAd extends AdRequestBase {

    @Override
    public String getAdType() {
        return StringDecoder.PreferenceKey("Wg==");
    }

    @Override
    public final boolean isReady() {
        return false;
    }

}
