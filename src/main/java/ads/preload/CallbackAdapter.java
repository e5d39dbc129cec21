package ads.preload;

/**
 * Holds the AdManager and proxy that AdLoader3 reaches by casting its callback to this type.
 */
public class CallbackAdapter implements AdCallback {
    public final AdManager manager;
    public final AdLoaderProxy listener;

    public CallbackAdapter(AdManager m, AdLoaderProxy l) {
        this.manager = m;
        this.listener = l;
    }
}
