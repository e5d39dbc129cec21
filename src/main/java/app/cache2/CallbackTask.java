package app.cache2;

import android.content.Context;

import app.ads.model.base.AdLoader2;
import app.cache.model2.KeyResolver;
import app.cache.model2.KeyValueRecord;
import app.util.ReflectFactory;

public class CallbackTask implements Runnable {
    public final KeyValueRecord request;

    public CallbackTask(final ActivityTracker tracker, final KeyValueRecord req) {
        this.request = req;
    }

    @Override
    public void run() {
        String providerKey = KeyResolver.getInstance().resolveKey(request.data);
        AdLoader2 provider = ReflectFactory.createProvider(providerKey);
        if (provider != null) {
            Context ctx = ActivityTracker.appContext;
            provider.load(ctx, request, null);
        }
    }
}
