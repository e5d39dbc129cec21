package app.ads.admob;

public class NativeAdLoaderListenerAdapter implements NativeAdLoader.NativeAdLoaderListener {

    public final NativeAdLoadHandler owner;

    public NativeAdLoaderListenerAdapter(NativeAdLoadHandler internalNativeAdLoader) {
        this.owner = internalNativeAdLoader;
    }
}
