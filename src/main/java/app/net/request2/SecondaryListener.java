package app.net.request2;

import app.ads.model.AdIdentifier;
import app.cache.model2.MapRecord;
import app.cache.remote.LoadCallback;

public class SecondaryListener extends ResultCallback {

    public final LoadCallback callback;

    public SecondaryListener(AdNetwork adNetwork, String tag, boolean scene,
            LoadCallback requestCallback) {
        super(tag, scene);
        this.callback = requestCallback;
    }

    @Override
    public void onResponse(MapRecord result) {
        callback.onLoaded(result.items);
    }

    @Override
    public void onError(AdIdentifier error) {
        callback.onFailed(error);
    }
}
