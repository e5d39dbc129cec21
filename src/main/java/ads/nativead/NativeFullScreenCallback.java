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
        if (holder.owner.callback != null) {
            ((InterstitialSession) holder.owner.callback).onAdClicked();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (holder.owner.callback != null) {
            ((InterstitialSession) holder.owner.callback).onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (holder.owner.callback != null) {
            ((InterstitialSession) holder.owner.callback).onAdFailed("" + adError.getCode(), adError.getMessage());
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
                if (holder.owner.callback != null) {
                    ((InterstitialSession) holder.owner.callback).onAdImpression();
                }
            }
        }, 500);
    }
}
