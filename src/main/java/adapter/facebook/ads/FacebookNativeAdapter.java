package adapter.facebook.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

import app.cache2.ActivityTracker;
import app.cache.model.DetailedItem;
import app.ads.nativead.NativeAdViews;
import app.ads.nativead.SimpleNativeAd;
import app.ads.nativead.ViewBinder;
import app.StringDecoder;

public class FacebookNativeAdapter extends SimpleNativeAd {

    static {
        // The decoded tag is not stored
        StringDecoder.decode("");
    }

    public Context context;
    public volatile NativeAd nativeAd;
    public volatile NativeAdLayout adLayout;
    public String placementId;
    public volatile DetailedItem config;
    public volatile Listener listener;

    public FacebookNativeAdapter(Context context, String placementId, DetailedItem config, Listener listener) {
        super(placementId);

        this.context = context;
        this.placementId = placementId;
        this.config = config;
        this.listener = listener;
    }


    @Override
    public View createView(ViewBinder binder) {
        if (adLayout == null) {
            final NativeAdLayout adLayout = new NativeAdLayout(context);

            // 重置TAG
            binder.childView.setTag(StringDecoder.decode(""));

            NativeAdViews viewHolder = null;

            try {
                viewHolder = NativeAdViews.bind(binder.childView, binder);
            } catch (ClassCastException e) {
                // ignore if view not match
            }


            if (viewHolder != null) {
                // 处理容器
                ViewGroup pp = (ViewGroup) viewHolder.rootView.getParent();

                if (pp != null) {
                    pp.removeView(viewHolder.rootView);
                    pp.setTag(StringDecoder.decode(""));
                }

                adLayout.addView(viewHolder.rootView);
                final NativeAd ad = nativeAd;
                final MediaView mediaView;
                final List<View> clickableViews = new ArrayList<>();

                if (viewHolder.videoContainer != null || viewHolder.mainImageView != null) {
                    if (TextUtils.isEmpty(body) && nativeAd.getAdIcon() != null && nativeAd.getAdIcon().getUrl() != null) {
                        viewHolder.setMainImageUrl(nativeAd.getAdIcon().getUrl());
                    } else {
                        viewHolder.setMainImageUrl(body);
                    }
                }
                if (viewHolder.callToActionView != null) {
                    viewHolder.callToActionView.setText(ad.getAdvertiserName());
                }
                if (viewHolder.titleView != null) {
                    viewHolder.titleView.setText(ad.getSponsoredTranslation());
                }

                if (viewHolder.mediaContainer != null && nativeAd.getAdChoicesIcon() != null) {
                    AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adLayout);
                    viewHolder.mediaContainer.removeAllViews();
                    viewHolder.mediaContainer.addView(adOptionsView, 0);
                }
                mediaView = new MediaView(context);
                if (viewHolder.adChoicesContainer != null) {
                    viewHolder.adChoicesContainer.removeAllViews();
                    viewHolder.setMediaView(mediaView, null);
                }
                if (viewHolder.advertiserView != null) {
                    viewHolder.advertiserView.setText(ad.getAdSocialContext());
                }
                if (viewHolder.bodyView != null) {
                    viewHolder.bodyView.setText(ad.getAdBodyText());
                }

                if (viewHolder.socialContextView != null) {
                    viewHolder.socialContextView.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    viewHolder.socialContextView.setText(ad.getAdCallToAction());
                    clickableViews.add(viewHolder.socialContextView);
                }
                final NativeAdViews finalViewHolder = viewHolder;

                ActivityTracker.getInstance().runOnMainThread(() -> {
                    if (clickableViews.isEmpty()) {
                        ad.registerViewForInteraction(adLayout, mediaView, finalViewHolder.mainImageView);
                    } else {
                        ad.registerViewForInteraction(adLayout, mediaView, finalViewHolder.mainImageView, clickableViews);
                    }
                });
            }

            this.adLayout = adLayout;
            this.adLayout.setTag(StringDecoder.decode(""));
        }

        return adLayout;
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.unregisterView();
            nativeAd.destroy();
        }
    }

    public interface Listener {
    }
}
