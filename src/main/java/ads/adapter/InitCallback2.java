package ads.adapter;

import app.ads.model.AdTaskCallbacks;

public class InitCallback2 implements AdTaskCallbacks.Listener {
    public InitCallback2(MaxSdkManager initializer) {
    }
}
