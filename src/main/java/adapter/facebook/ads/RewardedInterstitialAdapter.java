package adapter.facebook.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.RewardedInterstitialAd;

import app.StringDecoder;

import app.cache2.ActivityTracker;
import app.ads.model.base.AdLoader2;
import app.ads.interstitial.InterstitialAd2;
import app.cache.model.DetailedItem;

import java.util.Map;

@SuppressLint("LongLogTag")
public class RewardedInterstitialAdapter extends InterstitialAd2
{
    // Decoded at class load; the result is not kept
    static
    {
        StringDecoder.decode("");
    }

    public volatile RewardedInterstitialAd interstitialAd;

    @Override public void applyExtras(final Map<String, Object> extras)
    {
        if (TextUtils.isEmpty(requestId))
        {
            if (config != null)
            {
                config.onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }

        if ((extras != null) && extras.containsKey(StringDecoder.decode("")))
        {
            final Object object = extras.get(StringDecoder.decode(""));
            if (object != null)
            {
                adInfo = (DetailedItem) object;
            }
        }

        final RewardedInterstitialAdapter adapter = this;
        FacebookInitializer.getInstance().load(new AdLoader2.LoadCallback()
        {
            @Override public void onLoaded()
            {
                ActivityTracker.getInstance().runOnMainThread(() -> {
                    if (adapter.interstitialAd != null)
                    {
                        adapter.interstitialAd.destroy();
                        adapter.interstitialAd = null;
                    }

                    Context ctx = ActivityTracker.getInstance().getCurrentActivity();
                    if (ctx == null)
                    {
                        ctx = ActivityTracker.getInstance().getAppContext();
                    }

                    if (ctx == null)
                    {
                        if (config != null)
                        {
                            config.onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                        return;
                    }

                    final Context fCtx = ctx;
                    ActivityTracker.getInstance().runOnMainThread(() ->
                    {
                        adapter.loadInterstitial(fCtx);
                    });
                });
            }

            @Override public void onFailed(final String message)
            {
                if (config != null)
                {
                    config.onFailure(StringDecoder.decode(""), message);
                }
            }
        });
    }

    @Override public String getPlacement()
    {
        return FacebookInitializer.getInstance().getExtraInfo();
    }

    @Override public String getFormat()
    {
        return FacebookInitializer.getInstance().getFormat();
    }

    @Override public String getSourceName()
    {
        return FacebookInitializer.getInstance().getAdFormat();
    }

    @Override public boolean isReady()
    {
        return (interstitialAd != null) && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated();
    }

    @Override public void prepare()
    {
        if (interstitialAd != null)
        {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override public void onActivityReady(final Activity activity)
    {
        if (isReady())
        {
            interstitialAd.show();
        }
    }

    public void loadInterstitial(final Context ctx)
    {
        interstitialAd = new RewardedInterstitialAd(ctx, requestId);

        final RewardedInterstitialListener rewardedInterstitialListener = new RewardedInterstitialListener(this);
        final RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder confBuilder = interstitialAd.buildLoadAdConfig().withAdListener(rewardedInterstitialListener);
        final RewardedInterstitialAd.RewardedInterstitialLoadAdConfig adConfig = confBuilder.withBid(adInfo != null ? adInfo.language : null).withFailOnCacheFailureEnabled(true).build();

        interstitialAd.loadAd(adConfig);
    }
}
