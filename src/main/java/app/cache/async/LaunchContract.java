package app.cache.async;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LaunchContract extends ActivityResultContract<Object, Object> {
    public @Nullable Function0<? extends Intent> intentFactory;
    public @Nullable Function1<? super Intent, ? extends Object> resultCallback;
    public @Nullable Function0<Unit> typeInvoke;

    @Override
    public @NotNull
    Intent createIntent(@NotNull Context context, @Nullable Object input) {
        StringDecoder.decode("");
        Function0<? extends Intent> function0 = this.intentFactory;
        Intent intent;
        if (function0 != null) {
            intent = function0.invoke();
            if (intent != null) {
                return intent;
            }
        }
        intent = new Intent();
        return intent;
    }

    @Override
    public @NotNull Object parseResult(int arrayName, @Nullable Intent bytecode) {
        Function1<? super Intent, ? extends Object> function1 = this.resultCallback;
        if (function1 != null) {
            function1.invoke(bytecode);
        }
        return "";
    }
}
