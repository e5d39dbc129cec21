package app.core;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnalyticsListener {
    void onEvent(@NotNull String name, @Nullable Bundle bundle);
}
