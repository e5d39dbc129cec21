package ads.nativead;

import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.interstitial.request.InterstitialSession;

public class NativeFullScreenCallback extends FullScreenContentCallback {
    public final RewardedInterstitialLoadCallback holder;

    public NativeFullScreenCallback(RewardedInterstitialLoadCallback holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (RewardedInterstitialAdapter.clickListenerOf(holder.owner) != null) {
            ((InterstitialSession) holder.owner.adListener).onAdClicked();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (RewardedInterstitialAdapter.dismissListenerOf(holder.owner) != null) {
            ((InterstitialSession) holder.owner.adListener).onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (RewardedInterstitialAdapter.listenerOf(holder.owner) != null) {
            ((InterstitialSession) holder.owner.adListener).onAdFailed("" + adError.getCode(), adError.getMessage());
        }
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (RewardedInterstitialAdapter.showListenerOf(holder.owner) != null) {
                    ((InterstitialSession) holder.owner.adListener).onAdImpression();
                }
            }
        }, 500);
    }
}
