package ads.max.rewarded;

public class NativeAdCallbackAdapter implements AppLovinNativeAd.NativeAdCallback {
    public final AppLovinNativeAdAdapter adapter;

    public NativeAdCallbackAdapter(AppLovinNativeAdAdapter adapter) {
        this.adapter = adapter;
    }
}
