/*
 * Runs only on the first launch, and only when the settings pair matches two decoded constants. It
 * initializes MobileAdsInitializer and then clears the first_in flag so that later launches skip
 * it.
 */
package ads.preload;

import android.content.Context;

import app.StringDecoder;

import app.device.info.AppInfo;
import app.config.AdSettings;
import ads.mediation.admob.info.MobileAdsInitializer;

public final class FirstLaunchTask implements Runnable {
    // async runnable for early initialize.

    public final Context context;

    public FirstLaunchTask(Context ctx) {
        this.context = ctx;
    }

    @Override
    public final void run() {
        AdSettings settings = AdSettings.forContext(this.context);
        // means enable.
        boolean enable = StringDecoder.decode("DQhf").equals(settings.firstValue)
                && StringDecoder.decode("BwhK").equals(settings.firstKey);
        if (enable) {
            // check.
            boolean first = AppInfo.getBoolean("first_in", true);
            if (first) {
                MobileAdsInitializer.getInstance().initialize(context, null);

                // save
                AppInfo.saveBoolean("first_in", false);
            }
        }
    }
}
