package ads.preload;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;

import ad.cache.AdLoadListener;
import analytics.event.EventParams;
import analytics.event.EventTypes;
import app.ads.core.session.DeviceInfo;
import app.ads.core2.ResourceLookup;
import app.ads.fullscreen.FullScreenAd;
import app.ads.interstitial.ad.InterstitialAd2;
import app.ads.interstitial.request.InterstitialRequestState;
import app.ads.loader2.AdRequest2;
import app.ads.sdk.mediation.bidding.loader.BidResult;
import app.config.AdSettings;
import app.config.ConfigPairCache;
import ads.wrapper.loader.InterstitialAdWrapper;

@SuppressLint("LongLogTag")
public final class AdLoader4
        extends ManagedAdLoader<AdLoaderCallback, RewardListener2> {
    public final AdConfig2 config;
    public ad.cache.AdRequest2 adapter;
    public String placementId;

    public AdLoader4(String adUnit, AdConfig2 options, LoaderMarker marker) {
        super(adUnit);
        this.config = options;
        if (options != null)
            this.loadType = options.settings.loadType;
        loadConfig();
    }

    public AdLoader4(String adUnit, String placementId, AdConfig2 options, LoaderMarker marker) {
        super(adUnit);
        this.placementId = placementId;
        this.config = options;
        this.loadType = options.settings.loadType;
        if (TextUtils.isEmpty(this.placementId)) {
            this.loadConfig();
        } else {
            this.configureAdapter(this.placementId);
        }
    }

    @Override
    public final DeviceInfo getLoadType() {
        return adapter != null ? adapter.getCategory() : null;
    }

    @Override
    public final void setPlacement(String placement) {
        if (this.adapter != null) {
            this.adapter.setAdUnitId(placement);
        }

    }

    @Override
    public final String getAdType() {
        return this.adapter != null ? this.adapter.start() : "I";
    }

    public final boolean configureAdapter(@NotNull String type) {
        // an unknown type keeps the adapter and request set before
        switch (type.hashCode()) {
            case -1842536857:
                if (type.equals("SPLASH")) {
                    this.adapter = new InterstitialAdWrapper(adUnitId);
                    this.loadConfig = new BidResult();
                }
                break;
            case -1234383123:
                if (type.equals("REWARDINTER")) {
                    this.adapter = new InterstitialAd2(adUnitId);
                    this.loadConfig = new InterstitialRequestState();
                }
                break;
            case 69823676:
                if (type.equals("INTER")) {
                    this.adapter = new FullScreenAd(adUnitId);
                    this.loadConfig = new AdRequest2();
                }
                break;
            default:
                break;
        }

        if (this.loadConfig != null && this.config != null) {
            this.loadConfig.placementId = adUnitId;
            this.loadConfig.params.put("IS_MUTE", this.config.settings.muteAd);
            this.loadConfig.params.put("LOAD_TYPE", this.config.settings.loadType);
            this.loadConfig.params.put("TIME_OUT", this.config.settings.timeoutMillis);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void requestAd() {
        if (!AdSettings.getInstance().enabled) {
            this.fail(EventTypes.create("3006"));
        } else if (TextUtils.isEmpty(this.placementId)) {
            this.fail(EventTypes.create("3001"));
        } else {
            // the known types can each be switched off; other types go on loading
            boolean typeEnabled;
            switch (this.placementId) {
                case "REWARDINTER":
                    typeEnabled = AdSettings.getInstance().rewardEnabled;
                    break;
                case "SPLASH":
                    typeEnabled = AdSettings.getInstance().splashEnabled;
                    break;
                case "INTER":
                    typeEnabled = AdSettings.getInstance().interEnabled;
                    break;
                default:
                    typeEnabled = true;
                    break;
            }
            if (!typeEnabled) {
                this.fail(EventTypes.create("3007"));
            } else {
                ad.cache.AdRequest2 current = this.adapter;
                if (current == null) {
                    this.fail(EventTypes.create("3004"));
                } else {
                    current.setLoadListener(new AdLoadListener() {
                        @Override
                        public void onAdLoaded() {
                            AdManager.getInstance().cacheAdapter(AdLoader4.this.adUnitId, AdLoader4.this);
                            AdLoader4.this.markLoaded();
                        }

                        @Override
                        public void onAdFailedToLoad(EventParams error) {
                            AdLoader4.this.fail(error);
                        }
                    });
                    this.loadConfig.source = LoadMode.PRELOAD;
                    this.adapter.setParams(this.loadConfig);
                }
            }
        }
    }

    public final boolean loadConfig() {
        TextUtils.isEmpty(this.adUnitId);
        String node = ConfigPairCache.getInstance().getFirst(this.adUnitId);
        if (TextUtils.isEmpty(node)) {
            return false;
        }
        String type = ResourceLookup.lookupVersion(node);
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        this.placementId = type;
        return this.configureAdapter(type);
    }
}
