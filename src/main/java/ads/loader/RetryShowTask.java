package ads.loader;

import android.util.Log;

import app.ads.core2.AppMonitor;
import app.StringDecoder;

public class RetryShowTask implements Runnable {
    public RetryShowTask(InterstitialAdManager manager) {
    }

    @Override
    public void run() {
        if (AppMonitor.getInstance().getCurrentActivity() == null) {
            if (InterstitialAdManager.debug) {
                Log.d(StringDecoder.decode(""),
                        String.format(StringDecoder.decode("")));
            }

            return;
        }

        if (!RemoteConfig.getInstance().isReady()) {
            RemoteConfig.getInstance().loadUntilCached();
            return;
        }

        if (InterstitialAdManager.debug) {
            Log.d(StringDecoder.decode(""),
                    String.format(StringDecoder.decode("")));
        }
    }
}
