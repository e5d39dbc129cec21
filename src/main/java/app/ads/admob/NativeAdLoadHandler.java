package app.ads.admob;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.StringDecoder;

import java.util.Map;
import java.util.Objects;

import app.cache2.ActivityTracker;
import app.ads.listener.AdInteractionListenerAdapter;
import app.ads.model.base.AdLoader2;
import app.ads.nativead.StaticNativeAd;

@SuppressLint("LongLogTag")
public class NativeAdLoadHandler extends StaticNativeAd {

    static {
        StringDecoder.decode("");
    }

    public volatile NativeAdLoader nativeLoader;
    public boolean startMuted;

    @Override
    public void prepare() {

    }

    @Override
    public String getPlacement() {
        return adManager.getConfig().getPlacement();
    }

    @Override
    public String getFormat() {
        return adManager.getConfig().getFormat();
    }

    @Override
    public String getSourceName() {
        return adManager.getConfig().getSourceName();
    }

    @Override
    public void applyExtras(Map<String, Object> map) {
        final String style = map != null
                && map.containsKey(StringDecoder.decode("")) ?
                Objects.requireNonNull(map.get(StringDecoder.decode(""))).toString() : "";
        if (map != null && map.containsKey(StringDecoder.decode(""))) {
            this.startMuted =
                    (Boolean) Objects.requireNonNull(map.get(StringDecoder.decode("")));
        }

        if (TextUtils.isEmpty(this.templateName)) {

            if (loading != null) {
                ((AdInteractionListenerAdapter.FetchHandler) loading).onFailure(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
            return;
        }

        adManager.getConfig().execute(new AdLoader2.LoadCallback() {

            @Override
            public void onLoaded() {
                String unitId = templateName;
                Context context = ActivityTracker.getInstance().getCurrentActivity();
                if (context == null) {
                    context = ActivityTracker.getInstance().getAppContext();
                }
                if (context == null) {
                    if (loading != null) {
                        ((AdInteractionListenerAdapter.FetchHandler) loading).onFailure(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }
                    return;
                }
                NativeAdLoader.NativeAdLoaderListener listener = new NativeAdLoaderListenerAdapter(NativeAdLoadHandler.this);
                nativeLoader = new NativeAdLoader(context, style, unitId, listener);
                nativeLoader.startMuted = startMuted;
                NativeAdLoader loader = nativeLoader;
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(loader.startMuted).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                        .setMediaAspectRatio(loader.mediaAspectRatio).setRequestMultipleImages(false).build();
                new AdLoader.Builder(context, loader.adUnitId).forNativeAd(loader).withAdListener(new NativeAdListenerAdapter(loader))
                        .withNativeAdOptions(adOptions).build().loadAd(new AdManagerAdRequest.Builder().build());
            }

            @Override
            public void onFailed(String message) {
                if (loading != null) {
                    ((AdInteractionListenerAdapter.FetchHandler) loading).onFailure(StringDecoder.decode(""), message);
                }
            }
        });
    }
}
