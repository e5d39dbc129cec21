package app.ads.loader;

import java.util.Map;
import java.util.UUID;

import app.ads.listener.CacheFetchTask;
import app.cache.model.RankedItem;

public class ListenerRegistration implements Runnable {

  public final RankedItem ad;
  public final AdLoader2 loader;

  public ListenerRegistration(AdLoader2 loader, RankedItem ad) {
    this.loader = loader;
    this.ad = ad;
  }

  @Override
  public void run() {
    String k = UUID.randomUUID().toString();
    Map<String, CacheFetchTask> listeners = AdLoader2.listeners;
    CacheFetchTask listener = new RegisteredListener(this);
    listener.ad = ad;
    listener.key = k;
    listener.start(loader.settings);
    listeners.put(k, listener);
  }
}
