package app.net.request2;

import android.annotation.SuppressLint;
import app.ads.loader.FallbackCallback;
import app.ads.model.AdIdentifier;
import app.ads.model.AdTypeRegistry;
import app.analytics.config.AdEvent;
import app.cache.model.DetailedItem;
import app.cache.model.ItemList;
import app.cache.remote.DeviceInfo;
import app.cache.remote.EventTracker;
import java.util.List;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public abstract class ListCallback implements ResultCallback2<ItemList> {
    private static final String TAG = StringDecoder.decode("");
    public EventTracker transport;

    public ListCallback(String str, String str2) {
        this.transport = new EventTracker() {
            @Override
            public void handleEvent(Object event) {
                ListCallback callback = ListCallback.this;
                List<DetailedItem> items = (List<DetailedItem>) event;

                ((ConfigHolder) callback).config.setItems(items);
            }

            @Override
            public void handleError(AdIdentifier errorEvent) {
                FallbackCallback fallbackCallback = (FallbackCallback) ((ConfigHolder) ListCallback.this).config;
                fallbackCallback.loader.handler.removeMessages(1);
                fallbackCallback.loader.state = 2;
                if (fallbackCallback.loader.phase == 10) {
                    fallbackCallback.loader.load();
                }
            }
        };
        transport.eventParams.eventTime = System.currentTimeMillis();
        transport.eventParams.source = ((AdEvent.Defaults) null).secondary.value;
        transport.eventParams.label = str;
        transport.eventParams.extra = str2;
        transport.eventParams.type = AdEvent.Kind.DISABLED.code;
        transport.eventParams.deviceKey = DeviceInfo.getInstance().getSecondSuffixed();
    }

    @Override
    public void onResponse(Response<ItemList> response) {
        ItemList event = response.data;
        EventTracker eventTransport = this.transport;
        if (event.status != 0) {
            AdIdentifier error = event.error.toIdentifier();
            eventTransport.handleError(error);
            eventTransport.report(StringDecoder.decode(""), error.describe());
        } else {
            List<DetailedItem> items = event.items;
            if (items != null && !items.isEmpty()) {
                eventTransport.report(StringDecoder.decode(""), StringDecoder.decode(""));
                eventTransport.handleEvent(event.items);
            } else {
                eventTransport.handleError(AdTypeRegistry.create(StringDecoder.decode("")));
                eventTransport.report(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }

    @Override
    public void onError(int code, Throwable t) {
        transport.track(String.valueOf(code));
    }
}
