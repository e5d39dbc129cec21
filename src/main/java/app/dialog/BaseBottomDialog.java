package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;

import app.cache.async.AndroidUtilsKt;
import app.cache.async.AppContext;
import app.StringDecoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseBottomDialog<B extends ViewBinding> extends Dialog {
    public BaseBottomDialog(@NotNull Context context) {
        super(context, R.style.BottomDialog);
        StringDecoder.decode("");
    }

    @NotNull
    public abstract B createBinding();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createBinding().getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(80);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = AppContext.get().getResources().getDisplayMetrics().widthPixels - (AndroidUtilsKt.dpToPx(12) * 2);
            attributes.height = -2;
            attributes.x = 0;
            attributes.y = AndroidUtilsKt.dpToPx(16);
        }
    }
}
