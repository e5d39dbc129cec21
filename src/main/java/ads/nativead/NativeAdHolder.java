package ads.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.StringDecoder;

import java.util.Objects;

import app.ads.core2.AppMonitor;
import analytics.event.EventSink;
import ads.nativead2.AdViewHolder;
import ads.nativead2.AdViewIds;
import app.ads.banner.view.ImpressionInfo;

public final class NativeAdHolder extends ImpressionInfo implements NativeAd.OnNativeAdLoadedListener {
    public boolean loaded = false;
    public int formatCode = 0;
    public NativeAd nativeAd;
    public NativeAdHolder.LoadCallback loadCallback;
    public Context appContext;
    public NativeAdView nativeAdView;
    public volatile String mediaUrl;
    public String placement2;
    public volatile String adUnitId2;
    public boolean startMuted;
    public volatile String partnerName;
    public volatile String adUnitCode;
    public volatile String mediaType;

    static {
        StringDecoder.PreferenceKey("");
    }

    public interface LoadCallback {
    }

    public NativeAdHolder(Context context, String adUnitId, String placement, NativeAdHolder.LoadCallback loadCallback) {
        this.appContext = context.getApplicationContext();
        this.loadCallback = loadCallback;
        this.placement2 = placement;
        if (!TextUtils.isEmpty(adUnitId)) {
            if (adUnitId.equals(StringDecoder.PreferenceKey(""))) {
                formatCode = 1;
            } else if (adUnitId.equals(StringDecoder.PreferenceKey(""))) {
                formatCode = 2;
            } else if (adUnitId.equals(StringDecoder.PreferenceKey(""))) {
                formatCode = 3;
            } else if (adUnitId.equals(StringDecoder.PreferenceKey(""))) {
                formatCode = 4;
            }
        }
    }


    @Override
    public final View createView(AdViewIds adViewIds) {
        NativeAdView nativeAdView = new NativeAdView(appContext);
        VideoController videoController = Objects.requireNonNull(nativeAd.getMediaContent()).getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoEventListener(this));
        }
        adViewIds.iconView.setTag(StringDecoder.PreferenceKey(""));
        AdViewHolder adViewHolder = AdViewHolder.bind(adViewIds.iconView, adViewIds);
        View adView = adViewHolder.rootView;

        // 如果是已经绑定过的广告View, 则先清除
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
        nativeAdView.addView(adView);

        if (adViewHolder.mediaView != null) {
            adViewHolder.mediaView.removeAllViews();
            RatioMediaView mediaView = new RatioMediaView(appContext);
            mediaView.setMediaRatio(nativeAd != null ? (nativeAd.getMediaContent() != null ? nativeAd.getMediaContent().getAspectRatio() : 0) : 0);
            if (StringDecoder.PreferenceKey("") == mediaType) {
                adViewHolder.mediaView.bindMedia(mediaView, adViewHolder, null);
            } else {
                mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                adViewHolder.mediaView.bindMedia(mediaView, adViewHolder, adType);
                nativeAdView.setImageView(adViewHolder.mediaView.getMainImageView());
            }
            nativeAdView.setMediaView(mediaView);
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        if (adViewHolder.mainImageView != null) {
            if (TextUtils.isEmpty(format) && nativeAd.getIcon() != null && nativeAd.getIcon().getDrawable() != null) {
                adViewHolder.mainImageView.setImageDrawable(nativeAd.getIcon().getDrawable());
            } else {
                f_.f_.a_.b_.b_(AppMonitor.getContext()).a_(format).a_(adViewHolder.mainImageView);
            }
        }
        if (adViewHolder.titleView != null && !TextUtils.isEmpty(networkName)) {
            adViewHolder.titleView.setText(networkName);
        }
        if (adViewHolder.bodyView != null && !TextUtils.isEmpty(impressionId)) {
            adViewHolder.bodyView.setText(impressionId);
        }
        if (adViewHolder.advertiserView != null && !TextUtils.isEmpty(placement)) {
            adViewHolder.advertiserView.setText(placement);
        }
        if (adViewHolder.ctaView != null && !TextUtils.isEmpty(sourceName)) {
            adViewHolder.ctaView.setText(sourceName);
        }

        if (adViewHolder.mediaContainer != null && (this.nativeAdView != null ? this.nativeAdView.getAdChoicesView() : null) != null) {
            adViewHolder.mediaContainer.addView(this.nativeAdView != null ? this.nativeAdView.getAdChoicesView() : null);
        }

        nativeAdView.setHeadlineView(adViewHolder.titleView);
        nativeAdView.setBodyView(adViewHolder.bodyView);
        nativeAdView.setCallToActionView(adViewHolder.advertiserView);
        nativeAdView.setAdvertiserView(adViewHolder.ctaView);
        nativeAdView.setIconView(adViewHolder.mainImageView);
        nativeAdView.setNativeAd(nativeAd);
        ((ViewGroup) adViewHolder.rootView.getParent()).setTag(StringDecoder.PreferenceKey(""));
        if (adViewIds.hasScaleType) {
            if (nativeAd != null && !TextUtils.isEmpty(nativeAd.getStore())) {
                adViewHolder.advertiserView.setVisibility(View.VISIBLE);
            } else {
                adViewHolder.advertiserView.setVisibility(View.GONE);
            }
        }
        this.nativeAdView = nativeAdView;
        this.nativeAdView.setTag(StringDecoder.PreferenceKey(""));
        return this.nativeAdView;

    }

    @Override
    public final void run() {
        if (nativeAdView != null) {
            nativeAdView.destroy();
            nativeAdView = null;
        }
        loadCallback = null;
        {
            appContext = null;
        }

        if (nativeAd != null) {
            nativeAd.setOnPaidEventListener(null);
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        this.nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                AdManager.getInstance().reportPaidEvent(pendingSession, NativeAdHolder.this.nativeAd.getResponseInfo(), adValue, "");
            }
        });
        try {
            this.networkName = this.nativeAd.getHeadline();
            this.impressionId = this.nativeAd.getBody();
            if ((nativeAd.getIcon() != null) && (nativeAd.getIcon().getUri() != null)) {
                this.format = nativeAd.getIcon().getUri().toString();
            }
            if ((nativeAd.getImages().size() > 0) && (nativeAd.getImages().get(0).getUri() != null)) {
                this.adType = Objects.requireNonNull(nativeAd.getImages().get(0).getUri()).toString();
            }
            this.placement = nativeAd.getCallToAction();
            Double starRating = nativeAd.getStarRating() == null ? 5.0 : nativeAd.getStarRating().doubleValue();
            if (starRating != null && starRating >= 0.0) {
                starRating.doubleValue();
            }
            this.sourceName = nativeAd.getAdvertiser();
            if (Objects.requireNonNull(nativeAd.getMediaContent()).getVideoController().hasVideoContent()) {
                mediaType = StringDecoder.PreferenceKey("");
            } else {
                mediaType = StringDecoder.PreferenceKey("");
            }
        } catch (Throwable th) {
        }
        if (loadCallback != null) {
            LoadCallbackAdapter loadCallbackAdapter = (LoadCallbackAdapter) loadCallback;
            try {
                loadCallbackAdapter.target.reportEventDetails(200, StringDecoder.PreferenceKey(""), loadCallbackAdapter.target.getReferrer(), loadCallbackAdapter.target.getVersion());
            } catch (Exception e) {
            }
            if (loadCallbackAdapter.target.observer != null) {
                ((EventSink) loadCallbackAdapter.target.observer).onLoaded(this);
            }
        }
        loadCallback = null;

    }
}
