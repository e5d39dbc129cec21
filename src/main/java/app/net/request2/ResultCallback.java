package app.net.request2;

import android.annotation.SuppressLint;
import app.ads.model.AdIdentifier;
import app.ads.model.AdTypeRegistry;
import app.analytics.config.AdEvent;
import app.cache.model2.MapRecord;
import app.cache.model2.RecordEntry;
import app.cache.remote.DeviceInfo;
import app.cache.remote.EventTracker;
import java.util.Map;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public abstract class ResultCallback implements ResultCallback2<MapRecord> {
    private static final String TAG = StringDecoder.decode("");
    public EventTracker transport;

    public ResultCallback(String appId, boolean debug) {
        this.transport = new EventTracker() {
            @Override
            public void handleEvent(Object event) {
                ResultCallback.this.onSuccess((MapRecord) event);
            }

            @Override
            public void handleError(AdIdentifier errorEvent) {
                ResultCallback.this.onError(errorEvent);
            }
        };
        transport.eventParams.eventTime = System.currentTimeMillis();
        transport.eventParams.source = ((AdEvent.Defaults) null).primary.value;
        transport.eventParams.label = appId;
        transport.eventParams.type = debug ? AdEvent.Kind.ENABLED.code : AdEvent.Kind.DISABLED.code;
        transport.eventParams.deviceKey = DeviceInfo.getInstance().getFirstSuffixed();
    }

    public abstract void onError(AdIdentifier errorEvent);

    public abstract void onSuccess(MapRecord result);

    @Override
    public void onResponse(Response<MapRecord> response) {
        MapRecord result = response.data;
        EventTracker eventTransport = this.transport;
        if (result.status != 0) {
            AdIdentifier error = result.error.toIdentifier();
            eventTransport.handleError(error);
            eventTransport.report(StringDecoder.decode(""), error.describe());
        } else {
            Map<String, RecordEntry> entries = result.entries;
            if (entries != null && !entries.isEmpty()) {
                eventTransport.report(StringDecoder.decode(""), StringDecoder.decode(""));
                eventTransport.handleEvent(result);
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
