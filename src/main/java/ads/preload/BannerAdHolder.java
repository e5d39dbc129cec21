package ads.preload;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import ads.nativead2.AdViewHolder;
import app.ads.banner.BannerAdView;
import app.ads.banner.BannerEventListener;
import app.ads.core.session.DeviceInfo;
import app.ads.core2.AppMonitor;

/**
 * 对Banner的简单包装
 */
public final class BannerAdHolder extends AdBase {
  public BannerAdHolder(final String unitId, final BannerAdView bannerAd) {
    super(unitId);
    this.bannerView = bannerAd;
  }

  public BannerAdView bannerView;
  public ViewGroup container;

  @Override public final void setListener(final AdEventListener listener) {
    this.listener = listener;
    bannerView.setBannerEventListener(new BannerEventListener() {});
  }

  @Override public final void markExpired(final String reason) {
    final BannerAdView banner = bannerView;
    if (banner != null) {
      AppMonitor.getInstance().runOnMainThread(() -> banner.refreshBanner(reason));
    }
  }

  @Override public final DeviceInfo getLoadType() {
    if (bannerView != null) {
      bannerView.getTrackInfo();
    }
    return null;
  }

  @Override public final void destroy() {
    if (!this.destroyed) {
      if (bannerView != null) {
        if (bannerView.refreshTimer != null) {
          bannerView.refreshTimer.callback = null;
          bannerView.refreshTimer.cancel();
        }
        bannerView.bannerEventListener = null;
        bannerView.bannerLoadListener = null;
        bannerView = null;
      }
      super.destroy();
    }
  }

  @Override public final void setPlacement(String scenario) {
    this.showUnitId = scenario;
    if (bannerView != null) {
      bannerView.setShowUnitId(scenario);
    }
  }

  @Override final public void bindView(final AdEvent adEvent, final List<View> clickableViews) {
    AppMonitor.getInstance().runOnMainThread(bannerView::trackImpression);
    try {
      final AdViewHolder vh = AdViewHolder.bind(adEvent.mainView, adEvent);
      if (vh.mediaContainer != null && vh.mediaContainer instanceof FrameLayout) {
        container = (FrameLayout) vh.mediaContainer;
        container.removeAllViews();

        if (container.getChildCount() == 0) {
          if (bannerView != null) {
            if (bannerView.getParent() != null) {
              ((ViewGroup) bannerView.getParent()).removeAllViews();
            }
            FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            bannerView.setLayoutParams(layoutParams);
            container.addView(bannerView);
            bannerView.setVisibility(View.VISIBLE);
          }
        }
      }
    } catch (Exception ignored) {

    }
  }

  @Override final public boolean isReady() {
    return !destroyed && !canExpire() && !busy;
  }
}
