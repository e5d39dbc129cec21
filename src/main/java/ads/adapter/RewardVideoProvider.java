package ads.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.StringDecoder;

import java.util.Map;

import app.ads.core2.AppMonitor;
import app.ads.mediation.core.base.provider.ProviderErrors;
import app.events.report.AdjustRevenueTracker;
import app.ads.mediation.core.rewarded.provider.base.AdProvider;
import app.cache2.ActivityTracker;
import app.ads.sdk.base.core.AdErrors;
import app.ads.model.AdEventListener;
import app.ads.model.AdIdentifier;
import app.ads.model.AdLoadListener;
import app.analytics.config.AnalyticsConfigurator;
import app.ads.rewarded.state.RewardedAdManager;
import app.ads.rewarded.state.RewardedAdRequest;
import app.common.util.Tokens;

/**
 * Provider responsible for loading and showing rewarded video ads.
 * Handles event reporting and forwards the reward ad callbacks.
 */
@SuppressLint("LongLogTag")
public final class RewardVideoProvider extends AdProvider {
 
    /**
     * 리워드 광고를 관리하는 RewardedAdManager 인스턴스
     */
    public volatile RewardedAdManager rewardAd;
 
    /**
     * Ad placement identifier used for loading the reward ad.
     */
    public volatile String placement = "";
 
    static {
        StringDecoder.decode("");
    }
 
