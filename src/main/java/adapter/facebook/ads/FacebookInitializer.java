package adapter.facebook.ads;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BidderTokenProvider;

import app.ads.loader.ResultCollector;
import app.cache2.ActivityTracker;
import app.cache.model2.KeyValueRecord;
import app.ads.model.base.AdLoader2;
import app.StringDecoder;

@SuppressLint({"LongLogTag"})
public class FacebookInitializer extends AdLoader2 {

    static {
        // The decoded tag is not stored
        StringDecoder.decode("");
    }

    public volatile static FacebookInitializer instance;

    public static synchronized FacebookInitializer getInstance() {
        if (instance == null) {
            instance = new FacebookInitializer();
        }

        return instance;
    }

    @Override
    public void loadAd(Context context, KeyValueRecord map) {
        ActivityTracker.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AudienceNetworkAds.buildInitSettings(context)
                        .withInitListener(result -> FacebookInitializer.this.onLoadFinished(result.isSuccess(), result.getMessage()))
                        .initialize();
            }
        });
    }

    @Override
    public String getExtraInfo() {
        return StringDecoder.decode("");
    }

    @Override
    public String getAdSlot() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean isAvailable(Context context) {
        return AudienceNetworkAds.isInitialized(context);
    }

    @Override
    public void onRequestInfo(LoadOptions options) {
        String bidderToken = BidderTokenProvider.getBidderToken(ActivityTracker.getAppContext());

        ((ResultCollector) options).onResult(bidderToken);
    }

    @Override
    public String getAdFormat() {
        return StringDecoder.decode("");
    }

}
