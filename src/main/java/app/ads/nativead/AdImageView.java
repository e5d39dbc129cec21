package app.ads.nativead;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import lib.images.loader.ImageLoader;
import app.StringDecoder;

public final class AdImageView extends ImageView {
    public static final String TAG = AdImageView.class.getSimpleName();

    public String imageUrl;

    public AdImageView(Context context) {
        super(context);
    }

    public final void loadImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            Log.e(TAG, StringDecoder.PreferenceKey(""));
            return;
        }

        this.imageUrl = imageUrl;
        ImageLoader.with(getContext()).load(this.imageUrl).into(this);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
        } catch (Throwable e) {

        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Throwable e) {

        }
    }

    public final void setImage(String imageUrl) {
        if (getLayoutParams() == null) {
            loadImage(imageUrl);
        } else {
            loadImage(imageUrl);
        }
    }
}
