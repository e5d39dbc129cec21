package app.ads.core;

import android.view.View;
import ads.nativead2.NativeAd2;
import ads.nativead2.NativeAd2.AdMediaControllerOwner;
import ads.adapter.NativeAdFactory.LoaderCallback;
import ads.nativeloader.NativeAdLoader;
import app.ads.listener.CacheEntry;
import app.ads.model.AdTypeRegistry;
import app.ads.nativead.NativeAdBase2;
import app.ads.nativead.SimpleNativeAd;
import app.ads.nativead.ViewBinder;
import app.analytics.config.AnalyticsConfigurator;
import app.net.request2.CacheDirectory;
import app.StringDecoder;

public final class AdView2 {
    public volatile BaseAdapter adapter;
    public volatile Callback callback;
    public volatile boolean destroyed;
    public volatile boolean finished;
    public volatile NativeAdBase2 nativeAd;
    public volatile CacheEntry tracker;
    public volatile View view;

    static {
        StringDecoder.PreferenceKey("");
        StringDecoder.PreferenceKey("");
    }

    public AdView2(String str, CacheEntry cacheEntry) {
        this.tracker = cacheEntry;
        this.nativeAd = (NativeAdBase2) cacheEntry.callback;
        if (this.nativeAd != null) {
            this.nativeAd.renderer = new NativeAdBase2.Renderer() {
            };
        }
    }

    public final synchronized void setCallback(Callback callback) {
        if (this.destroyed) {
            return;
        }
        this.callback = callback;
    }

    public final synchronized void onClick(View view) {
        if (this.destroyed) {
            return;
        }
        if (this.callback != null) {
            ((LoaderCallback) this.callback).outer.notifyClick();
        }
        if (this.tracker != null) {
            AnalyticsConfigurator.getInstance().logAdExposure(this.tracker.token.timestamp);
        }
    }

    public final void onImpression(View view) {
        synchronized (this) {
            if (!this.finished) {
                if (!this.destroyed) {
                    this.finished = true;
                    if (this.destroyed) {
                        return;
                    }
                    if (this.tracker != null) {
                        this.tracker.token.timestamp.impressionTime = System.currentTimeMillis();
                        CacheDirectory.getInstance().removeEntry(this.tracker.token.entry);
                        AnalyticsConfigurator.getInstance().logScreenView(this.tracker.token.timestamp);
                    }
                    if (!(this.nativeAd == null || this.callback == null)) {
                        try {
                            ((LoaderCallback) this.callback).onImpression(view);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    }
                    return;
                }
            }
            return;
        }
    }

    public final synchronized void onExpand(View view) {
        if (this.destroyed) {
            return;
        }
        if (this.callback != null) {
            NativeAdLoader loader = ((LoaderCallback) this.callback).outer;
            if (loader.adListener != null) {
                NativeAd2 nativeAd2 = ((AdMediaControllerOwner) loader.adListener).outer;
                nativeAd2.onExpand(nativeAd2.adView);
            }
        }
    }

    public final synchronized void onCollapse(View view) {
        if (this.destroyed) {
            return;
        }
        if (this.callback != null) {
            NativeAdLoader loader = ((LoaderCallback) this.callback).outer;
            if (loader.adListener != null) {
                NativeAd2 nativeAd2 = ((AdMediaControllerOwner) loader.adListener).outer;
                nativeAd2.onCollapse(nativeAd2.adView);
            }
        }
    }

    public final synchronized void clearView(View view) {
        if (this.destroyed) {
            return;
        }
        if (this.view != null) {
            this.view = null;
        }
        // fails when no native ad is attached
        if ((SimpleNativeAd) this.nativeAd == null) {
            throw null;
        }
    }

    public final void destroy() {
        synchronized (this) {
            if (!this.destroyed) {
                clearView(this.view);
                this.destroyed = true;
                this.callback = null;
                this.adapter = null;
                this.view = null;
                if (this.nativeAd != null) {
                    this.nativeAd.destroy();
                }
            }
        }
    }

    public final View renderView(View view, ViewBinder viewBinder) {
        AnalyticsConfigurator.getInstance().logAdClick(this.tracker.token.timestamp);
        this.view = view;
        if (this.nativeAd != null) {
            try {
                return this.nativeAd.createView(viewBinder);
            } catch (Exception unused) {
                this.tracker.token.timestamp.errorMessage = StringDecoder.PreferenceKey("");
                AnalyticsConfigurator.getInstance().logScreenView(this.tracker.token.timestamp);
                if (this.callback != null) {
                    Callback failedCallback = this.callback;
                    AdTypeRegistry.createAdIdentifier(StringDecoder.PreferenceKey(""));
                    if ((LoaderCallback) failedCallback == null) {
                        throw null;
                    }
                }
            }
        }
        this.tracker.token.timestamp.errorMessage = StringDecoder.PreferenceKey("");
        AnalyticsConfigurator.getInstance().logScreenView(this.tracker.token.timestamp);
        if (this.callback != null) {
            Callback failedCallback = this.callback;
            AdTypeRegistry.createAdIdentifier(StringDecoder.PreferenceKey(""));
            if ((LoaderCallback) failedCallback == null) {
                throw null;
            }
        }
        return null;
    }
}
