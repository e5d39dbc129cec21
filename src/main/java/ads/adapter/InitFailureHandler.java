package ads.adapter;

import analytics.event.EventInitializer;
import app.callback2.Callback;

public class InitFailureHandler implements Callback {
    public final MaxSdkManager manager;
    public final long timeoutMillis;
    public final EventInitializer.Callback listener;

    public InitFailureHandler(MaxSdkManager manager,
                              long timeoutMillis,
                              EventInitializer.Callback listener) {
        this.manager = manager;
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
    }

    @Override
    public void onFailure(String sdkName) {
        MaxSdkManager.initializing = false;
        MaxSdkManager.initialized = false;
    }
}
