package app.ads.admob;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.StringDecoder;

import java.util.Objects;

import app.ads.listener.AdInteractionListenerAdapter;
import app.ads.listener.FetchCallback;
import app.ads.nativead.NativeAdViews;
import app.ads.nativead.SimpleNativeAd;
import app.ads.nativead.ViewBinder;

public final class NativeAdLoader extends SimpleNativeAd implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {

    public static final String TAG = StringDecoder.decode("");

    public volatile NativeAd nativeAd;
    public volatile NativeAdView nativeAdView;

    public volatile NativeAdLoaderListener listener;
    public int mediaAspectRatio;
    public boolean startMuted = false;
    public Context context;
    public volatile String adUnitId;

    public NativeAdLoader(Context context, String format, String topOnId, NativeAdLoaderListener listener) {
        super(topOnId);
        this.mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN;
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.adUnitId = topOnId;
        if (!TextUtils.isEmpty(format)) {
            // Matches the format name by its hash first, then confirms it with equals.
            int matched = -1;
            switch (format.hashCode()) {
                case -663430883:
                    if (format.equals(StringDecoder.decode(""))) {
                        matched = 0;
                    }
                    break;
                case 317010698:
                    if (format.equals(StringDecoder.decode(""))) {
                        matched = 2;
                    }
                    break;
                case 1535600940:
                    if (format.equals(StringDecoder.decode(""))) {
                        matched = 1;
                    }
                    break;
                case 1688133708:
                    if (format.equals(StringDecoder.decode(""))) {
                        matched = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (matched) {
                case 0:
                    mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY;
                    break;

                case 1:
                    mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE;
                    break;

                case 2:
                    mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT;
                    break;

                case 3:
                    mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE;
                    break;

                default:
                    mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN;
                    break;
            }
        }
    }

    /**
     * Wraps the views of the supplied binder in a new NativeAdView and binds the loaded ad to it.
     *
     * @param viewBinder the binder holding the ad layout.
     * @return the NativeAdView holding the layout.
     */
    @Override
    public final View createView(final ViewBinder viewBinder) {
        NativeAdView view = new NativeAdView(this.context);
        VideoController mediaPlayer = Objects.requireNonNull(this.nativeAd.getMediaContent()).getVideoController();
        if (mediaPlayer.hasVideoContent()) {
            mediaPlayer.setVideoLifecycleCallbacks(new VideoLifecycleAdapter(this));
        }
        viewBinder.childView.setTag(StringDecoder.decode(""));
        NativeAdViews mainView = null;
        try {
            mainView = NativeAdViews.bind(viewBinder.childView, viewBinder);
        } catch (final ClassCastException e) {
        }
        ViewGroup parent = (ViewGroup) mainView.rootView.getParent();
        if (parent != null) {
            parent.removeView(mainView.rootView);
        }
        view.addView(mainView.rootView);
        if (mainView.adChoicesContainer != null) {
            mainView.adChoicesContainer.removeAllViews();
            AspectMediaView mediaView = new AspectMediaView(context);
            mediaView.setMediaRatio(this.nativeAd != null && this.nativeAd.getMediaContent() != null
                    ? this.nativeAd.getMediaContent().getAspectRatio() : 0);
            mainView.setMediaView(mediaView, this.headline);
            view.setImageView(mainView.iconView);
            view.setMediaView(mediaView);
        }
        if (mainView.videoContainer != null || mainView.mainImageView != null) {
            if (TextUtils.isEmpty(this.body) && this.nativeAd.getIcon() != null && this.nativeAd.getIcon().getDrawable() != null) {
                mainView.setMainImageDrawable(this.nativeAd.getIcon().getDrawable());
            } else {
                mainView.setMainImageUrl(this.body);
            }
        }
        if (mainView.titleView != null && !TextUtils.isEmpty(this.advertiser)) {
            mainView.titleView.setText(this.advertiser);
        }
        if (mainView.bodyView != null && !TextUtils.isEmpty(this.iconUrl)) {
            mainView.bodyView.setText(this.iconUrl);
        }
        if (mainView.socialContextView != null && !TextUtils.isEmpty(this.callToAction)) {
            mainView.socialContextView.setText(this.callToAction);
        }
        if (mainView.callToActionView != null && !TextUtils.isEmpty(this.imageUrl)) {
            mainView.callToActionView.setText(this.imageUrl);
        }
        if (mainView.mediaContainer != null) {
            AdChoicesView adView = this.nativeAdView != null ? this.nativeAdView.getAdChoicesView() : null;
            if (adView != null) {
                mainView.mediaContainer.addView(this.nativeAdView != null ? this.nativeAdView.getAdChoicesView() : null);
            }
        }
        view.setHeadlineView(mainView.titleView);
        view.setBodyView(mainView.bodyView);
        view.setCallToActionView(mainView.socialContextView);
        view.setAdvertiserView(mainView.callToActionView);
        view.setIconView(mainView.videoContainer);
        view.setNativeAd(this.nativeAd);
        parent = (ViewGroup) mainView.rootView.getParent();
        parent.setTag(StringDecoder.decode(""));

        nativeAdView = view;
        nativeAdView.setTag(StringDecoder.decode(""));

        return nativeAdView;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        this.nativeAd.setOnPaidEventListener(adValue -> {

        });

        try {
            this.advertiser = nativeAd.getHeadline();
            this.iconUrl = nativeAd.getBody();
            if (nativeAd.getIcon() != null && nativeAd.getIcon().getUri() != null) {
                this.body = nativeAd.getIcon().getUri().toString();
            }
            if (nativeAd.getImages().size() > 0 && nativeAd.getImages().get(0).getUri() != null) {
                Log.d(TAG, String.format(StringDecoder.decode(""), nativeAd.getImages().get(0).getScale()));
                this.headline = Objects.requireNonNull(nativeAd.getImages().get(0).getUri()).toString();
            }
            this.callToAction = nativeAd.getCallToAction();
            Double rating = nativeAd.getStarRating() == null ? 5.0D : nativeAd.getStarRating();
            this.checkRating(rating);
            this.imageUrl = nativeAd.getAdvertiser();
            if (Objects.requireNonNull(nativeAd.getMediaContent()).getVideoController().hasVideoContent()) {
                this.templateName = StringDecoder.decode("");
            } else {
                this.templateName = StringDecoder.decode("");
            }
        } catch (Throwable e) {
        }


        if (listener != null) {
            FetchCallback loading = ((NativeAdLoaderListenerAdapter) listener).owner.loading;
            if (loading != null) {
                ((AdInteractionListenerAdapter.FetchHandler) loading).onLoaded(this);
            }
        }
        listener = null;
    }

    @Override
    public final void dispatch() {
        if (nativeAdView != null) {
            nativeAdView.destroy();
            nativeAdView = null;
        }
        listener = null;
        this.context = null;
        if (nativeAd != null) {
            nativeAd.setOnPaidEventListener(null);
            nativeAd.destroy();
            nativeAd = null;
        }
    }


    public interface NativeAdLoaderListener {
    }
}
