package app.ads.model.base;

public class AdLoadCallbackAdapter implements AdLoader2.LoadCallback {
    public final AdLoader2.LoadOptions options;
    public final AdLoader2 loader;

    public AdLoadCallbackAdapter(AdLoader2 loader, AdLoader2.LoadOptions options) {
        this.loader = loader;
        this.options = options;
    }

    @Override
    public void onLoaded() {
        this.loader.onRequestInfo(this.options);
    }

    @Override
    public void onFailed(String error) {
    }
}
