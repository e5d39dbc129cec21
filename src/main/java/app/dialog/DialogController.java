package app.dialog;

import android.app.Dialog;

import org.jetbrains.annotations.NotNull;

public interface DialogController {
    @NotNull
    Dialog getDialog();

    void show();
}
