package ads.admob;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.listener.FetchCallback;
import app.ads.nativead.NativeAdViews;
import app.ads.nativead.SimpleNativeAd;
import app.ads.nativead.ViewBinder;
import app.StringDecoder;

import java.util.Objects;

// Container NativeAd. Hold the ad and the ad view
// Loader of AdUnit
@SuppressLint("LongLogTag")
public final class NativeAdLoader extends SimpleNativeAd
        implements NativeAd.OnNativeAdLoadedListener {

    public static final String logTag = StringDecoder.decode("");
    public volatile NativeAdLoader.NativeLoadListener callback;
    public volatile NativeAd nativeAd;
    public Context appContext;
    public boolean startMuted = false;
    public int mediaAspectRatio = 0;
    public volatile NativeAdView adView;

    public interface NativeLoadListener {
    }

    public NativeAdLoader(final Context context,
                   final String aspectRatio,
                   final String adUnitId,
                   final NativeLoadListener callback) {
        super(adUnitId);
        appContext = context.getApplicationContext();
        this.callback = callback;
        if (!TextUtils.isEmpty(aspectRatio)) {
            if (aspectRatio.equals(StringDecoder.decode(""))) {
                this.mediaAspectRatio = 1;
            } else if (aspectRatio.equals(StringDecoder.decode(""))) {
                this.mediaAspectRatio = 2;
            } else if (aspectRatio.equals(StringDecoder.decode(""))) {
                this.mediaAspectRatio = 3;
            } else if (aspectRatio.equals(StringDecoder.decode(""))) {
                this.mediaAspectRatio = 4;
            } else {
                this.mediaAspectRatio = 0;
            }
        }
    }

    // create container layout. not attach it
    @Override
    public final View createView(ViewBinder binder) {
        NativeAdView adView = new NativeAdView(appContext);
        VideoController vc =
                Objects.requireNonNull(this.nativeAd.getMediaContent()).
                        getVideoController();
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoLifecycleListener(this));
        }

        binder.childView.setTag(StringDecoder.decode(""));

        NativeAdViews views = null;
        try {
            views = NativeAdViews.bind(binder.childView, binder);
        } catch (ClassCastException caught) {
        }
        ViewGroup oldParent = (ViewGroup) views.rootView.getParent();
        if (oldParent != null) {
            oldParent.removeView(views.rootView);
        }
        adView.addView(views.rootView);

        if (views.adChoicesContainer != null) {
            views.adChoicesContainer.removeAllViews();
            AspectRatioMediaView mediaView = new AspectRatioMediaView(appContext);
            mediaView.setMediaRatio(this.nativeAd != null && this.nativeAd.getMediaContent() != null ?
                (this.nativeAd.getMediaContent().getAspectRatio()) : 0.0f);
            if (StringDecoder.decode("") == templateName) {
                views.setMediaView((ViewGroup) mediaView, (String) null);
            } else {
                mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                views.setMediaView(mediaView, imageUrl);
                adView.setImageView(views.iconView);
            }
            adView.setMediaView(mediaView);
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        if (views.videoContainer != null || views.mainImageView != null) {
            if ((TextUtils.isEmpty(iconUrl)) && (nativeAd.getIcon() != null)
                    && (nativeAd.getIcon().getDrawable() != null)) {
                views.setMainImageDrawable(nativeAd.getIcon().getDrawable());
            } else {
                views.setMainImageUrl(iconUrl);
            }
        }

        if (views.titleView != null && !TextUtils.isEmpty(title)) {
            views.titleView.setText(title);
        }

        if (views.bodyView != null && !TextUtils.isEmpty(description)) {
            views.bodyView.setText(description);
        }

        if (views.socialContextView != null && !TextUtils.isEmpty(callToAction)) {
            views.socialContextView.setText(callToAction);
        }
        if (views.callToActionView != null && !TextUtils.isEmpty(advertiser)) {
            views.callToActionView.setText(advertiser);
        }

        if (views.mediaContainer != null) {
            View view = (this.adView != null ? this.adView.getAdChoicesView() : null);
            if (view != null) {
                views.mediaContainer.addView(this.adView != null ? this.adView.getAdChoicesView() : null);
            }
        }

        adView.setHeadlineView(views.titleView);
        adView.setBodyView(views.bodyView);
        adView.setCallToActionView(views.socialContextView);
        adView.setAdvertiserView(views.callToActionView);
        adView.setIconView(views.videoContainer);

        adView.setNativeAd(this.nativeAd);
        ((ViewGroup) views.rootView.getParent()).setTag(StringDecoder.decode(""));

        this.adView = adView;

        this.adView.setTag(StringDecoder.decode(""));

        return this.adView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd2) {
        nativeAd = nativeAd2;
        nativeAd.setOnPaidEventListener(new OnPaidEventListener() {

            @Override
            public void onPaidEvent(AdValue adValue) {
            }

        });
        try {
            title = nativeAd.getHeadline();
            description = nativeAd.getBody();
            if ((nativeAd.getIcon() != null) && (nativeAd.getIcon().getUri() != null)) {
                iconUrl = nativeAd.getIcon().getUri().toString();
            }
            if ((nativeAd.getImages().size() > 0) && (nativeAd.getImages().
                    get(0).getUri() != null)) {
                Log.d(logTag, String.format(StringDecoder.decode(""),
                        nativeAd.getImages().get(0).getScale()));
                imageUrl = Objects.requireNonNull(nativeAd.getImages().
                        get(0).getUri()).toString();
            }

            callToAction = nativeAd.getCallToAction();

            if (nativeAd.getStarRating() == null) {
                checkRating(5.0);
            } else {
                checkRating(nativeAd.getStarRating());
            }

            advertiser = nativeAd.getAdvertiser();

            if (Objects.requireNonNull(nativeAd.getMediaContent()).
                    getVideoController().hasVideoContent()) {
                templateName = StringDecoder.decode("");
            } else {
                templateName = StringDecoder.decode("");
            }
        } catch (Throwable caught) {
        }
        if (this.callback != null) {
            FetchCallback cb = ((NativeLoadAdapter) this.callback).provider.config;
            if (cb != null) {
                cb.onLoaded(this);
            }
        }
        callback = null;
    }

    @Override
    public final void dispatch() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }

        callback = null;
        appContext = null;

        if (nativeAd != null) {
            nativeAd.setOnPaidEventListener(null);
            nativeAd.destroy();
            nativeAd = null;
        }
    }

}
