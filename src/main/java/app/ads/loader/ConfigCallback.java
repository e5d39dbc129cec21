package app.ads.loader;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ads.model.base.AdLoadCallbackAdapter;
import app.ads.model.base.AdProvider;
import app.cache.model.ItemMeta;
import app.cache.model.LabeledAttributes;
import app.cache.model2.CacheConfig;
import app.cache.model2.KeyResolver;
import app.cache.remote.PageCache;
import app.cache.remote.ParseListener;
import app.cache2.ActivityTracker;
import app.util.ReflectFactory;

public class ConfigCallback extends ParseListener {

  public final AdLoader2 loader;

  public ConfigCallback(AdLoader2 loader) {
    this.loader = loader;
  }

  @Override
  public void onEntryParsed(CacheConfig config) {
    loader.config = config;
    if (config.sectionList == null || config.sectionList.isEmpty()) {

      loader.loadState = 2;
      loader.startLoading();
      return;
    }

    loader.handler.sendEmptyMessageDelayed(
        1,
        (loader.config.readTimeout
            == 0
                ? 2000L
                : loader.config.readTimeout));

    ArrayList<LabeledAttributes> list = new ArrayList<>();

    // counts down once per section whose provider has reported its token
    CountDownLatch preLoadLatch = new CountDownLatch(loader.config.sectionList.size());

    // ask the provider of every section for its token
    for (ItemMeta adUnit : loader.config.sectionList) {
      String key = KeyResolver.getInstance().resolveKey(adUnit.expiry);
      AdProvider adLoader = ReflectFactory.createProvider(key);
      if (adLoader != null) {
        app.ads.loader.ResultCollector collector = new app.ads.loader.ResultCollector(loader, list, adUnit, preLoadLatch);
        if (adLoader.isAvailable(ActivityTracker.getAppContext())
            || adLoader.loaded.get()) {
          adLoader.onRequestInfo(collector);
        } else {
          adLoader.load(new AdLoadCallbackAdapter(adLoader, collector));
        }
      }
    }

    try {
      preLoadLatch.await(500L, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

    if (list.isEmpty()) {

      loader.loadState = 2;
      loader.handler.removeMessages(1);
      if (loader.phase != AdLoader2.PHASE_PRELOAD) return;

      loader.startLoading();

      return;
    }

    PageCache pageCache = PageCache.getInstance();
    String mac = loader.settings.sessionId;
    String adUnitId = loader.adUnitId;
    String deviceInfo = loader.config.title;
    // receives the backup ads fetched for the collected tokens
    FallbackCallback fallbackCallback = new FallbackCallback(loader);
    pageCache.fetchFallback(mac, adUnitId, deviceInfo, list, fallbackCallback);
  }
}
