package app.ads.loader;

import java.util.List;

import app.cache.model.DetailedItem;
import app.cache.remote.BatchResultHandler;
import app.executor.TaskExecutor;

public class FallbackCallback extends BatchResultHandler {

  public final AdLoader2 loader;

  public FallbackCallback(AdLoader2 loader) {
    this.loader = loader;
  }

  @Override
  public void onBatchResult(List<DetailedItem> ads) {

    loader.handler.removeMessages(1);
    loader.fallbackAd = ads.get(0);
    loader.loadState = 1;

    synchronized (loader.lock) {

      if (loader.finished) return;

      // a held ad that beats the backup ad is displayed right away
      if (loader.bestAd != null && loader.bestAd.score > loader.fallbackAd.rank) {
        loader.completeWithAd(loader.bestAd);
      } else {
        TaskExecutor.getInstance().postToCpu(new FetchTask(loader));
      }

      // still in the preload phase: start the waterfall above the backup ad
      if (loader.phase == AdLoader2.PHASE_PRELOAD) AdLoader2.startWaterfallAboveFallback(loader);
    }
  }
}
