package adapter.facebook.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.RewardedVideoAd;

import app.StringDecoder;

import app.cache2.ActivityTracker;
import app.ads.model.base.AdLoader2;
import app.ads.base.RewardedAd2;
import app.cache.model.DetailedItem;

import java.util.Map;

@SuppressLint("LongLogTag")
public class RewardedVideoAdapter extends RewardedAd2
{
    // Decoded at class load; the result is not kept
    static
    {
        StringDecoder.decode("");
    }

    public volatile RewardedVideoAd videoAd;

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

        final RewardedVideoAdapter adapter = this;
        FacebookInitializer.getInstance().load(new AdLoader2.LoadCallback()
        {
            @Override public void onLoaded()
            {
                ActivityTracker.getInstance().runOnMainThread(() -> {
                    if (adapter.videoAd != null)
                    {
                        adapter.videoAd.destroy();
                        adapter.videoAd = null;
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
                        adapter.loadVideo(fCtx);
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
        return (videoAd != null) && videoAd.isAdLoaded() && !videoAd.isAdInvalidated();
    }

    @Override public void prepare()
    {
        if (videoAd != null)
        {
            videoAd.destroy();
            videoAd = null;
        }
    }

    @Override public void onActivityReady(final Activity activity)
    {
        if (isReady())
        {
            videoAd.show();
        }
    }

    public void loadVideo(final Context ctx)
    {
        videoAd = new RewardedVideoAd(ctx, requestId);

        final RewardedVideoListener rewardedVideoAdListener = new RewardedVideoListener(this);
        final RewardedVideoAd.RewardedVideoAdLoadConfigBuilder confBuilder = videoAd.buildLoadAdConfig().withAdListener(rewardedVideoAdListener);
        final RewardedVideoAd.RewardedVideoLoadAdConfig adConfig = confBuilder.withBid(adInfo == null ? null : adInfo.language).withFailOnCacheFailureEnabled(true).build();

        videoAd.loadAd(adConfig);
    }
}
