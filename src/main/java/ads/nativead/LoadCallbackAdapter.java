package ads.nativead;

public class LoadCallbackAdapter implements NativeAdHolder.LoadCallback {
    public final NativeAdAdapter target;

    public LoadCallbackAdapter(NativeAdAdapter target) {
        this.target = target;
    }
}
