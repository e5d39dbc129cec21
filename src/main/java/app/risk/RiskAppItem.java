package app.risk;

import android.graphics.drawable.Drawable;

import com.ap.use.model.ScanInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RiskAppItem {

    @NotNull
    public final ScanInfo scanInfo;

    @Nullable
    public final Drawable icon;

    @NotNull
    public final String packageName;

    @NotNull
    public final String label;

    public RiskAppItem(@NotNull ScanInfo scanInfo, @Nullable Drawable icon, @NotNull String packageName, @NotNull String label) {
        this.scanInfo = scanInfo;
        this.icon = icon;
        this.packageName = packageName;
        this.label = label;
    }

}
