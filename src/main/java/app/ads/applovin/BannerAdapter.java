package app.ads.applovin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

import app.cache2.ActivityTracker;
import app.ads.core.runtime.adapter.format.LoadAdapter;
import app.ads.tracking.TrackableView;
import app.ads.core.runtime.callback.AdInteractionListener;
import app.cache.model.DetailedItem;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class BannerAdapter extends TrackableView {

    static {
        StringDecoder.decode("");
    }

    public volatile AppLovinAdView adView;
    public volatile AppLovinAd ad;

    @Override
    public void applyExtras(final Map<String, Object> extras) {

        if (TextUtils.isEmpty(requestId)) {

            if (config != null)
                ((AdInteractionListener.Adapter) config).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));

            return;
        } else if (extras != null && extras.containsKey(StringDecoder.decode(""))) {

            final Object extra = extras.get(StringDecoder.decode(""));

            if (extra != null) adInfo = (DetailedItem) extra;
        }

        AppLovinSdkWrapper.getInstance().load(new LoadAdapter.LoadCallback() {

            @Override
            public void onFailed(final String reason) {

                if (config != null)
                    ((AdInteractionListener.Adapter) config).onFailure(StringDecoder.decode(""), reason);
            }

            @Override
            public void onLoaded() {

                ActivityTracker.getInstance().runOnMainThread(() -> {

                    Context context = ActivityTracker.getInstance().getCurrentActivity();

                    if (context == null) context = ActivityTracker.getAppContext();

                    if (context == null) {

                        if (config != null)
                            ((AdInteractionListener.Adapter) config).onFailure(StringDecoder.decode(""), StringDecoder.decode(""));

                        return;
                    }

                    String adSize = "";

                    if (extras != null && extras.containsKey(StringDecoder.decode(""))) {

                        final Object extra = extras.get(StringDecoder.decode(""));

                        if (extra != null) adSize = extra.toString();
                    }

                    final AppLovinSdk sdk = AppLovinSdk.getInstance(context);
                    final AppLovinAdSize adSizeInfo;

                    if (adSize.equals(StringDecoder.decode(""))) {
                        adSizeInfo = AppLovinAdSize.MREC;
                    } else if (adSize.equals(StringDecoder.decode(""))) {
                        adSizeInfo = AppLovinAdSize.LEADER;
                    } else {
                        adSizeInfo = AppLovinAdSize.BANNER;
                    }

                    if (adInfo == null || TextUtils.isEmpty(adInfo.language)) {
                        adView = new AppLovinAdView(adSizeInfo, requestId, context);
                    } else {
                        adView = new AppLovinAdView(sdk, adSizeInfo, requestId, context);
                    }

                    adView.setAdLoadListener(new AdLoadListener(BannerAdapter.this));
                    adView.setAdDisplayListener(new AdDisplayListener(BannerAdapter.this));
                    adView.setAdViewEventListener(new AdViewEventListener(BannerAdapter.this));
                    adView.setAdClickListener(new AdClickListener(BannerAdapter.this));

                    if (adInfo != null && !TextUtils.isEmpty(adInfo.language)) {
                        sdk.getAdService().loadNextAdForAdToken(adInfo.language, new TokenAdLoadListener(
                                BannerAdapter.this
                        ));
                    } else {
                        adView.loadNextAd();
                    }
                });
            }
        });
    }

    @Override
    public String getPlacement() {

        return AppLovinSdkWrapper.getInstance().getExtraInfo();
    }

    @Override
    public String getFormat() {

        return AppLovinSdkWrapper.getInstance().getAdUnitId();
    }

    @Override
    public String getSourceName() {

        return AppLovinSdkWrapper.getInstance().getAdFormat();
    }

    @Override
    public View getView() {

        if (adView == null) setCreativeId(StringDecoder.decode(""));

        return adView;
    }

    @Override
    public void prepare() {

        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
