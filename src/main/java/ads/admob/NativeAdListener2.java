package ads.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.listener.FetchCallback;
import app.ads.nativead.NativeAdBase2;

public class NativeAdListener2 extends AdListener {

    public final NativeAdLoader loader;

    public NativeAdListener2(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked() {
        NativeAdBase2.Renderer renderer2 = loader.renderer;
        if (renderer2 != null) {
            renderer2.onClick();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (loader.callback != null) {
            NativeAdLoader.NativeLoadListener callback = loader.callback;
            FetchCallback cb = ((NativeLoadAdapter) callback).provider.config;
            if (cb != null) {
                cb.onFailed(String.valueOf(loadAdError.getCode()), loadAdError.getMessage());
            }
        }
        loader.callback = null;
    }

    @Override
    public void onAdImpression() {
        NativeAdBase2.Renderer renderer2 = loader.renderer;
        if (renderer2 != null) {
            renderer2.onImpression();
        }
    }

}
