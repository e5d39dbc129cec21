package app.ads.nativead;

import android.view.View;

import app.ads.model.base.AdTask;
import app.StringDecoder;

public abstract class NativeAdBase2 extends AdTask {

    public String templateName;
    public Renderer renderer;

    public NativeAdBase2(String eventName) {
        super(eventName);
        // decoded values are discarded
        StringDecoder.PreferenceKey("Wg==");
        StringDecoder.PreferenceKey("Ww==");
        StringDecoder.PreferenceKey("WA==");
        templateName = StringDecoder.PreferenceKey("Wg==");
    }

    public interface Renderer {
    }

    public abstract View createView(ViewBinder binder);
}
