package app.cache.async;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function1;

public final class WindowInsetsAdapter implements View.OnApplyWindowInsetsListener {
    private final Function1 appCategory;

    public WindowInsetsAdapter(Function1 function1) {
        this.appCategory = function1;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        AndroidUtilsKt.dispatchBottomInset(this.appCategory, view, windowInsets);
        return windowInsets;
    }
}
