package app.ads.vungle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Map;
import java.util.Objects;

import app.ads.activity.ActivityAd;
import app.ads.model.AdIdentifier;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdLoader2.LoadCallback;
import app.cache2.ActivityTracker;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class VungleInterstitialAdapter extends ActivityAd {

    public static final String placementId = StringDecoder.decode("");

    public boolean muted;

    @Override
    public boolean isReady() {
        return Vungle.canPlayAd(requestId);
    }

    @Override
    public void prepare() {

    }

    @Override
    public void applyExtras(Map<String, Object> extras) {
        if (TextUtils.isEmpty(requestId)) {
            if (callback != null) {
                callback.onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }

        if (extras != null && extras.containsKey(StringDecoder.decode(""))) {
            muted = (Boolean) Objects.requireNonNull(extras.get(StringDecoder.decode("")));
        }
        final VungleAdapter source = VungleAdapter.getInstance();
        source.load(new LoadCallback() {
            @Override
            public void onLoaded() {
                ActivityTracker.getInstance().runOnMainThread(() -> loadInterstitial());
            }

            @Override
            public void onFailed(String error) {
                if (callback != null) {
                    callback.onFailure(StringDecoder.decode(""), error);
                }
            }
        });
    }

    @Override
    public String getPlacement() {
        return VungleAdapter.getInstance().getExtraInfo();
    }

    @Override
    public String getFormat() {
        return VungleAdapter.getInstance().getAdUnitId();
    }

    @Override
    public String getSourceName() {
        return VungleAdapter.getInstance().getAdFormat();
    }

    @Override
    public void onActivityReady(Activity activity) {
        if (Vungle.canPlayAd(requestId) && activity != null) {
            VunglePlayCallback playCallback = new VunglePlayCallback(placementId);
            playCallback.adCallback = adTracker;
            AdConfig adConfig = new AdConfig();
            adConfig.setMuted(muted);
            Vungle.playAd(requestId, adConfig, playCallback);
        } else {
            if (adTracker != null) {
                String exceptionCode = StringDecoder.decode("");
                AdIdentifier identifier = AdTypeRegistry.createAdIdentifier(exceptionCode);
                adTracker.onFailed(identifier);
            }
        }
    }

    public void loadInterstitial() {
        VungleInterstitialLoadCallback loadCallback = new VungleInterstitialLoadCallback(this);
        Vungle.loadAd(requestId, loadCallback);
    }

}
