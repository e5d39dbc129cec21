package adapter.facebook.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;

import app.StringDecoder;

import app.cache2.ActivityTracker;
import app.ads.model.base.AdLoader2;
import app.ads.nativead.StaticNativeAd;
import app.cache.model.DetailedItem;

import java.util.Map;
import java.util.Objects;

@SuppressLint("LongLogTag")
public class NativeAdAdapter extends StaticNativeAd
{
    // Decoded at class load; the result is not kept
    static
    {
        StringDecoder.decode("");
    }

    public volatile FacebookNativeAdapter holder;

    @Override public void applyExtras(final Map<String, Object> extras)
    {
        if (TextUtils.isEmpty(templateName))
        {
            if (config != null)
            {
                config.onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }

        final NativeAdAdapter adapter = this;

        final AdLoader2.LoadCallback callback = new AdLoader2.LoadCallback()
        {
            @Override public void onLoaded()
            {
                ActivityTracker.getInstance().runOnMainThread(() ->
                {
                    if ((extras != null) && extras.containsKey(StringDecoder.decode("")))
                    {
                        // The flag is read but its value is not used
                        ((Boolean) Objects.requireNonNull(extras.get(StringDecoder.decode("")))).booleanValue();
                    }

                    if ((extras != null) && extras.containsKey(StringDecoder.decode("")))
                    {
                        final Object object = extras.get(StringDecoder.decode(""));
                        if (object != null)
                        {
                            adInfo = (DetailedItem) object;
                        }
                    }

                    Context ctx = ActivityTracker.getInstance().getCurrentActivity();
                    if (ctx == null)
                    {
                        ctx = ActivityTracker.getInstance().getAppContext();
                    }

                    if (ctx == null)
                    {
                        if (config != null)
                        {
                            config.onFailure(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    }
                    else
                    {
                        final NativeAdEventRelay relay = new NativeAdEventRelay(adapter);

                        holder = new FacebookNativeAdapter(ctx, templateName, adInfo, relay);

                        final FacebookNativeAdapter nativeHolder = holder;
                        nativeHolder.nativeAd = new NativeAd(ctx, nativeHolder.placementId);
                        final FacebookNativeAdListener listener = new FacebookNativeAdListener(nativeHolder);
                        final NativeAdBase.NativeLoadAdConfig adConfig = nativeHolder.nativeAd.buildLoadAdConfig().withAdListener(listener).withBid(nativeHolder.adInfo != null ? nativeHolder.adInfo.language : null).build();
                        nativeHolder.nativeAd.loadAd(adConfig);
                    }
                });
            }

            @Override public void onFailed(final String message)
            {
                if (config != null)
                {
                    config.onFailure(StringDecoder.decode(""), message);
                }
            }
        };

        FacebookInitializer.getInstance().load(callback);
    }

    @Override public String getPlacement()
    {
        return FacebookInitializer.getInstance().getExtraInfo();
    }

    @Override public String getFormat()
    {
        return FacebookInitializer.getInstance().getFormat();
    }

    @Override public String getSourceName()
    {
        return FacebookInitializer.getInstance().getAdFormat();
    }

    @Override public void prepare()
    {
        if (holder != null)
        {
            final FacebookNativeAdapter nativeHolder = holder;
            if (nativeHolder.nativeAd != null)
            {
                nativeHolder.nativeAd.unregisterView();
                nativeHolder.nativeAd.destroy();
            }
            holder = null;
        }
    }
}
