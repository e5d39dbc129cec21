package app.ads.vungle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.ads.model.base.AdLoader2;
import app.cache.model2.KeyValueRecord;
import app.cache2.ActivityTracker;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class VungleAdapter extends AdLoader2 {

    public static volatile VungleAdapter instance;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static synchronized VungleAdapter getInstance() {
        if (instance == null) {
            instance = new VungleAdapter();
        }
        return instance;
    }

    @Override
    public void loadAd(Context context, KeyValueRecord config) {
        this.requestConfig = config;
        ActivityTracker.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String realId = requestConfig != null && !TextUtils.isEmpty(requestConfig.value) ? requestConfig.value : StringDecoder.decode("");
                Vungle.init(realId, context.getApplicationContext(), new InitCallback() {
                    @Override
                    public void onSuccess() {
                        onLoadFinished(true, null);
                    }

                    @Override
                    public void onError(VungleException throwable) {
                        String message = throwable != null ? new StringBuilder(StringDecoder.decode(""))
                                .append(throwable.getExceptionCode()).append(StringDecoder.decode(""))
                                .append(throwable.getLocalizedMessage()).append(StringDecoder.decode("")).toString() : StringDecoder.decode("");
                        onLoadFinished(false, StringDecoder.decode("") + message);
                    }

                    @Override
                    public void onAutoCacheAdAvailable(String s) {

                    }
                });
            }
        });
    }

    @Override
    public String getAdSlot() {
        return StringDecoder.decode("");
    }

    @Override
    public String getAdFormat() {
        return StringDecoder.decode("");
    }

    @Override
    public String getExtraInfo() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean isAvailable(Context context) {
        return Vungle.isInitialized();
    }

}
