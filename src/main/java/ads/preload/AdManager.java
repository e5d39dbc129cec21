package ads.preload;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.core2.AppMonitor;
import app.config.ConfigPairCache;
import app.config.RemoteConfigReader;

public final class AdManager {

    public volatile static AdManager instance = null;
    public volatile static List<PendingLoad> pendingLoaders = new ArrayList<>();
    public volatile static Map<String, Long> loadTimes = new ConcurrentHashMap<>();

    public static volatile Map<String, Map<String, ArrayList<CachedAdapter>>> adapterCache
            = new ConcurrentHashMap<>();

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public final boolean isRecentlyLoaded(String placement) {
        if (loadTimes.containsKey(placement)) {
            long lastLoadTime = loadTimes.get(placement);
            long elapsedTime = SystemClock.elapsedRealtime() - lastLoadTime;
            RemoteConfigReader reader = ConfigPairCache.getInstance();
            long interval = reader.getLong(new StringBuilder(app.StringDecoder.decode(""))
                    .append(ConfigPairCache.keySuffix).toString(), 500L);
            return elapsedTime <= interval;
        }
        return false;
    }

    public final boolean hasValidAdapter(String placement) {
        if (AppMonitor.getContext() == null) {
            return false;
        }
        synchronized (adapterCache) {
            if (TextUtils.isEmpty(placement)) {
                return false;
            }
            Pair<String, String> data = ConfigPairCache.getInstance().getPair(placement);
            if (data != null && hasCachedAdapter(placement, data)) {
                return true;
            } else {
                return false;
            }
        }
    }

    public final synchronized boolean hasCachedAdapter(String placement, Pair<String, String> strategy) {
        if (!adapterCache.containsKey(strategy.first) || adapterCache.get(strategy.first) == null) {
            return false;
        } else {
            Map<String, ArrayList<CachedAdapter>> memory = adapterCache.get(strategy.first);
            if (memory.containsKey(buildKey(placement, strategy)) && memory.get(buildKey(placement, strategy)) != null && !memory.get(buildKey(placement, strategy)).isEmpty()) {
                while (memory.get(buildKey(placement, strategy)).size() >  0) {
                    CachedAdapter adapter = memory.get(buildKey(placement, strategy)).get(0);
                    if (adapter.isReady()) {
                        return true;
                    } else {
                        if (adapter.canExpire()) {
                            adapter.markExpired("expired");
                        }
                        memory.get(buildKey(placement, strategy)).remove(0);
                    }
                }
            }
        }
        return false;
    }

    public final void recordLoadTime(String placement, Long time) {
        if (TextUtils.isEmpty(placement)) {
            return;
        }
        if (ConfigPairCache.getInstance().getPair(placement) == null) {
            return;
        }
        loadTimes.put(placement, time);
    }

    public final void cacheAdapter(String placement, CachedAdapter adapter) {
        synchronized (adapterCache) {
            if (TextUtils.isEmpty(placement) || adapter == null) {
                return;
            }
            Pair<String, String> data = ConfigPairCache.getInstance().getPair(placement);
            if (data != null) {
                if (!adapterCache.containsKey(data.first) || adapterCache.get(data.first) == null) {
                    adapterCache.put(data.first, new HashMap<String, ArrayList<CachedAdapter>>());
                }
                Map<String, ArrayList<CachedAdapter>> memory = adapterCache.get(data.first);
                if (!memory.containsKey(buildKey(placement, data)) || memory.get(buildKey(placement, data)) == null) {
                    memory.put(buildKey(placement, data), new ArrayList<CachedAdapter>());
                }
                if (!memory.get(buildKey(placement, data)).contains(adapter)) {
                    memory.get(buildKey(placement, data)).add(adapter);
                }
            }
        }
    }

    public final String buildKey(String placement, Pair<String, String> strategy) {
        if ("at".equals(strategy.first)
                && AppMonitor.extras != null
                && AppMonitor.extras.get(placement) != null) {
            int tagHash = AppMonitor.extras.get(placement).hashCode();
            return String.format("%1$s(%2$s)", strategy.second, tagHash);
        } else {
            return strategy.second;
        }
    }

    public final CachedAdapter pollAdapter(String placement, boolean remove) {
        synchronized (adapterCache) {
            Pair<String, String> data = ConfigPairCache.getInstance().getPair(placement);
            if (data != null && hasCachedAdapter(placement, data)) {
                CachedAdapter adapter;
                if (remove) {
                    adapter = adapterCache.get(data.first).get(buildKey(placement, data)).remove(0);
                } else {
                    adapter = adapterCache.get(data.first).get(buildKey(placement, data)).get(0);
                }
                if (adapter != null) {
                    adapter.setPlacement(placement);
                }
                return adapter;
            }
            return null;
        }
    }

    public final CachedAdapter findReadyAdapter(String familyID) {
        if (familyID == "") {
            return null;
        }
        synchronized (adapterCache) {
            Map<String, ArrayList<CachedAdapter>> candidates = adapterCache.get(familyID);
            if (candidates != null && !candidates.isEmpty()) {
                for (String key : candidates.keySet()) {
                    ArrayList<CachedAdapter> elements = candidates.get(key);
                    if (elements != null && !elements.isEmpty()) {
                        for (CachedAdapter adapter : elements) {
                            if (adapter.isReady()) {
                                return adapter;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public final void addPendingLoader(PendingLoad loader) {
        synchronized (pendingLoaders) {
            if (pendingLoaders != null) {
                pendingLoaders.add(loader);
            }
        }
    }
}
