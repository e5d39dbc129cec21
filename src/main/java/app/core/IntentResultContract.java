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
        Function1<Object, ? extends Intent> function1 = this.intentFactory;
        Intent intent;
        if (function1 != null) {
            // The factory receives the caller's input as its argument
            intent = function1.invoke(input);
            if (intent != null) {
                return intent;
            }
        }
        intent = new Intent();
        return intent;
    }

    @Override
    public @NotNull Object parseResult(int arrayName, @Nullable Intent bytecode) {
        return "";
    }
}
