package app.ads.loader;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import app.ads.model.base.AdProvider;
import app.cache.model.ItemMeta;
import app.cache.model.LabeledAttributes;

public class ResultCollector implements AdProvider.LoadOptions {

  public final ArrayList results;
  public final CountDownLatch latch;
  public final ItemMeta adUnit;

  public ResultCollector(AdLoader2 loader, ArrayList list, ItemMeta adUnit, CountDownLatch latch) {
    this.results = list;
    this.adUnit = adUnit;
    this.latch = latch;
  }

  @Override
  public void onFailed(String tag) {
    results.add(new LabeledAttributes(this.adUnit.token, this.adUnit.source,tag));

    latch.countDown();
  }
}
