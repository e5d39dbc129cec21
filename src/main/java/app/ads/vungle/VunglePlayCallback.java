package app.ads.vungle;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.ads.activity2.AdPresenter;
import app.ads.base.RewardedListener;
import app.ads.model.AdIdentifier;
import app.analytics.config.AnalyticsConfigurator;
import app.core.load.AdSessionTracker;

public class VunglePlayCallback implements PlayAdCallback {

    public volatile AdSessionTracker listener;

    // The placement id is not kept.
    public VunglePlayCallback(String placementId) {
    }

    public volatile AdPresenter adCallback;

    public volatile RewardedListener showListener;

    @Override
    public void onAdStart(String placementId) {
        if (adCallback != null) {
            adCallback.onShow();
        }
        if (listener != null) {
            listener.onPrepare();
        }
        if (showListener != null) {
            showListener.onImpression();
        }
    }

    @Override
    public void onAdEnd(String placementId) {
        if (adCallback != null) {
            adCallback.onClose();
        }
        if (listener != null) {
            listener.onStop();
        }
        if (showListener != null) {
            showListener.onDismissed();
            showListener.onClose();
        }
    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        onAdEnd(placementId);
    }

    @Override
    public void onAdClick(String placementId) {
        if (adCallback != null) {
            adCallback.onDismiss();
        }
        if (listener != null) {
            listener.onStart();
        }
        if (showListener != null) {
            showListener.onOpen();
        }
    }

    @Override
    public void onAdRewarded(String placementId) {
        if (adCallback != null) {
            AdPresenter outer = adCallback;
            if (outer.rewardCallback != null) {
                outer.rewardCallback.onRewarded();
            }
            if (outer.adItem != null) {
                AnalyticsConfigurator.getInstance().trackReward(outer.adItem.unitId);
            }
        }
        if (showListener != null) {
            showListener.onReward();
        }
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onError(String placementId, VungleException throwable) {
        if (adCallback != null) {
            AdIdentifier identifier = new AdIdentifier(String.valueOf(throwable.getExceptionCode()), throwable.getMessage());
            adCallback.onFailed(identifier);
        }
        if (showListener != null) {
            showListener.onFailure(String.valueOf(throwable.getExceptionCode()), throwable.getMessage());
        }
    }

}
