package app.ads.model.base;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

import app.ads.listener.FetchCallback;
import app.analytics.config.AdEvent;
import app.cache.model.DetailedItem;
import app.cache.model.RankedItem;
import app.cache.model2.CacheConfig;
import app.StringDecoder;

public abstract class AdRequestBase implements Serializable {
    public volatile String requestId;
    public AdEvent request;
    public DetailedItem adInfo;
    public FetchCallback config;

    {
        request = new AdEvent();
        request.placement = getPlacement();
        request.format = getFormat();
        request.sourceName = getSourceName();
    }

    public void applyIdentifier(RankedItem item) {
        if (item == null) {
            return;
        }
        request.url = item.url;
        request.identifier = item.displayUrl;
        request.rankValue = item.score;
        request.cacheUrl = item.cacheUrl;
        request.source = item.rank;
    }

    public String getRequestId() {
        return requestId;
    }

    public void applyInfo(DetailedItem info) {
        request.identifier = info.pageId;
        request.rankValue = info.rank;
        request.cacheUrl = TextUtils.isEmpty(null)
                ? StringDecoder.decode("Pzp2")
                : null;
        request.source = AdEvent.AdSourceKind.DEFAULT.value;
    }

    public void applySession(CacheConfig session) {
        if (session == null) {
            return;
        }
        request.requestId = session.requestId;
        request.configUrl = session.url;
        request.host = session.host;
        request.displayTitle = request.title = session.title;
        request.version = session.version;
    }

    public abstract void prepare();

    @SuppressWarnings("SameParameterValue")
    public abstract void applyExtras(Map<String, Object> extras);

    public abstract String getPlacement();

    public abstract boolean isReady();

    public abstract String getAdType();

    public abstract String getFormat();

    public abstract String getSourceName();
}
