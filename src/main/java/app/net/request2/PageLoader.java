package app.net.request2;

import android.annotation.SuppressLint;

import java.util.List;

import app.ads.model.AdIdentifier;
import app.ads.model.AdTypeRegistry;
import app.analytics.config.AdEvent;
import app.cache.model2.KeyValueRecord;
import app.cache.model2.ListRecord;
import app.cache.remote.DeviceInfo;
import app.cache.remote.EventTracker;
import app.device.info.AppInfo;
import app.StringDecoder;

/**
 * 广告页请求回调
 */
@SuppressLint("LongLogTag")
public abstract class PageLoader implements ResultCallback2<ListRecord> {

    public EventTracker handler;

    static {
        StringDecoder.decode("");
    }

    public PageLoader() {
        handler = new EventTracker()
        {
            @Override
            public void handleEvent(Object result)
            {
                onAdFetched((List<KeyValueRecord>) result);
            }

            @Override
            public void handleError(AdIdentifier error)
            {
                if ( retryCount() > 0 )
                {
                    retry();
                }
                else
                {
                    onLoadFailed(error);
                }
            }
        };
        // 事件基础信息
        handler.event.createTime = System.currentTimeMillis();
        AdEvent event = handler.event;
        event.source = ((AdEvent.Source) null).type.value;
        event.status = AdEvent.Status.DEFAULT.value;
        event.deviceId = DeviceInfo.getInstance().getDeviceId();
    }

    protected void onAdFetched( List<KeyValueRecord> fetchedAds)
    { }//成功

    protected void onLoadFailed(AdIdentifier error)
    { }//失败

    protected void retry()
    { }

    protected int retryCount()
    {
        return 0;
    }

    @Override
    public void onResponse(Response<ListRecord> response) {
        ListRecord result = response.data;

        if (result.limit != 0) {
            AdIdentifier error = result.config.resolveType();
            handler.handleError(error);
            handler.track(StringDecoder.decode(""), error.getAdId());
        } else {
            List<KeyValueRecord> ads = result.items;
            if (ads == null || ads.isEmpty()) {
                handler.handleError(AdTypeRegistry.createAdIdentifier(StringDecoder.decode("")));
                handler.track(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }

            handler.track(StringDecoder.decode(""), StringDecoder.decode(""));

            if (!DeviceInfo.getInstance().isEnabled()) {
                AppInfo.saveObject(result);
            }

            handler.handleEvent(result.items);
        }
    }

    @Override
    public void onError(int errorCode, Throwable ex) {
        handler.track(String.valueOf(errorCode));
    }

}
