package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class CallbackReceiver extends BroadcastReceiver {
    public final Function0<Unit> callback;

    public CallbackReceiver(Function0<Unit> callback) {
        this.callback = callback;
    }
    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        this.callback.invoke();
    }
}
