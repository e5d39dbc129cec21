package app.ads.loader;

import android.text.TextUtils;

import java.util.Map;

import app.cache.fetch.AdDetails;
import app.ads.listener.CacheFetchTask;
import app.analytics.config.AdEvent;
import app.analytics.config.AnalyticsConfigurator;
import app.cache.model.DetailedItem;
import app.cache.model.RankedItem;
import app.ads.model.AdIdentifier;
import app.cache.session.AdSettings;
import app.ads.model.base.AdRequestBase;
import app.device.info.AppInfo;
import app.StringDecoder;

public class FetchTask implements Runnable {

    public final AdLoader2 owner;

    public FetchTask(AdLoader2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.settings.extras.put(StringDecoder.decode(""), owner.fallbackAd);
        final String key = AppInfo.generateRandomId();
        final Map<String, CacheFetchTask> listeners = AdLoader2.listeners;
        final CacheFetchTask cache = new CacheFetchTask() {

            @Override
            public void onConfigReady(RankedItem source) {
                owner.loadState = 3;
                DetailedItem item = owner.fallbackAd;
                AdDetails details = item.metadata = source.details;
                AdRequestBase request = details.request;
                String visibility = AdEvent.Visibility.PUBLIC.value;
                request.request.timestamp = System.currentTimeMillis();
                request.request.visibility = visibility;
                request.apply(owner.config);
                request.request.sessionId = owner.settings.sessionId;
                request.apply(item);
                request.request.key = StringDecoder.decode("");
                request.request.priority = owner.finished ? AdEvent.AdPriority.HIGH.value : AdEvent.AdPriority.LOW.value;
                AnalyticsConfigurator.getInstance().report(request.request);
                owner.finishLoading();
            }

            @Override
            public void onSessionError(AdRequestBase request, AdIdentifier error) {
                owner.loadState = 2;
                DetailedItem item = owner.fallbackAd;
                if (request != null) {
                    request.apply(owner.config);
                    request.request.sessionId = owner.settings.sessionId;
                    request.apply(item);
                    request.request.key = TextUtils.isEmpty(error.params) ? error.getAdId() : error.params;
                    AnalyticsConfigurator.getInstance().report(request.request);
                } else {
                    final AdEvent event = new AdEvent();
                    event.requestId = owner.config.requestId;
                    event.kind = owner.config.url;
                    event.host = owner.config.host;
                    event.name = event.label = owner.config.title;
                    event.appVersion = owner.config.version;
                    event.sessionId = owner.settings.sessionId;
                    event.rank = item.rank;
                    event.tag = !TextUtils.isEmpty(null) ? null : StringDecoder.decode("");
                    event.sourceKind = AdEvent.AdSourceKind.DEFAULT.value;
                    event.key = error.params;
                    AnalyticsConfigurator.getInstance().report(event);
                }
            }

            @Override
            public void onCacheKey(String key) {
                AdLoader2.listeners.remove(key);
            }
        };
        AdSettings settings = owner.settings;
        cache.item = owner.fallbackAd;
        String sessionId = settings.sessionId;
        cache.key = key;
        cache.fetch(settings);
        listeners.put(key, cache);
    }
}
