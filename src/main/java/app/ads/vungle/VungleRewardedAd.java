package app.ads.vungle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Map;
import java.util.Objects;

import app.ads.base.RewardedAd2;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdLoader2;
import app.cache2.ActivityTracker;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class VungleRewardedAd extends RewardedAd2 {
    public static final String CALLBACK_KEY = StringDecoder.decode("");
    public boolean muted;

    @Override
    public void applyExtras(Map<String, Object> map) {
        if (TextUtils.isEmpty(requestId)) {
            if (fetchCallback != null) {
                fetchCallback.onFailed(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        if (null != map && map.containsKey(StringDecoder.decode(""))) {
            this.muted = (boolean) Objects.requireNonNull(map.get(StringDecoder.decode("")));
        }
        VungleAdapter.getInstance().load(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                ActivityTracker.getInstance().runOnMainThread(() -> VungleRewardedAd.this.requestAd());
            }

            @Override
            public void onFailed(String message) {
                if (fetchCallback != null) {
                    fetchCallback.onFailed(StringDecoder.decode(""), message);
                }
            }
        });
    }

    @Override
    public String getPlacement() {
        return VungleAdapter.getInstance().getPlacementId();
    }

    @Override
    public String getFormat() {
        return VungleAdapter.getInstance().getFormatName();
    }

    @Override
    public String getSourceName() {
        return VungleAdapter.getInstance().getNetworkName();
    }

    @Override
    public boolean isReady() {
        return Vungle.canPlayAd(this.requestId);
    }

    @Override
    public void prepare() {
    }

    public void requestAd() {
        VungleLoadCallback adListener = new VungleLoadCallback(VungleRewardedAd.this);
        Vungle.loadAd(this.requestId, adListener);
    }

    @Override
    public void onActivityReady(Activity activity) {
        if (Vungle.canPlayAd(this.requestId)) {
            if (null != activity) {
                final VunglePlayCallback adListener = new VunglePlayCallback(CALLBACK_KEY);
                adListener.showListener = listener;
                final AdConfig adConfig = new AdConfig();
                adConfig.setMuted(muted);
                Vungle.playAd(this.requestId, adConfig, adListener);
                return;
            }

        }

        if (listener != null)
            listener.onFailure(StringDecoder.decode(""), AdTypeRegistry.createAdIdentifier(StringDecoder.decode("")).adType);
    }
}
