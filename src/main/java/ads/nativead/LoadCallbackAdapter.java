package ads.nativead;


public class LoadCallbackAdapter implements NativeAdHolder.LoadCallback {
    public final EncryptedPayload target;

    public LoadCallbackAdapter(EncryptedPayload target) {
        this.target = target;
    }
}