    /**
     * Fills provider parameters from the input map.
     * Validates and stores the placement.
     * Triggers error reporting if the placement is missing.
     *
     * @param json Input map of provider parameters.
     */
    @Override
    public final void fillParams(Map<String, Object> json) {
        // 맵에서 플레이스먼트 파라미터 추출
        placement = (String) json.get(StringDecoder.decode(""));
        // 플레이스먼트가 누락된 경우 에러 처리
        if (TextUtils.isEmpty(placement)) {
            if (eventSink != null) {
                eventSink.onError(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
 
        // MaxSdkManager가 초기화되었는지 확인
        if (MaxSdkManager.getInstance().initialized) {
            loadAd(); // 이미 초기화된 경우 즉시 광고 로드
            return;
        }
 
        // 초기화되지 않았다면 초기화를 시작하고 딜레이를 두고 광고 로드
        MaxSdkManager.getInstance().initialize(AppMonitor.getContext(), null);
        AppMonitor.getInstance().mainHandler.postDelayed(this::loadAd, 200L);
    }
 
    /**
     * Returns the mediation SDK name.
     *
     * @return The SDK name.
     */
    @Override
    public final String getAction() {
        return MaxSdkManager.getInstance().getSdkName();
    }
 
    /**
     * Returns the placement identifier used to load the reward ad.
     *
     * @return The placement string.
     */
    @Override
    public final String getLabel() {
        return placement;
    }
 
    /**
     * Returns the version of the SDK used.
     *
     * @return The version string.
     */
    @Override
    public final String getScreen() {
        return MaxSdkManager.getInstance().getSdkVersion();
    }
 
    /**
     * Returns the creative id of the loaded ad.
     *
     * @return The creative id.
     */
    @Override
    public final String getReferrer() {
        try {
            return rewardAd.adLoader.cacheEntry.ad.getCreativeId();
        } catch (NullPointerException ignored) {}
        return null;
    }
 
    /**
     * Returns the ad source name of the loaded ad.
     *
     * @return The ad source name.
     */
    @Override
    public final String getVersion() {
        try {
            return rewardAd.adLoader.cacheEntry.ad.getAdSourceName();
        } catch (NullPointerException ignored) {}
        return null;
    }
 
    /**
     * Indicates whether the reward ad is ready to be shown.
     *
     * @return true if the reward ad is available; false otherwise.
     */
    @Override
    public final boolean isEnabled() {
        return rewardAd != null && rewardAd.isReady();
    }
 
    /**
     * Loads the reward ad.
     */
    public final void loadAd() {
        // 새로운 RewardAd 객체 생성
        rewardAd = new RewardedAdManager(placement);
        // 광고 로딩/이벤트 리스너 설정
        rewardAd.container = new AdLoadListener() {
 
            /**
             * Called when the ad fails to load.
             * Reports the error and appropriate logging events.
             *
             * @param result Error result of the load.
             */
            @Override
            public void onError(AdIdentifier result) {
                int errorCode = -200;
                try {
                    errorCode = Integer.parseInt(result.getAdId()); // 오류 코드 파싱
                } catch (NumberFormatException ignored) {}
 
                reportEvent(errorCode, result.adType);
                if (eventSink != null) {
                    eventSink.onError("" + result.getAdId(), result.adType);
                }
                rewardAd = null;
            }
 
            /**
             * Called when the ad successfully loads.
             * Updates tracker containers with loaded ad details.
             */
            @Override
            public void onAdLoaded() {
                double revenue = 0.0;
                try {
                    revenue = rewardAd.adLoader.cacheEntry.ad.info.revenue / 1000.0;
                } catch (NullPointerException ignored) {}
                deviceInfo.revenueAmount = revenue;
                deviceInfo.currency = rewardAd.getNetworkName();
                int attempts = 0;
                try {
                    if (rewardAd.adLoader.cacheEntry.ad.info.revenuePrecision == 1) {
                        attempts = 3;
                    }
                } catch (NullPointerException ignored) {}
                deviceInfo.attempts = attempts;
                String label = StringDecoder.decode("");
                String creativeId = null;
                try {
                    creativeId = rewardAd.adLoader.cacheEntry.ad.getCreativeId();
                } catch (NullPointerException ignored) {}
                String adSourceName = null;
                try {
                    adSourceName = rewardAd.adLoader.cacheEntry.ad.getAdSourceName();
                } catch (NullPointerException ignored) {}
                reportEventDetails(200, label, creativeId, adSourceName);
                if (eventSink == null) return;
                eventSink.onLoaded(null);
            }
        };
 
        RewardedAdManager manager = rewardAd;
        RewardedAdRequest request = new RewardedAdRequest();
        // 광고 단위 ID가 비어 있으면 로드 전에 실패를 알림
        if (TextUtils.isEmpty(manager.unitId) && manager.container != null) {
            manager.container.onError(AdErrors.fromCode(StringDecoder.decode("")));
        }
        request.token = Tokens.newToken();
        // 광고 로드 시작
        manager.adLoader.load(request, manager.extras);
        start();
    }
 
    /**
     * Displays the reward ad to the user.
     * If not ready, calls the failure callback.
     *
     * @param activity The activity context to show the reward ad from.
     */
    @Override
    public final void show(Activity activity) {
        // 광고가 준비되지 않은 경우 에러 처리
        if (rewardAd == null || !rewardAd.isReady()) {
            if (adListener == null) return;
            adListener.onAdFailed(StringDecoder.decode(""), ProviderErrors.getAdIdentifier(StringDecoder.decode("")).adType);
            return;
        }
 
        // 광고 이벤트 리스너 설정
        rewardAd.listener = new AdEventListener() {
            @Override
            public void onAdShow() {
                // 광고 수익 추적
                AdjustRevenueTracker tracker = AdjustRevenueTracker.getInstance();
                String uniqueId = deviceInfo.uniqueId;
                double revenue = 0.0;
                try {
                    revenue = rewardAd.adLoader.cacheEntry.ad.info.revenue / 1000.0;
                } catch (NullPointerException ignored) {}
                tracker.trackRevenue(uniqueId, revenue, rewardAd.getNetworkName());
                // 광고 표시 시 콜백
                if (adListener == null) return;
                adListener.onAdImpression();
            }
 
            @Override
            public void onAdLoadFailed() {
                // 로드 실패 시 처리 없음
            }
 
            @Override
            public void onAdFailed(AdIdentifier error) {
                // 광고 실패 시 콜백
                if (adListener == null) return;
                adListener.onAdFailed(String.valueOf(error.getAdId()), error.adType);
            }
 
            @Override
            public void onAdClose() {
                // 광고 닫힘 시 콜백
                if (adListener == null) return;
                adListener.onAdClose();
            }
 
            @Override
            public void onAdComplete() {
                // 광고 완료 시 콜백
                if (adListener == null) return;
                adListener.onAdComplete();
            }
 
            @Override
            public void onAdStarted() {
                // 광고 시작 시 콜백
                if (adListener == null) return;
                adListener.onAdImpression();
            }
 
            @Override
            public void onAdClick() {
                // 광고 클릭 시 콜백
                if (adListener == null) return;
                adListener.onAdClick();
            }
        };
 
        RewardedAdManager manager = rewardAd;
        // 광고 수익 분석 추적
        AnalyticsConfigurator.getInstance().logAdReward(manager.adLoader.cacheEntry.ad.info);
 
        // 광고 표시 Activity 가져오기
        final Activity topActivity = ActivityTracker.getInstance().getTopActivity();
        if (topActivity == null) {
            Log.e(RewardedAdManager.TAG, StringDecoder.decode(""));
            AdIdentifier error = AdErrors.createAdIdentifier(StringDecoder.decode(""), "", StringDecoder.decode(""));
            if (manager.listener != null) {
                manager.listener.onAdFailed(error);
            }
        } else {
            // 광고 표시
            manager.adLoader.show(topActivity, manager.extras);
        }
    }
 
    /**
     * 광고 리소스 정리 및 해제.
     */
    @Override
    public final void run() {
        if (rewardAd == null) return;
 
        // 리스너 및 컨테이너를 null로 설정
        rewardAd.listener = null;
        rewardAd.container = null;
 
        // 광고 객체 해제
        rewardAd = null;
    }
}
