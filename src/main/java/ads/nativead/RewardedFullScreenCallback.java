package ads.nativead;

import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.request.AdEventDispatcher;

public class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final RewardedLoadCallback owner;

    public RewardedFullScreenCallback(RewardedLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (owner.owner.listener != null) {
            ((AdEventDispatcher) owner.owner.listener).onClicked();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (owner.owner.listener != null) {
            ((AdEventDispatcher) owner.owner.listener).onClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (owner.owner.listener != null) {
            ((AdEventDispatcher) owner.owner.listener).onFailed(String.valueOf(adError.getCode()), adError.getMessage());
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
                if (owner.owner.listener != null) {
                    ((AdEventDispatcher) owner.owner.listener).onImpression();
                }
            }
        }, 500);
    }
}
