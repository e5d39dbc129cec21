package app.ads.admob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Map;

import app.ads.base.RewardedAd2;
import app.ads.base.RewardedListener;
import app.ads.interstitial2.InterstitialAdController;
import app.ads.listener.AdInteractionListenerAdapter;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdLoader2;
import app.cache2.ActivityTracker;
import shared.ads.request.builder.AdRequestFactory;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class AdMobRewardedAd extends RewardedAd2 {

    public volatile RewardedAd rewardedAd;

    static {
        StringDecoder.decode("");
    }

    @Override
    public void applyExtras(Map<String, Object> extras) {
        if (TextUtils.isEmpty(requestId)) {
            if (config != null) {
                ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        AdsSdkManager.getInstance().load(new AdLoader2.LoadCallback() {

            @Override
            public void onLoaded() {
                // loading only goes on when the looked-up class is present
                boolean fetched;
                try {
                    Class.forName(StringDecoder.decode(""));
                    fetched = true;
                } catch (Exception e) {
                    fetched = false;
                }
                if (!fetched) {
                    return;
                }
                Context context = ActivityTracker.getInstance().getCurrentActivity();
                if (context == null) {
                    context = ActivityTracker.getInstance().getAppContext();
                }
                if (context == null) {
                    if (config != null) {
                        ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    return;
                }
                final Context activity = context;
                final AdRequest req = AdRequestFactory.create();
                try {
                    ActivityTracker.getInstance().runOnMainThread(() -> loadRewardedAd(activity, req));
                } catch (Throwable e) {
                    if (config != null) {
                        ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), e.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                if (config != null) {
                    ((AdInteractionListenerAdapter) config).onFailure(StringDecoder.decode(""), message);
                }
            }
        });
    }

    @Override
    public String getRequestId() {
        return null;
    }

    @Override
    public String getSdkVersion() {
        // makes sure the manager instance exists
        AdsSdkManager.getInstance();
        return "";
    }

    @Override
    public String getSourceName() {
        return AdsSdkManager.getInstance().getAdSlot();
    }

    @Override
    public String getFormat() {
        return AdsSdkManager.getInstance().getFormatLabel();
    }

    @Override
    public boolean isReady() {
        return rewardedAd != null;
    }

    @Override
    public void prepare() {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd.setOnPaidEventListener(null);
        }
        rewardedAd = null;
    }

    @Override
    public void onActivityReady(Activity activity) {
        if (rewardedAd == null || activity == null) {
            if (listener != null) {
                ((InterstitialAdController) listener).onFailure(StringDecoder.decode(""), AdTypeRegistry.createAdIdentifier(StringDecoder.decode("")).adType);
            }
            return;
        }
        rewardedAd.show(activity, rewardItem -> {
            if (listener != null) {
                ((InterstitialAdController) listener).onDismissed();
            }
        });
    }

    public void loadRewardedAd(final Context activity, AdRequest adRequest) {
        RewardedAd.load(activity, requestId, adRequest, new RewardedLoadCallback(this));
    }

    public static RewardedListener listenerOf2(AdMobRewardedAd rewardedAd) {
        return rewardedAd.listener;
    }

    public static RewardedListener listenerOf3(AdMobRewardedAd rewardedAd) {
        return rewardedAd.listener;
    }

    public static RewardedListener listenerOf4(AdMobRewardedAd rewardedAd) {
        return rewardedAd.listener;
    }

    public static RewardedListener listenerOf(AdMobRewardedAd rewardedAd) {
        return rewardedAd.listener;
    }
}
