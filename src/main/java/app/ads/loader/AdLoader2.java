package app.ads.loader;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.listener.CacheEntry;
import app.ads.listener.CacheFetchTask;
import app.ads.listener.CacheManager;
import app.ads.listener.CacheMarker;
import app.ads.listener.RequestHolder;
import app.ads.model.AdIdentifier;
import app.ads.model.AdSession;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdRequestBase;
import app.analytics.config.AdEvent;
import app.analytics.config.AnalyticsConfigurator;
import app.cache.model.DetailedItem;
import app.cache.model.RankedItem;
import app.cache.model.ResultGroup;
import app.cache.model2.CacheConfig;
import app.executor.TaskExecutor;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class AdLoader2 implements RequestHolder {

  static {
    StringDecoder.decode("");
  }

  public AdSession settings;

  public CacheConfig config;

  public String adUnitId;

  public CacheMarker callback;

  public static Map<String, CacheFetchTask> listeners = new ConcurrentHashMap<>();

  public volatile int requestCount;

  public volatile int completedCount;

  /** the current tag index, -1 when fetching the itemList */
  public int currentIndex;

  /** the lowest processable tag index (inclusive) */
  public int lowestIndex;

  /** the best ad candidate (from the preload cache or itemList) */
  public volatile RankedItem bestAd;

  /** backup ad */
  public DetailedItem fallbackAd;

  /** lock for controlling the loading state */
  public final Object lock;

  public long startTime = 0;

  /** state of loading backup ad (0 stands for idle, 1 stands for success, 2 stands for failure) */
  public volatile int loadState = 0;

  public volatile boolean finished = false;

  /**
   * the phase of the current stage of ad loading: preload, then waterfall, then itemList
   */
  public volatile int phase = 10;

  static final int PHASE_PRELOAD = 10;
  static final int PHASE_WATERFALL = 11;
  static final int PHASE_ITEMLIST = 12;

  /** handles the delayed steps of loading */
  public Handler handler =
      new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
          super.handleMessage(msg);
          switch (msg.what) {
              // deliver the best ad held so far
            case 0:
              synchronized (lock) {
                if (finished) return;
                tryDeliver(true);
              }
              break;
              // start waterfall fetching
            case 1:
              if (phase != PHASE_PRELOAD) break;
              startLoading();
              break;
              // start itemList fetching
            case 2:
              synchronized (lock) {
                handler.removeMessages(3);
                currentIndex = -1;
                loadAds();
              }
              break;
              // move on to the next tag or to the itemList
            case 3:
              synchronized (lock) {
                if (finished) return;
                advanceWaterfall();
              }
              break;
          }
        }
      };

  public AdLoader2(String adUnitId, AdSession settings) {
    AdLoader2.this.settings = settings;
    AdLoader2.this.adUnitId = adUnitId;
    startTime = System.currentTimeMillis();
    lock = new Object();
  }

  public static void forwardAd(AdLoader2 loader, RankedItem ad, boolean iv) {
    loader.deliverAd(ad, iv);
  }

  /**
   * starts the waterfall at the tags whose threshold lies above the backup ad, or fetches the
   * itemList when no tag is above it
   */
  public static void startWaterfallAboveFallback(AdLoader2 loader) {
    List<ResultGroup> tags = loader.config.tagList;
    if (tags != null && !tags.isEmpty()) {
      double fallbackRank = loader.fallbackAd.rank;
      if (fallbackRank <= tags.get(tags.size() - 1).threshold) {
        if (loader.phase == PHASE_PRELOAD) {
          loader.handler.sendEmptyMessageDelayed(
              2, (loader.config.writeTimeout == 0 ? 10000L : loader.config.writeTimeout));
          for (int i = loader.config.tagList.size() - 1; i >= 0; i--) {
            if (loader.fallbackAd.rank > loader.config.tagList.get(i).threshold) {
              loader.phase = PHASE_WATERFALL;
              loader.currentIndex = loader.config.tagList.size() - 1;
              i++;
              loader.lowestIndex = i;
              loader.loadAds();
              return;
            }
          }
          if (loader.phase == PHASE_PRELOAD) {
            loader.startLoading();
          }
          return;
        }
        return;
      }
    }
    loader.currentIndex = -1;
    loader.lowestIndex = 0;
    loader.loadAds();
  }

  /**
   * loads the ads of the current tag, or of the itemList when the current index is -1
   */
  public final void loadAds() {
    completedCount = requestCount;
    List<RankedItem> items;
    String searchUrl = "";
    if (currentIndex == -1) {
      handler.removeMessages(2);
      phase = PHASE_ITEMLIST;
      items = config.itemList;
    } else {
      items = config.tagList.get(currentIndex).items;
      searchUrl += config.tagList.get(currentIndex).index;
    }

    if (items == null || items.isEmpty()) {
      synchronized (lock) {
        if (finished) return;
        advanceWaterfall();
        return;
      }
    }

    if (currentIndex != -1) {
      handler.sendEmptyMessageDelayed(
          3,
          (config.connectTimeout == 0 ? 2000L : config.connectTimeout));
    }

    for (RankedItem item : items) {
      item.url = searchUrl;
      item.rank =
          currentIndex == -1
              ? AdEvent.AdSourceKind.FALLBACK.value
              : AdEvent.AdSourceKind.PRIMARY.value;

      requestCount++;

      // take a valid preloaded ad from the memory cache
      CacheEntry entry = CacheManager.getInstance().takeValid(item.title);
      if (entry != null) {
        entry.token.request.sessionId = settings.sessionId;

        item.details = entry;
        deliverAd(item, true);
        offerAd(item);
        continue;
      }

      TaskExecutor.getInstance().postToCpu(new ListenerRegistration(this, item));
    }
  }

  public final void onAdLoadAttempted() {
    synchronized (lock) {
      if (finished) return;
      ++completedCount;
      if (completedCount >= requestCount) advanceWaterfall();
    }
  }

  /**
   * advance the progress of traversing the tags to fetch the itemList, or try to deliver an ad
   * once the itemList has been traversed and no listener is pending
   */
  public final void advanceWaterfall() {
    handler.removeMessages(3);
    if (currentIndex == -1) {
      if (listeners.isEmpty()) {
        tryDeliver(false);
      }
    } else {
      if (currentIndex - 1 >= lowestIndex) {
        currentIndex--;
        loadAds();
      } else {
        currentIndex = -1;
        loadAds();
      }
    }
  }

  public static void markAttempted(AdLoader2 loader) {
    loader.onAdLoadAttempted();
  }

 public final void deliverAd(RankedItem ad,boolean iv) {


    AdRequestBase token = ad.details.token;
    String visibility =
        (iv ? AdEvent.AdVisibility.FORCED : AdEvent.AdVisibility.NORMAL).value;
    token.request.requestTime = System.currentTimeMillis();
     token.request.visibility = visibility;
    token.applyConfig(config);
    token.request.sessionId = settings.sessionId;
    token.applyRankedItem(ad);
    token.request.adId = StringDecoder.decode("");
    int priority =
        (finished ? AdEvent.AdPriority.HIGH : AdEvent.AdPriority.LOW).value;
    token.request.priority = priority;
    if (!iv) {
      AnalyticsConfigurator.getInstance().logAdReward(token.request);
    }
  }

  /** try to deliver an ad from the currently cached ad and backup ads */
  public final void tryDeliver(boolean iv) {
    // if the best itemList exist, display it or the backup ad
    if (bestAd != null) {
      if (loadState == 3) {

        if (bestAd.score > fallbackAd.rank) {
          completeWithAd(bestAd);
        } else {
          completeWithFallback(fallbackAd);
        }
      } else if (loadState != 1) {
        completeWithAd(bestAd);
      }
      // the backup ad has loaded, so the best ad is only shown when forced
      else if (iv) {
        completeWithAd(bestAd);
      }
      // no ad from the itemList is held
    } else {

      if (loadState == 3) {
        completeWithFallback(fallbackAd);
      } else if (loadState != 1) {
        completeWithError(AdTypeRegistry.createAdIdentifier(StringDecoder.decode("")));
      } else if (iv) {
        completeWithError(AdTypeRegistry.createAdIdentifier(StringDecoder.decode("")));
      }
    }
  }

  /**
   * fetch the waterfall tag array of this {@link CacheConfig} from the last tag down, or the
   * itemList if there are no tags
   */
  public final void startLoading() {
    synchronized (lock) {
      if (finished) return;
      if (phase != PHASE_PRELOAD) return;

      if (config.tagList != null && !config.tagList.isEmpty()) {
        phase = PHASE_WATERFALL;
        currentIndex = config.tagList.size() - 1;
        lowestIndex = 0;
        handler.sendEmptyMessageDelayed(
            2,
            (config.writeTimeout == 0 ? 10000L : config.writeTimeout));
        loadAds();
      } else if (config.itemList != null && !config.itemList.isEmpty()) {
        currentIndex = -1;
        lowestIndex = 0;
        loadAds();
      } else {
        phase = PHASE_ITEMLIST;
        if (loadState == 2) return;
        completeWithError(AdTypeRegistry.createAdIdentifier(StringDecoder.decode("")));
      }
    }
  }

  public final void finishLoading() {
    synchronized (lock) {
      if (finished) return;

      if (phase != PHASE_ITEMLIST) return;

      if ((bestAd == null)) {
        completeWithFallback(fallbackAd);
      } else {
        // if the backup ad is better than the current itemList, display the backup ad
        if (bestAd.score <= fallbackAd.rank) {
          completeWithFallback(fallbackAd);
          // reserve the itemList in cache
          CacheManager.getInstance().put(bestAd.title, bestAd.details);
        } else {
          // if the best itemList is better than backup, display the best itemList
          completeWithAd(bestAd);
        }
      }
    }
  }

  /**
   * keep the better one of the ads passed in and the current {@code bestAd} held and cache the
   * worse one of them
   */
  public final void keepBestAd(RankedItem candidate) {
    // if bestAd is null, just use ad
    if (bestAd == null) {
      bestAd = candidate;
      return;
    }
    // depending on the score to decide which Ad should be keep
    if (candidate.score > bestAd.score) {
      CacheManager.getInstance().put(bestAd.title, bestAd.details);
      bestAd = candidate;
    } else {
      CacheManager.getInstance().put(candidate.title, candidate.details);
    }
  }

  public final void offerAd(RankedItem ad) {
    // once loading has finished, the ad goes back to the cache
    synchronized (lock) {
      if (finished) {
        CacheManager.getInstance().put(ad.title, ad.details);
      } else {
        keepBestAd(ad);

        // the backup ad has been loaded
        if (loadState == 3 || loadState == 1) {
          // if the best itemList is better than backup, display it
          if (bestAd.score > fallbackAd.rank) {
            completeWithAd(bestAd);
            return;
          }
          if (phase != PHASE_ITEMLIST) return;
          if (loadState != 3) return;
          completeWithFallback(fallbackAd);
          // reserve the itemList in cache
          CacheManager.getInstance().put(bestAd.title, bestAd.details);
          return;
        }
        // the backup ad failed or was not loaded
        completeWithAd(bestAd);
      }
    }
  }

  public final void completeWithAd(RankedItem ad) {
    handler.removeMessages(0);
    handler.removeMessages(2);
    handler.removeMessages(3);

    finished = true;
    AdRequestBase adRequestBase = ad.details.token;
    adRequestBase.request.adId = StringDecoder.decode("");
    adRequestBase.request.startTime = startTime;
    AnalyticsConfigurator.getInstance().logUserEngagement(ad.details.token.request);
    callback.completeKey(ad.details);
  }

  public final void completeWithFallback(DetailedItem ad) {
    handler.removeMessages(0);
    handler.removeMessages(2);
    handler.removeMessages(3);
    finished = true;
    AdRequestBase adRequestBase = ad.metadata.token;
    adRequestBase.applyInfo(ad);
    adRequestBase.request.startTime = startTime;
    adRequestBase.request.adId = StringDecoder.decode("");
    AnalyticsConfigurator.getInstance().logUserEngagement(ad.metadata.token.request);
    callback.completeKey(ad.metadata);
  }

  public final void completeWithError(AdIdentifier adResponse) {
    handler.removeMessages(0);
    handler.removeMessages(2);
    handler.removeMessages(3);
    finished = true;
    AdEvent adEvent = new AdEvent();
    adEvent.sessionId = settings.sessionId;
    adEvent.adUnitId = adUnitId;
    adEvent.adId = adResponse.getAdId();
    if (config != null) {
      adEvent.url = config.url;
      adEvent.host = config.host;
      adEvent.cacheTitle = adEvent.title = config.title;
      adEvent.version = config.version;
    }
    AnalyticsConfigurator.getInstance().logUserEngagement(adEvent);
    callback.failKey(adResponse);
  }
}
