package ads.loader;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import ads.preload.AdConfig2;
import ads.preload.AdLoader4;
import ads.preload.AdLoaderCallback;
import ads.preload.BannerRequestCopy;
import ads.preload.ManagedAdLoader;
import app.ads.core2.AppMonitor;

public class AdPreloader extends AdInfo {
	public AdPreloader(int adType, List<String> keywords) {
		super(adType, keywords);
	}

	public final boolean loadWithRetry(final int index, final String unitId) {
		if (index >= this.adType || !InterstitialAdManager.getInstance().canShow(unitId)) {
			return false;
		}

        Context context = AppMonitor.getContext();
        AppMonitor.getInstance().attachContext(context);

        AdConfig2.Params configBuilder = new AdConfig2.Params();
        AdConfig2 config = new AdConfig2(configBuilder);
        ManagedAdLoader loader;
        if (TextUtils.isEmpty(null)) {
            loader = new AdLoader4(unitId, config, null);
        } else {
            loader = new AdLoader4(unitId, null, config, null);
        }

        // On a failed load, the same unit is tried again with the next attempt index.
        loader.callback = new AdLoaderCallback() {
            @Override
            public void onLoadSucceeded(String failedUnitId, BannerRequestCopy error) {
                loadWithRetry(index + 1, unitId);
            }

			@Override
            public void onLoadFailed(String loadedUnitId) {
            }
        };

		loader.started = true;
		loader.load();
		return true;
	}
}
