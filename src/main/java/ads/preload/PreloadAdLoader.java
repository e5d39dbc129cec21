package ads.preload;

import ad.cache.AdLoadListener;
import app.config.AdSettings;
import analytics.event.EventParams;
import analytics.event.EventTypes;
import app.ads.core.session.DeviceInfo;
import app.ads.loader3.AdLoader2;
import app.ads.request.AdRequestParams;

public final class PreloadAdLoader extends ManagedAdLoader<RewardAdListener, InterstitialListener> {

    public AdLoader2 adInstance;
    public boolean loadStarted;
    public boolean loadFailed;

    public PreloadAdLoader(String placement, LoadConfig config, ResultCallback callback) {
        super(placement);
        loadConfig = new AdRequestParams();
        loadConfig.placementId = placement;
        if (config != null) {
            loadType = config.config.loadType;
            loadConfig.params.put("IS_MUTE", config.config.isMute);
            loadConfig.params.put("LOAD_TYPE", config.config.loadType);
            loadConfig.params.put("TIME_OUT", config.config.timeout);
        }
    }

    @Override
    public final void setPlacement(String placement) {
        AdLoader2 adInstance = this.adInstance;
        if (adInstance != null && adInstance.loader != null) {
            adInstance.loader.placementId = placement;
        }
    }

    @Override
    public final DeviceInfo getLoadType() {
        AdLoader2 adInstance = this.adInstance;
        if (adInstance != null && adInstance.loader != null) {
            return adInstance.loader.getRequestInfo();
        }
        return null;
    }

    @Override
    public final void requestAd() {
        if (!AdSettings.getInstance().enabled) {
            fail(EventTypes.create("3006"));
            return;
        }
        if (!AdSettings.getInstance().loadable) {
            fail(EventTypes.create("3007"));
            return;
        }
        adInstance = new AdLoader2(adUnitId);
        adInstance.loadedListener = new AdLoadListener() {
            @Override
            public void onAdFailedToLoad(EventParams eventParams) {
                fail(eventParams);
            }

            @Override
            public void onAdLoaded() {
                AdManager.getInstance().cacheAdapter(adUnitId, PreloadAdLoader.this);
                markLoaded();
            }
        };
        loadConfig.source = LoadMode.PRELOAD;
        AdLoader2 adInstance = this.adInstance;
        AdRequestParams requestParams = (AdRequestParams) loadConfig;
        adInstance.loader.load(requestParams, adInstance.innerListener);
    }

    @Override
    public final String getAdType() {
        return "R";
    }

}
