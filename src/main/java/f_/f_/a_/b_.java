package f_.f_.a_;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

/** Image loading for ad views: b_(context).a_(url).a_(imageView) fetches the picture off the main thread and sets it. */
public final class b_ {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String url;

    private b_() {
    }

    public static b_ b_(Context context) {
        return new b_();
    }

    public b_ a_(String url) {
        this.url = url;
        return this;
    }

    public void a_(ImageView view) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        final String source = url;
        final WeakReference<ImageView> target = new WeakReference<>(view);
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(source).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            final Bitmap loaded = bitmap;
            main.post(() -> {
                ImageView v = target.get();
                if (v != null && loaded != null) v.setImageBitmap(loaded);
            });
        }).start();
    }
}
