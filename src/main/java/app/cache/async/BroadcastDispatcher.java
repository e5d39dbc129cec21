package app.cache.async;

import android.content.Context;
import android.content.Intent;

import app.StringDecoder;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;

public final class BroadcastDispatcher {
    public static final @NotNull CopyOnWriteArraySet<Runnable> appCategory;
    public static final @NotNull BroadcastDispatcher log = null;

    static {
        String[] actions = new String[1];
        actions[0] = StringDecoder.decode("");
        PackageChangeReceiver.INSTANCE.register(actions, BroadcastDispatcher::instance);
        appCategory = new CopyOnWriteArraySet<>();
    }

    public static final void instance(Context context, Intent intent) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        Iterator<Runnable> iterator = appCategory.iterator();
        while (iterator.hasNext()) {
            iterator.next().run();
        }
    }
}
