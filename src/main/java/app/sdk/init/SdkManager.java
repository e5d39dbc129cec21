package app.sdk.init;

import android.content.Context;

import app.ads.core2.AppMonitor;
import app.ads.core2.ResourceLookup;
import analytics.event.EventInitializer;
import app.ads.core.session.KeyValue;
import app.StringDecoder;

import java.util.Map;

public final class SdkManager {
	static {
		StringDecoder.decode("");
	}

	public volatile boolean initialized;
	public static volatile SdkManager instance;

	public static InitCallback2 listener;

	public static SdkManager getInstance() {
		if (instance == null) {
			synchronized (SdkManager.class) {
				if (instance == null) {
					instance = new SdkManager();
				}
			}
		}
		return instance;
	}

	public final synchronized void init(Context context,
			Map<String, KeyValue> map, InitCallback2 initCallback) {
		if (this.initialized)
			return;
		if (ResourceLookup.entries.isEmpty()) {
			ResourceLookup.entries.putAll(map);
		}
		if (initCallback != null) {
			listener = initCallback;
		}
		try {
			if (context == null) {
				if (listener != null) {
					String message = StringDecoder.decode("");
					// the failure is reported to the callback held by the adapter's owner
					InitCallback2 ownerCallback = listener;
					if (ownerCallback != null) {
						ownerCallback.onFailure(message);
					}
				}
				return;
			}

			AppMonitor.getInstance().init(context,
					new EventInitializer.InitCallback2() {
						@Override
						public void onSuccess() {
							if (listener != null)
								listener.onSuccess();
						}

						@Override
						public void onFailure(String err) {
							if (listener != null)
								listener.onFailure(String.format(StringDecoder
										.decode("")
										.concat("%s"), String.valueOf(err)));
						}
					});
		} catch (Exception | Error e) {
			// initialization errors are ignored
		}

		this.initialized = true;
	}
}
