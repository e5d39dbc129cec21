package app.callback;

import app.ads.view.ToggleCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleListener extends ToggleCallback {
    public final Function2<Boolean, Boolean, Unit> callback;

    public ToggleListener(Function2<? super Boolean, ? super Boolean, Unit> function) {
        this.callback = (Function2<Boolean, Boolean, Unit>) function;
    }
    @Override
    public void onToggle(boolean permissionGranted) {
        this.callback.invoke(true, Boolean.valueOf(permissionGranted));
    }
}
