package app.cache;

import android.graphics.drawable.Drawable;

/** One installed app in the app list: icon, label, package. */
public final class ImageEntry {
    public final Drawable icon;
    public final String label;
    public final String packageName;

    public ImageEntry(Drawable icon, String label, String packageName) {
        this.icon = icon;
        this.label = label;
        this.packageName = packageName;
    }
}
