package app.cache.remote;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.device.info.AppInfo;
import app.cache2.ActivityTracker;
import app.cache.model.ServiceException;
import app.executor.TaskExecutor;
import app.cache.model2.CacheConfig;
import app.cache.model2.MapRecord;
import app.net.request2.ApiRequest;
import app.net.request2.ListResponseHandler;
import app.net.request2.RequestTask;
import app.net.request2.AdNetwork;
import app.net.request2.PrimaryListener;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class PageCache {
    public static PageCache instance;
    static {
        StringDecoder.PreferenceKey("");
    }
    public static Map<String, CacheConfig> cache = new ConcurrentHashMap<>();
    private static final int PAGE_SIZE = 10;
    private static final long DATA_EXPIRATION_PERIOD = 25 * 60 * 1000L;
    public static RemotePageFetcher fetcher;
    public static List<String> pendingKeys = new ArrayList<>();

    public PageCache() {
        fetcher = AdNetwork.getInstance();
    }

    public static PageCache getInstance() {
        if (instance == null) {
            synchronized (PageCache.class) {
                if (instance == null) {
                    instance = new PageCache();
                }
            }
        }
        return instance;
    }

    public void queuePages(List<String> pageKeys) {
        boolean hasValidCache;

        if (pageKeys == null || pageKeys.size() <= 0) {
            return;
        }
        List<String> keysToFetch = new ArrayList<>();
        final MapRecord record = (MapRecord) AppInfo.loadObject(MapRecord.class);
        if (record != null) {
            hasValidCache = System.currentTimeMillis() - record.timestamp < DATA_EXPIRATION_PERIOD
                    && record.items != null && !record.items.isEmpty();
            if (hasValidCache) {
                storePages(record.items);
                for (String key : pageKeys) {
                    boolean isPageCached = record.items.containsKey(key) && record.items.get(key) != null && record.items.get(key).isFresh();
                    if (!isPageCached) {
                        keysToFetch.add(key);
                    }
                }
            } else {
                keysToFetch.addAll(pageKeys);
            }
        } else {
            keysToFetch.addAll(pageKeys);
        }
        if (keysToFetch.size() <= 0) {
            return;
        }

        int totalPages = (keysToFetch.size() - 1) / PAGE_SIZE + 1;
        StringBuffer[] pageBuffers = new StringBuffer[totalPages];
        for (int i = 0; i < totalPages; i++) {
            pageBuffers[i] = new StringBuffer();
            for (int j = 0; j < PAGE_SIZE; j++) {
                pageBuffers[i].append(keysToFetch.get(i * PAGE_SIZE + j)).append(StringDecoder.PreferenceKey(""));
                if (i * PAGE_SIZE + j + 1 >= keysToFetch.size()) {
                    break;
                }
            }
            if (DeviceInfo.getInstance().isEnabled()) {
                String keysToRequest = pageBuffers[i].toString();
                try {
                    final Map<String, CacheConfig> items = fetcher.fetchPages(ActivityTracker.getInstance().sessionId, keysToRequest);
                    if (items != null && !items.isEmpty()) {
                        storePages(items);
                    }
                } catch (ServiceException e) {
                }
                return;
            }

            String keysToRequest = pageBuffers[i].toString();
            if (!pendingKeys.contains(keysToRequest)) {
                pendingKeys.add(keysToRequest);
                RemotePageFetcher fetcher = PageCache.fetcher;
                LoadCallback callback = new KeyRemovalCallback(this, keysToRequest);
                AdNetwork adNetwork = (AdNetwork) fetcher;
                if (adNetwork == null) {
                    throw null;
                }
                ApiRequest apiRequest = new ApiRequest(DeviceInfo.getInstance().generateUuid(), StringDecoder.PreferenceKey(""), keysToRequest);
                new RequestTask<>(apiRequest, new ListResponseHandler(keysToRequest))
                        .execute(new PrimaryListener(adNetwork, keysToRequest, true, callback));
            }
        }
    }

    public static void storePages(Map<String, CacheConfig> items) {
        cache.putAll(items);
        final MapRecord record = new MapRecord();
        record.items = cache;
        boolean isEna = DeviceInfo.getInstance().isEnabled();
        if (!isEna) {
            AppInfo.saveObject(record);
        }
    }

    public void queuePage(final String pageKey) {
        TaskExecutor.getInstance().postToWorker(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<String> list = new ArrayList<>();
                        List<String> tags = ActivityTracker.tags;
                        if (tags != null && !tags.isEmpty()) {
                            list.addAll(ActivityTracker.tags);
                        }
                        if (!list.contains(pageKey)) {
                            list.add(pageKey);
                        }
                        queuePages(list);
                    }
                }
        );
    }
}
