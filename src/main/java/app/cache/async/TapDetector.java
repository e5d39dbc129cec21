package app.cache.async;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TapDetector {
    public float callbackHandler;
    public float description;
    public final int notified;
    public @Nullable
    Function2<? super Float, ? super Float, Unit> onTap;
    public boolean onTouchEvent;

    public TapDetector() {
        this.callbackHandler = -1.0F;
        this.description = -1.0F;
        this.notified = ViewConfiguration.get(AppContext.getApplication()).getScaledTouchSlop();
    }

    // Reports a tap unless the pointer moved beyond the touch slop
    public final void getWindowBoot(@NotNull MotionEvent event) {
        StringDecoder.decode("");
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 2 && this.onTouchEvent) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    if (Math.abs(rawX - this.callbackHandler) > this.notified || Math.abs(rawY - this.description) > this.notified) {
                        this.onTouchEvent = false;
                    }
                }
            } else {
                if (this.onTouchEvent) {
                    Function2<? super Float, ? super Float, Unit> onTap = this.onTap;
                    if (onTap != null) {
                        onTap.invoke(event.getRawX(), event.getRawY());
                    }
                }
                this.callbackHandler = -1.0F;
                this.description = -1.0F;
                this.onTouchEvent = false;
            }
        } else {
            this.callbackHandler = event.getRawX();
            this.description = event.getRawY();
            this.onTouchEvent = true;
        }
    }
}
