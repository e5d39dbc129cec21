package app.dialog;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DialogHost {
    void setMode(int mode);

    void attach(@NotNull Context context);

    void bind(@NotNull DialogController controller);

    void dismiss();

    @Nullable
    String getTitle();

    @NotNull
    UninstallListController.Callback getCallback();

    int getMode();

    void setTitleRes(int titleRes);
}
