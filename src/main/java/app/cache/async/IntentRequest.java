package app.cache.async;

import android.content.Intent;

import app.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntentRequest {
    public @Nullable
    Function0<Unit> onPrimary;
    public @Nullable
    Function0<Unit> onSecondary;
    public final @NotNull
    Intent intent;

    public IntentRequest(@NotNull Intent intent) {
        StringDecoder.decode("");
        this.intent = intent;
    }
}
