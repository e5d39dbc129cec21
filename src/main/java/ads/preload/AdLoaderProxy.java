package ads.preload;

import android.app.Activity;
import android.text.TextUtils;

import analytics.event.EventTypes;
import app.ads.core2.AppMonitor;
import app.ads.core2.ResourceLookup;
import app.config.AdSettings;
import app.config.ConfigPairCache;
import app.thread.TaskExecutor;

/**
 * 入口类，代理其他loader
 */
public final class AdLoaderProxy extends AdLoader3 {

  public String mediationId;
  public AdLoader3 delegate;

  public AdLoaderProxy(String adUnitId, AdRequest2 adRequest) {
    super(adUnitId);
    this.loadParams = adRequest;
  }

  public AdLoaderProxy(String adUnitId, String mediationId, AdRequest2 adRequest) {
    super(adUnitId);
    this.mediationId = mediationId;
    this.loadParams = adRequest;
  }

  @Override public final void setCallback(AdCallback callback) {
    this.callback = callback;
    if (delegate != null) {
      delegate.setCallback(callback);
    }
  }

  @Override public final void loadAd(AdRequest2 adRequest) {
  }

  @Override public final void load() {
    if (!AdSettings.getInstance().enabled) {
      onError(EventTypes.create("3006"));
      return;
    }

    if (TextUtils.isEmpty(mediationId)) {
      if (TextUtils.isEmpty(adUnitId)) {
        onError(EventTypes.create("3005"));
      }
      String cache = ConfigPairCache.getInstance().getFirst(adUnitId);
      if (TextUtils.isEmpty(cache)) {
        onError(EventTypes.create("3003"));
        return;
      } else {
        String adVersionCache = ResourceLookup.lookupVersion(cache);
        if (TextUtils.isEmpty(adVersionCache)) {
          onError(EventTypes.create("3004"));
          return;
        } else {
          createDelegate(adVersionCache);
        }
      }
    } else {
      createDelegate(mediationId);
    }

    if (delegate == null) {
      onError(EventTypes.create("3004"));
      return;
    }

    delegate.setCallback(callback);

    // 先查缓存；未命中时按超时设置计时，并异步发起请求
    final AdLoader3 loader = delegate;
    AdRequest2 adRequest = this.loadParams;
    loader.tracker.reportRequest();
    loader.loading = true;
    loader.loadParams = adRequest;
    CachedAdapter cached = AdManager.getInstance().pollAdapter(loader.adUnitId, false);
    if (cached != null) {
      loader.onLoaded(cached.getLoadType());
    } else {
      AdRequest2 params = loader.loadParams;
      if (params == null || "LOAD_REAL".equals(params.options.loadType)) {
        long timeoutMillis = params == null ? 0L : params.options.timeoutMillis;
        long delay = timeoutMillis == 0L
            ? AppMonitor.getInstance().getRemoteValue().longValue() : timeoutMillis;
        AppMonitor monitor = AppMonitor.getInstance();
        Runnable timeoutTask = loader.timeoutTask;
        monitor.mainHandler.postDelayed(timeoutTask, delay);
      }
      TaskExecutor.getInstance().executeOnWorkers(() -> loader.startLoad());
    }
  }

  public final void createDelegate(String markId) {
    Activity current = AppMonitor.getInstance().getCurrentActivity();
    if (current == null) {
      onError(EventTypes.create("2005"));
      return;
    }
    switch (markId) {
      case "BANNER":
        delegate = new BannerAdLoader(current, adUnitId);
        break;
      case "NATIVE":
        delegate = new NativeAdLoader(adUnitId);
        break;
      default:
        break;
    }
  }

  @Override public final String getAdType() {
    return delegate != null ? delegate.getAdType() : "N";
  }
}
