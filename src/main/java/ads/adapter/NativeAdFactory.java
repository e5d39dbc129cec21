package ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.StringDecoder;

import app.events.report.AdjustRevenueTracker;
import app.ads.banner.view.ImpressionInfo;
import ads.nativead2.AdViewIds;
import app.ads.sdk.base.core.ui.binding.NativeAdView;
import app.ads.listener.CacheEntry;
import app.ads.core.AdView2;
import app.ads.core.Callback;
import app.ads.core.Session;

public final class NativeAdFactory extends ImpressionInfo {
 
    // 광고 생성 및 로드 처리를 담당하는 객체
    public volatile Session loader;
    // 특정 광고 ID
    public volatile String unitId;
    // Native 광고를 관리하고 보여주는 뷰
 
    public volatile AdView2 adView;
 
    public volatile Listener listener4;
 
    static {
        StringDecoder.decode("");
    }
 
    public NativeAdFactory(Context context, final String unitId, final Listener listener) {
        this.listener4 = listener;
        this.unitId = unitId;
     }
 
    @Override
    public final View createView(AdViewIds viewIds) {
        try {
            // 기존 부모 뷰에서 mainView 제거
            ViewGroup parent = (ViewGroup) viewIds.mainView.getParent();
            if (parent != null) {
                parent.removeView(viewIds.mainView);
            }
            Session session = loader;
            CacheEntry cacheEntry = session.adLoader.cacheEntry;
            adView = cacheEntry != null ? new AdView2(session.unitId, cacheEntry) : null;
 
            adView.setCallback(new Callback() {
                @Override
                public void onAdShown(View view) {
                    AdjustRevenueTracker tracker = AdjustRevenueTracker.getInstance();
                    String uniqueId = adInfo.uniqueId;
                    double revenue = 0.0;
                    try {
                        revenue = loader.adLoader.cacheEntry.ad.info.revenue / 1000.0;
                    } catch (NullPointerException ignored) {}
                    tracker.trackRevenue(uniqueId, revenue, loader.getNetworkName());
                    reportImpression();
                }
            });
            // 광고의 각 구성 요소와 매핑
            NativeAdView.Builder builder = new NativeAdView.Builder(viewIds.layout);
            builder.mainView = viewIds.mainView;
            builder.titleId = viewIds.titleId;
            builder.bodyId = viewIds.bodyId;
            builder.templateName = viewIds.templateName;
            builder.advertiserId = viewIds.advertiserId;
            builder.socialContextId = viewIds.socialContextId;
            builder.callToActionId = viewIds.callToActionId;
            builder.iconId = viewIds.iconId;
            NativeAdView adDisplayView = new NativeAdView(builder, null);
 
            // 광고 뷰 렌더링
            return adView.render(viewIds.layout, adDisplayView);
        } catch (Exception ignored) {}
        return null; // 예외 발생 시 null 반환
    }
 
    public final String getCreativeId() {
        try {
            return loader.adLoader.cacheEntry.ad.getCreativeId();
        } catch (NullPointerException ignored) {}
        return null; // 창작 ID가 없으면 null 반환
    }
 
    public final String getAdSourceName() {
        try {
            return loader.adLoader.cacheEntry.ad.getAdSourceName();
        } catch (NullPointerException ignored) {}
        return null; // 광고 소스 이름이 없으면 null 반환
    }
 
    @Override
    public final void run() {
        // 리스너 참조 해제
        listener4 = null;
 
        // 광고 뷰 정리
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
 
    /**
     * Receives load failures of the native ad.
     */
    public interface Listener {
        void onLoadFailed(int code, String message);
    }
}
