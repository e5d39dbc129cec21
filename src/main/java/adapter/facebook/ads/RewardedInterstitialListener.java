package adapter.facebook.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedInterstitialAdListener;

import app.ads.listener.FetchCallback;
import app.ads.interstitial.InterstitialListener;

public class RewardedInterstitialListener implements RewardedInterstitialAdListener
{
    public final RewardedInterstitialAdapter adapter;

    public RewardedInterstitialListener(final RewardedInterstitialAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override public void onRewardedInterstitialCompleted()
    {
        final InterstitialListener lis = adapter.listener;
        if (null != lis)
        {
            lis.onDismissed();
        }
    }

    @Override public void onRewardedInterstitialClosed()
    {
        final InterstitialListener lis = adapter.listener;
        if (null != lis)
        {
            lis.onClose();
        }
    }

    @Override public void onError(final Ad ad, final AdError error)
    {
        final InterstitialListener lis = adapter.listener;
        if (null != lis)
        {
            lis.onFailure(String.valueOf(error.getErrorCode()), error.getErrorMessage());
        }

        final FetchCallback callback = adapter.config;
        if (null != callback)
        {
            callback.onFailure(String.valueOf(error.getErrorCode()), error.getErrorMessage());
        }
    }

    @Override public void onAdLoaded(final Ad ad)
    {
        final FetchCallback callback = adapter.config;
        if (null != callback)
        {
            callback.onLoaded(null);
        }
    }

    @Override public void onAdClicked(final Ad ad)
    {
        final InterstitialListener lis = adapter.listener;
        if (null != lis)
        {
            lis.onOpen();
        }
    }

    @Override public void onLoggingImpression(final Ad ad)
    {
        final InterstitialListener lis = adapter.listener;
        if (null != lis)
        {
            lis.onImpression();
        }
    }
}
