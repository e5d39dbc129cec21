package app.ads.nativead;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.cache2.ActivityTracker;
import lib.images.loader.ImageLoader;
import app.StringDecoder;

public final class NativeAdViews {
    public View rootView = null;
    public ViewGroup mediaContainer = null;
    public TextView titleView = null;
    public TextView bodyView = null;
    public TextView callToActionView = null;
    public TextView socialContextView = null;
    public ImageView iconView = null;

    public TextView advertiserView = null;
    public ImageView mainImageView = null;

    public FrameLayout adChoicesContainer = null;
    public FrameLayout videoContainer = null;

    static {
        // decoded value is discarded
        StringDecoder.PreferenceKey("");
    }

    public static NativeAdViews bind(View rootView, final ViewBinder binder) {
        NativeAdViews nativeAdViews = new NativeAdViews();

        nativeAdViews.rootView = rootView;
        nativeAdViews.titleView = rootView.findViewById(binder.titleId);
        nativeAdViews.bodyView = rootView.findViewById(binder.bodyId);
        nativeAdViews.callToActionView = (TextView) rootView.findViewById(binder.callToActionId);
        nativeAdViews.advertiserView = (TextView) rootView.findViewById(binder.advertiserId);
        nativeAdViews.socialContextView = (TextView) rootView.findViewById(binder.socialContextId);
        nativeAdViews.iconView = (ImageView) rootView.findViewById(binder.iconId);
        nativeAdViews.mediaContainer = (ViewGroup) rootView.findViewById(binder.mediaContainerId);
        nativeAdViews.adChoicesContainer = (FrameLayout) rootView.findViewById(binder.adChoicesContainerId);
        nativeAdViews.mainImageView = (ImageView) rootView.findViewById(binder.mainImageId);
        nativeAdViews.videoContainer = (FrameLayout) rootView.findViewById(binder.videoContainerId);

        return nativeAdViews;
    }

    public final void setMediaView(final ViewGroup mediaView, String imageUrl) {
        ViewGroup.LayoutParams layoutParams;
        ViewGroup.LayoutParams params;
        final ImageView.ScaleType fitCenter = ImageView.ScaleType.FIT_CENTER;
        FrameLayout frameLayout2 = this.adChoicesContainer;
        if (frameLayout2 != null) {
            layoutParams = frameLayout2.getLayoutParams();
            params = new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height);
            if (layoutParams.width == 0) {
                params.width = -1;
            }
            if (layoutParams.height == 0) {
                params.height = -1;
            }
            this.adChoicesContainer.removeAllViews();
            if (mediaView == null) {
                final AdImageView imageView = new AdImageView(this.adChoicesContainer.getContext());
                imageView.setScaleType(fitCenter);
                imageView.setLayoutParams(params);
                this.adChoicesContainer.addView((View) imageView);
                if (!TextUtils.isEmpty((CharSequence) imageUrl)) {
                    imageView.setImage(imageUrl);
                }
                this.iconView = imageView;
            } else {
                mediaView.setLayoutParams(params);
                if (!TextUtils.isEmpty((CharSequence) imageUrl)) {
                    AdImageView imageView = new AdImageView(this.adChoicesContainer.getContext());
                    imageView.setScaleType(fitCenter);
                    imageView.setLayoutParams(params);
                    imageView.setImage(imageUrl);
                    this.iconView = imageView;
                    this.adChoicesContainer.addView((View) imageView);
                }
                this.adChoicesContainer.addView((View) mediaView);
            }
        }
    }

    public final void setMainImageDrawable(final Drawable drawable) {
        final FrameLayout videoContainer = this.videoContainer;
        if (videoContainer == null) {
            if (this.mainImageView == null) {
                this.mainImageView = new ImageView(ActivityTracker.getAppContext());
                this.mainImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            this.mainImageView.setImageDrawable(drawable);
        } else {
            final ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
            final ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height);
            if (layoutParams.width == 0) {
                layoutParams2.width = -1;
            }
            if (layoutParams.height == 0) {
                layoutParams2.height = -1;
            }
            this.videoContainer.removeAllViews();
            if (this.mainImageView == null) {
                this.mainImageView = new ImageView(ActivityTracker.getAppContext());
                this.mainImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            if (this.mainImageView.getParent() == null) {
                this.videoContainer.addView((View) this.mainImageView);
            }
            this.mainImageView.setImageDrawable(drawable);
        }
    }

    public final void setMainImageUrl(final String uri) {
        final FrameLayout videoContainer = this.videoContainer;
        if (videoContainer == null) {
            if (this.mainImageView == null) {
                this.mainImageView = new ImageView(ActivityTracker.getAppContext());
                this.mainImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            ImageLoader.with(ActivityTracker.getAppContext()).load(uri).into(this.mainImageView);
        } else {
            final ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
            final ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height);
            if (layoutParams.width == 0) {
                layoutParams2.width = -1;
            }
            if (layoutParams.height == 0) {
                layoutParams2.height = -1;
            }
            this.videoContainer.removeAllViews();
            if (this.mainImageView == null) {
                this.mainImageView = new ImageView(ActivityTracker.getAppContext());
                this.mainImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            if (this.mainImageView.getParent() == null) {
                this.videoContainer.addView((View) this.mainImageView);
            }
            ImageLoader.with(ActivityTracker.getAppContext()).load(uri).into(this.mainImageView);
        }
    }
}
