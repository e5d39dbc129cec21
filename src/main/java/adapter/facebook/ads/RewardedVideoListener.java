package adapter.facebook.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

import app.ads.listener.FetchCallback;
import app.ads.base.RewardedListener;

public class RewardedVideoListener implements RewardedVideoAdListener
{
    public final RewardedVideoAdapter adapter;

    public RewardedVideoListener(final RewardedVideoAdapter adapter)
    {
        this.adapter = adapter;
    }


    @Override public void onRewardedVideoCompleted()
    {
        final RewardedListener lis = adapter.listener;
        if (null != lis)
        {
            lis.onDismissed();
        }
    }

    @Override public void onRewardedVideoClosed()
    {
        final RewardedListener lis = adapter.listener;
        if (null != lis)
        {
            lis.onClose();
        }
    }

    @Override public void onError(final Ad ad, final AdError error)
    {
        final RewardedListener lis = adapter.listener;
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
        final RewardedListener lis = adapter.listener;
        if (null != lis)
        {
            lis.onOpen();
        }
    }

    @Override public void onLoggingImpression(final Ad ad)
    {
        final RewardedListener lis = adapter.listener;
        if (null != lis)
        {
            lis.onImpression();
        }
    }
}
