package app.cache.async;

import org.jetbrains.annotations.NotNull;

public final class CleanTask {
    public static final @NotNull AppCategory[] categories = {AppCategory.FIRST, AppCategory.SECOND, AppCategory.THIRD};

    static {
        AppCategory first = AppCategory.FIRST;
        AppCategory second = AppCategory.SECOND;
        AppCategory third = AppCategory.THIRD;
        AppCategory other = AppCategory.OTHER;
    }
}
