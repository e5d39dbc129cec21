package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntentResultContract extends ActivityResultContract<Object, Object> {
    public @Nullable Function1<Object, ? extends Intent> intentFactory;
    public @Nullable Function1<Object, Unit> resultHandler;

    @Override
    public @NotNull Intent createIntent(@NotNull Context context, @Nullable Object input) {
        StringDecoder.decode("");
        Function1<Object, ? extends Intent> factory = this.intentFactory;
        Intent intent;
        if (factory != null) {
            // The factory receives the caller's input as its argument
            intent = factory.invoke(input);
            if (intent != null) {
                return intent;
            }
        }
        intent = new Intent();
        return intent;
    }

    @Override
    public @NotNull Object parseResult(int resultCode, @Nullable Intent intent) {
        return "";
    }
}
