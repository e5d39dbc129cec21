package ads.nativead;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import analytics.event.EventSink;

public class NativeAdListener2 extends AdListener {

    public final NativeAdHolder owner;

    public NativeAdListener2(NativeAdHolder target) {
        this.owner = target;
    }

    @Override
    public void onAdClicked() {
        owner.reportClick();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        final NativeAdHolder.LoadCallback loadCallback = owner.loadCallback;
        if (loadCallback != null) {
            final int errorCode = loadAdError.getCode();
            final String errorMsg = loadAdError.getMessage();
            LoadCallbackAdapter loadCallbackAdapter = (LoadCallbackAdapter) loadCallback;
            loadCallbackAdapter.target.reportEvent(errorCode, errorMsg);
            if (loadCallbackAdapter.target.observer != null) {
                ((EventSink) loadCallbackAdapter.target.observer).onError(String.valueOf(errorCode), errorMsg);
            }
        }
        owner.loadCallback = null;
    }

    @Override
    public void onAdImpression() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                owner.reportImpression();
            }
        },500);
    }
}
