package ads.preload;

import android.content.Context;
import android.text.TextUtils;

import ad.cache.RequestParams;
import app.tracker.TrackerListener;
import analytics.event.EventParams;
import analytics.event.EventTypes;
import app.ads.banner.BannerAdView;
import app.ads.banner.BannerLoadListener;
import app.ads.core.session.DeviceInfo;
import app.config.AdSettings;

/**
 * banner广告加载器
 */
public final class BannerAdLoader extends AdLoader3 {
  public BannerAdView bannerAd;

  public BannerAdLoader(Context context, String adUnitId) {
    super(adUnitId);
    bannerAd = new BannerAdView(context);
    bannerAd.setUnitId(this.adUnitId);
  }

  @Override public final void loadAd(AdRequest2 adRequest) {
    loading = true;
    if (!AdSettings.getInstance().bannerEnabled) {
      onError(EventTypes.create("3007"));
      return;
    }

    RequestParams requestData = new app.tracker.TrackerRequestParams();
    requestData.placementId = tracker.adUnitId;
    if (adRequest != null && !TextUtils.isEmpty(adRequest.options.size)) {
      requestData.extras.put("IS_MUTE", adRequest.options.muted);
      requestData.extras.put("SIZE", adRequest.options.size);
      requestData.extras.put("NO_AUTO_REFRESH", adRequest.options.noAutoRefresh);
      requestData.extras.put("LOAD_TYPE", adRequest.options.loadType);
    }

    bannerAd.setBannerLoadListener(new BannerLoadListener() {
      @Override public void onLoaded() {
        BannerAdHolder delegator = new BannerAdHolder(BannerAdLoader.this.adUnitId, bannerAd);
        AdManager.getInstance()
            .cacheAdapter(BannerAdLoader.this.adUnitId, new DelegatingAdHandler(delegator));
        delegator.getLoadType();
        BannerAdLoader.this.onLoaded((DeviceInfo) null);
      }
    });
    BannerAdView banner = this.bannerAd;
    if (banner.requester != null) {
      banner.requester.request(requestData, banner.requestListener);
    } else {
      TrackerListener requestListener = banner.requestListener;
      EventParams error = EventTypes.createWithValues(app.StringDecoder.decode(""), "", "");
      ((BannerAdView.LoadCallback) requestListener).onLoadFailed(error);
    }
  }

  @Override public final String getAdType() {
    return "B";
  }

}
