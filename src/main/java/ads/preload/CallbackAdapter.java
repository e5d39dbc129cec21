package ads.preload;

/**
 * Pairs the cache with an AdLoader2. AdLoader3 casts its callback to this type.
 */
public class CallbackAdapter implements AdCallback {
    public final AdCache manager;
    public final AdLoader2 listener;

    public CallbackAdapter(AdCache m, AdLoader2 l) {
        this.manager = m;
        this.listener = l;
    }
}
