package app.dialog;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DialogHost {
    void setPosition(int position);

    void attach(@NotNull Context context);

    void setController(@NotNull DialogController controller);

    void dismiss();

    @Nullable
    String getTitle();

    @NotNull
    UninstallListController.Callback getListener();

    int getPosition();

    void setTitleRes(int titleRes);
}
