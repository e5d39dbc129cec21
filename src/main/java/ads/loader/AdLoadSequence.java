package ads.loader;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import app.ads.core2.AppMonitor;
import ads.preload.AdLoader4;
import ads.preload.AdLoaderCallback;
import ads.preload.BannerRequestCopy;
import ads.preload.AdConfig2;
import ads.preload.ManagedAdLoader;

//load ad sequence
public class AdLoadSequence extends AdInfo {

    public AdLoadSequence(int adType, List<String> keys) {
        super(adType, keys);
    }

    //load ad chain
    public final boolean loadAdAt(int index) {
        String adKey;
        for (; index < adType * keywords.size(); index++) {
            adKey = keywords.get(index % keywords.size());
            if (InterstitialAdManager.getInstance().canShow(adKey)) {
                final int index0 = index;
                Context context = AppMonitor.getAppContext();
                AppMonitor.getInstance().attachContext(context);

                AdConfig2.Params params = new AdConfig2.Params();
                AdConfig2 payload = new AdConfig2(params);
                ManagedAdLoader loader;
                if (TextUtils.isEmpty(null)) {
                    loader = new AdLoader4(adKey, payload, null);
                } else {
                    loader = new AdLoader4(adKey, null, payload, null);
                }
                loader.callback = new AdLoaderCallback() {
                    @Override
                    public void onLoadSucceeded(String id, BannerRequestCopy ad) {
                        loadAdAt(index0 + 1);
                    }

                    @Override
                    public void onLoadFailed(String id) {

                    }
                };
                loader.preloadOnly = true;
                loader.load();
                return true;
            }
        }
        return false;
    }

}
