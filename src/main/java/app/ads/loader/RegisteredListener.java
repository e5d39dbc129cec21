package app.ads.loader;

import app.ads.listener.CacheFetchTask;
import app.ads.model.AdIdentifier;
import app.ads.model.base.AdRequestBase;
import app.analytics.config.AdEvent;
import app.analytics.config.AnalyticsConfigurator;
import app.cache.model.RankedItem;
import app.cache.model2.CacheConfig;

public class RegisteredListener extends CacheFetchTask {

  public final ListenerRegistration registration;

  public RegisteredListener(ListenerRegistration registration) {
    this.registration = registration;
  }

  @Override
  public void onCacheKey(String key) {
    AdLoader2.listeners.remove(key);
  }

  @Override
  public void onConfigReady(RankedItem ad) {
    AdLoader2.forwardAd(registration.loader, ad, false);
    registration.loader.offerAd(ad);
  }

  @Override
  public void onSessionError(AdRequestBase tokens, AdIdentifier err) {

    AdLoader2.markAttempted(registration.loader);
    if (tokens != null) {
      tokens.applyConfig(registration.loader.config);
      tokens.request.sessionId = registration.loader.settings.sessionId;
      tokens.applyRankedItem(registration.ad);
      tokens.request.adId = err.params;
      AnalyticsConfigurator.getInstance().logAdReward(tokens.request);
    } else {
      final AdEvent adEvent  = new AdEvent();
      AdLoader2 loader = registration.loader;
      final CacheConfig cacheConfig = loader.config;
      adEvent.adUnitId = cacheConfig.requestId;
      adEvent.url = cacheConfig.url;
      adEvent.host = cacheConfig.host;
      adEvent.title = adEvent.cacheTitle = cacheConfig.title;
      adEvent.version = cacheConfig.version;
      adEvent.sessionId = loader.settings.sessionId;
      RankedItem ad = registration.ad;
      adEvent.itemUrl = ad.url;
      adEvent.score = ad.score;
      adEvent.cacheUrl = ad.cacheUrl;
      adEvent.rank = ad.rank;
      adEvent.adId = err.params ;
      AnalyticsConfigurator.getInstance().logAdReward(adEvent);
    
    }
  }
}
