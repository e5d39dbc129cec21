package app.ads.nativead;

import app.ads.model.base.AdRequestBase;
import lib.strings.codec.StringDecoder;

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
