package ads.admob;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.cache2.ActivityTracker;
import app.ads.listener.FetchCallback;
import app.ads.model.base.AdLoader2;
import app.ads.nativead.StaticNativeAd;
import app.StringDecoder;

import java.util.Map;
import java.util.Objects;

@SuppressLint("LongLogTag")
public class NativeAdProvider extends StaticNativeAd {

    public String aspectRatio;
    public boolean startMuted;
    public volatile NativeAdLoader nativeLoader;

    static {
        StringDecoder.decode("");
    }

    @Override
    public void applyExtras(Map<String, Object> data) {
        String aspectRatio = (data != null && data.containsKey(StringDecoder.decode("")))
                ? (Objects.requireNonNull(data.get(StringDecoder.decode(""))).toString())
                : "";
        if (data != null && data.containsKey(StringDecoder.decode(""))) {
            this.startMuted = ((Boolean) Objects.requireNonNull(data.get(StringDecoder.decode(""))));
        }

        if (TextUtils.isEmpty(this.requestId)) {
            FetchCallback cb = this.config;
            if (cb != null) {
                cb.onFailed(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
            return;
        }
        this.aspectRatio = aspectRatio;

        AdMobInitializer.getInstance().load(new AdLoader2.LoadCallback() {
            @Override
            public void onLoaded() {
                loadNativeAd(NativeAdProvider.this.requestId,
                        NativeAdProvider.this.aspectRatio);
            }

            @Override
            public void onFailed(String errorMessage) {
                FetchCallback cb = NativeAdProvider.this.config;
                if (cb != null) {
                    cb.onFailed(StringDecoder.decode(""), errorMessage);
                }
            }
        });
    }

    @Override
    public void prepare() {
    }

    @Override
    public String getPlacement() {
        return AdMobInitializer.getInstance().getExtraInfo();
    }

    @Override
    public String getFormat() {
        return AdMobInitializer.getInstance().getAdUnitId();
    }

    @Override
    public String getSourceName() {
        return AdMobInitializer.getInstance().getAdFormat();
    }

    private void loadNativeAd(String adUnitId, String aspectRatio) {
        Context context = ActivityTracker.getInstance().getCurrentActivity();
        if (context == null) {
            context = ActivityTracker.getAppContext();
        }
        if (context == null) {
            FetchCallback cb = this.config;
            if (cb != null) {
                cb.onFailed(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }

        NativeLoadAdapter callback = new NativeLoadAdapter(this);
        nativeLoader = new NativeAdLoader(context, aspectRatio, adUnitId, callback);
        nativeLoader.startMuted = startMuted;

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(nativeLoader.startMuted).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                .setMediaAspectRatio(nativeLoader.mediaAspectRatio).setRequestMultipleImages(false)
                .build();

        // use the same context

        AdLoader adLoader = new AdLoader.Builder(context, nativeLoader.adUnitId)
                .forNativeAd(nativeLoader)
                .withAdListener(new NativeAdListener2(nativeLoader))
                .withNativeAdOptions(adOptions).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

}
