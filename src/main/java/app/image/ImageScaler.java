package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ads.core2.AppMonitor;
import app.config.AdSettings;

import app.StringDecoder;

public class ImageScaler {
    static {
        StringDecoder.decode("");
    }

    // Downscale the first ImageView found along the first-child chain of the view
    public static void downscaleImages(View view) {
        // Descend into view hierarchy until we find an ImageView
        while (view != null) {
            // Image view found? Downscale it
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;

                // Got a downscale-able drawable?
                Drawable drawable = imageView.getDrawable();

                if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                    // Intrinsic (not-downscaled) dimensions
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();

                    int screenWidth = AppMonitor.getContext().getResources().getDisplayMetrics().widthPixels;
                    int screenHeight = AppMonitor.getContext().getResources().getDisplayMetrics().heightPixels;

                    int[] dimensions = new int[2];

                    // We downscale it if the intrinsic dimensions are larger than scale of screen
                    if (intrinsicWidth > screenWidth * AdSettings.getInstance().scale || intrinsicHeight > screenHeight * AdSettings.getInstance().scale) {
                        final double ratio = Math.max(
                                intrinsicWidth / AdSettings.getInstance().scale / screenWidth,
                                intrinsicHeight / AdSettings.getInstance().scale / screenHeight
                        );

                        int alteredWidth = (int) (intrinsicWidth / ratio);
                        int alteredHeight = (int) (intrinsicHeight / ratio);

                        dimensions[0] = alteredWidth;
                        dimensions[1] = alteredHeight;
                    } else { // Keep original dimensions
                        dimensions[0] = intrinsicWidth;
                        dimensions[1] = intrinsicHeight;
                    }

                    // Create resized bitmap
                    Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                    Bitmap bitmap = Bitmap.createBitmap(dimensions[0], dimensions[1], config);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, dimensions[0], dimensions[1]);
                    drawable.draw(canvas);

                    // Show resized bitmap inside image view
                    imageView.setImageBitmap(bitmap);
                }

                // Job done!
                break;
            } else if (view instanceof ViewGroup) {
                // This ViewGroup doesn't hold any child views? We can't descend further so we give up before using any recursion
                if (((ViewGroup) view).getChildCount() == 0) {
                    break;
                }

                // Descend further
                view = ((ViewGroup) view).getChildAt(0);
            } else {
                // We found a leaf: No ImageView so we can't downscale
                break;
            }
        }
    }
}
