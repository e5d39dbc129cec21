package ads.preload;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ads.nativead2.DrawableInvalidator;
import ads.nativead2.ImpressionAdapter;
import ads.nativead2.ImpressionView;
import ads.nativead2.NativeAd2;
import analytics.event.EventTask;
import analytics.event.TrackerWrapper;
import ad.events.LoadEvent;
import app.ads.banner.view.ImpressionTracker;
import app.ads.core.session.DeviceInfo;
import app.ads.core2.AppMonitor;
import app.config.AdSettings;
import app.device.info.AppInfo;

/**
 * 对NativeAd的简单包装
 */
public final class NativeAdHolder extends AdBase {

  public ImpressionView adContainer;
  public View adView;
  public NativeAd2 adHolder;
  public DrawableInvalidator nativeAd;

  public NativeAdHolder(final String unitId, DrawableInvalidator adLoader) {
    super(unitId);
    this.unitId = unitId;
    this.nativeAd = adLoader;
    adHolder = nativeAd.createAd();
    if (adHolder != null) {
      adHolder.setListener(new NativeAdProxy(this));
    }
  }

  @Override public final void destroy() {
    NativeAd2 cacheAd = this.adHolder;
    if (null != cacheAd) {
      this.nativeAd = null;
      cacheAd.destroy();
      this.adHolder = null;
      adContainer = null;
      adView = null;
    }
    super.destroy();
  }

  @Override public final void markExpired(final String reason) {
    TrackerWrapper wrapper = this.nativeAd != null ? this.nativeAd.adRequest.cachedRequest : null;
    EventTask tracker = wrapper != null ? wrapper.task : null;
    if (tracker != null && tracker instanceof ImpressionTracker) {
      DeviceInfo session = ((ImpressionTracker) tracker).pendingSession;

      if (session != null) {
        session.advertisingId = reason;
        new LoadEvent.Builder().recordClick(session);
      }
    }
  }

  @Override public final DeviceInfo getLoadType() {
    if (this.nativeAd != null && this.adHolder != null
        && this.adHolder.getAdData() != null
        && this.adHolder.getAdData().task != null) {
      return ((ImpressionTracker) this.adHolder.getAdData().task).pendingSession;
    } else {
      return null;
    }
  }

  @Override
  final public void bindView(final AdEvent adEvent, final List<View> clickableViews) {
    if (nativeAd == null) {
      return;
    }

    if (destroyed || null == adHolder) {
      return;
    }

    ImpressionTracker adTracker = adHolder.adRef;

    if (adTracker != null && adTracker.pendingSession != null) {
      DeviceInfo session = adTracker.pendingSession;
      session.deviceId = AppInfo.generateUuid();
      session.sessionStartMillis = SystemClock.elapsedRealtime();
      session.sessionId = TextUtils.isEmpty(showUnitId) ? unitId : showUnitId;
      new LoadEvent.Builder().recordLoadFailure(session);
      adTracker.pendingSession = session;
    }

    if (adEvent.mainView == null) {
      if (adEvent.cachedHash == 0) {
        return;
      }
      adEvent.mainView = LayoutInflater.from(AppMonitor.getContext()).inflate(adEvent.cachedHash,
          null);
    }

    try {
      adContainer = (ImpressionView) adEvent.mainView;
    } catch (Exception e) {
      return;
    }

    if (adContainer.getChildCount() > 0
        && adContainer.getChildAt(0) instanceof ViewGroup) {
      View preAdView = adContainer.getChildAt(0);
      // 最多解开两层 "container_view" 包装，取出其中的广告视图
      if (preAdView != null && "container_view".equals(preAdView.getTag())) {
        preAdView = ((ViewGroup) preAdView).getChildAt(0);

        adContainer.removeViewAt(0);
        if (preAdView != null && "container_view".equals(preAdView.getTag())) {
          preAdView = ((ViewGroup) preAdView).getChildAt(0);
        }
      }
      if (preAdView == null) {
        if (adView != null) {
          attachView(adEvent, this.adView, clickableViews);
        } else if (AdSettings.getInstance().allowsEmptyAdView()) {
          attachView(adEvent, null, clickableViews);
        }
      } else {
        this.attachView(adEvent, preAdView, clickableViews);
      }
    } else if (adView != null) {
      attachView(adEvent, adView, clickableViews);
    }
  }

  public final boolean attachView(final AdEvent adEvent, final View acquireADView,
      final List<View> clickableViews) {
    adEvent.iconView = acquireADView;
    this.adView = acquireADView;

    adHolder.impressionView = adContainer;
    adHolder.impressionView.setImpressionEventListener(new ImpressionAdapter(adHolder));
    final View ads_view =
        adHolder.adRef != null ? adHolder.adRef.createView(adEvent) : null;
    if (ads_view == null) {
      return true;
    }
    adContainer.addView(ads_view, 0);
    ads_view.setVisibility(View.VISIBLE);
    return false;
  }

  @Override final public void setPlacement(String scenario) {
    this.showUnitId = scenario;

    if (adHolder != null && adHolder.adRef != null) {

      if (adHolder.adRef.pendingSession != null) {
        DeviceInfo session = adHolder.adRef.pendingSession;
        session.sessionId = scenario;
        adHolder.adRef.pendingSession = session;
      }
    }
  }

  @Override public final boolean isReady() {
    return !destroyed && !canExpire() && !busy;
  }
}
