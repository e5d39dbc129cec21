package app.net.request2;

import app.ads.model.AdIdentifier;
import app.cache.model2.MapRecord;
import app.cache.remote.LoadCallback;

public class PrimaryListener extends ResultCallback {

    public final LoadCallback callback;

    public PrimaryListener(AdNetwork adNetwork, String tag, boolean scene, LoadCallback callback) {
        super(tag, scene);
        this.callback = callback;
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
