package app.ads.admob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.StringDecoder;

import java.util.Map;

import app.cache2.ActivityTracker;
import app.ads.interstitial.InterstitialAd2;
import app.ads.interstitial.InterstitialListener;
import app.ads.listener.AdInteractionListenerAdapter;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdLoader2;
import app.ads.rewarded.RewardedAdController;
import app.text.helpers.StringHelper;

@SuppressLint("LongLogTag")
public class RewardedInterstitialLoader extends InterstitialAd2 {

    static {
        StringDecoder.decode("");
    }

    public volatile RewardedInterstitialAd rewardedAd;

    public static InterstitialListener getDismissListener(RewardedInterstitialLoader loader) {
        return loader.listener;
    }

    public static InterstitialListener getClickListener(RewardedInterstitialLoader loader) {
        return loader.listener;
    }

    public static InterstitialListener getFailListener(RewardedInterstitialLoader loader) {
        return loader.listener;
    }

    public static InterstitialListener getShowListener(RewardedInterstitialLoader loader) {
        return loader.listener;
    }


    @Override
    public String getSourceName() {
        return adManager.getConfig().getSourceName();
    }

    @Override
    public boolean isReady() {
        return this.rewardedAd != null;
    }

    @Override
    public void applyExtras(Map<String, Object> map) {

        if (TextUtils.isEmpty(this.requestId)) {
            if (loading != null) {
                ((AdInteractionListenerAdapter.FetchHandler) loading).onFailure(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
            return;
        }

        adManager.getConfig().execute(new AdLoader2.LoadCallback() {

            @Override
            public void onLoaded() {
                try {
                    Class.forName(StringDecoder.decode(""));
                } catch (Exception ex) {
                    return;
                }

                Context context = ActivityTracker.getInstance().getCurrentActivity();
                if (context == null) {
                    context = ActivityTracker.getInstance().getAppContext();
                }
                if (context == null) {
                    if (loading != null) {
                        ((AdInteractionListenerAdapter.FetchHandler) loading).onFailure(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }
                    return;
                }

                AdRequest internalAdRequest = StringHelper.buildAdRequest();

                try {
                    Context finalContext = context;
                    ActivityTracker.getInstance().runOnMainThread(() -> RewardedInterstitialLoader.this.loadAd(finalContext, internalAdRequest));
                } catch (Throwable e) {
                    if (loading != null) {
                        ((AdInteractionListenerAdapter.FetchHandler) loading).onFailure(StringDecoder.decode(""), e.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                if (loading != null) {
                    ((AdInteractionListenerAdapter.FetchHandler) loading).onFailure(StringDecoder.decode(""), message);
                }
            }
        });
    }

    @Override
    public String getPlacement() {
        return adManager.getConfig().getPlacement();
    }

    @Override
    public String getFormat() {
        return adManager.getConfig().getFormat();
    }

    @Override
    public void prepare() {
        if (this.rewardedAd != null) {
            this.rewardedAd.setFullScreenContentCallback(null);
            this.rewardedAd.setOnPaidEventListener(null);
        }
        this.rewardedAd = null;
    }

    @Override
    public void onActivityReady(Activity activity) {
        if (this.rewardedAd == null || activity == null) {
            if (listener != null) {
                String code = StringDecoder.decode("");
                String key = AdTypeRegistry.createAdIdentifier(StringDecoder.decode("")).key;
                ((RewardedAdController) listener).onFailure(code, key);
            }
            return;
        }
        this.rewardedAd.show(activity, rewardItem -> {
            if (listener != null) {
                ((RewardedAdController) listener).onDismissed();
            }
        });
    }

    public void loadAd(final Context context, AdRequest adRequest) {

        RewardedInterstitialAd.load(context, this.requestId, adRequest,
                new RewardedLoadCallback2(this));
    }
}
