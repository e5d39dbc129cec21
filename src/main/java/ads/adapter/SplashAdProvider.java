package ads.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import app.StringDecoder;

import java.util.Map;
import java.util.Objects;

import app.ads.core2.AppMonitor;
import app.ads.banner.view.PassiveImpressionTracker;
import app.ads.sdk.base.core.AdErrors;
import app.ads.sdk.nativead.loader.NativeAdRequest;
import app.ads.core.Session;
import app.common.util.Tokens;

/**
 * SplashAdProvider 클래스: Splash 광고를 로드하고 처리하는 기능을 제공합니다.
 */
@SuppressLint("LongLogTag")
public final class SplashAdProvider extends PassiveImpressionTracker {
 
    // 광고 플레이스먼트 ID
    public volatile String placementId;
    // 플레이스먼트 관련 추가 데이터
    public volatile String extraData;
 
    /**
     * 광고 로드를 담당하는 NativeAdFactory 인스턴스
     */
    public volatile NativeAdFactory adHolder;
    //그냥 로드하는 플래그
    public volatile boolean loadFlag;
 
    static {
        StringDecoder.decode("");
    }
 
    /**
     * 파라미터 설정 메서드.
     * 설정 맵에서 placementId와 extraData를 가져옵니다.
     *
     * @param json 광고 설정 데이터
     */
    @Override
    public final void fillParams(Map<String, Object> json) {
        // 설정 맵에서 placementId와 extraData 추출
        String adUnitId = json.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(json.get(StringDecoder.decode(""))).toString() : "";
        String adData = json.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(json.get(StringDecoder.decode(""))).toString() : "";
        if (json.containsKey(StringDecoder.decode(""))) {
            loadFlag = (boolean) Objects.requireNonNull(json.get(StringDecoder.decode("")));
        }
        // placementId가 없으면 오류 처리
        if (TextUtils.isEmpty(adUnitId)) {
            if (eventSink != null) {
                eventSink.onError(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
 
        // 데이터 저장 및 광고 로드 시작
        placementId = adUnitId;
        extraData = adData;
 
        // MaxSdkManager 초기화 확인 및 광고 로드
        if (MaxSdkManager.getInstance().initialized) {
            loadAd(placementId, extraData); // 이미 초기화된 경우 광고 로드
            return;
        }
 
        // 초기화되지 않은 경우 초기화를 시작하고 200ms 후 광고 로드
        MaxSdkManager.getInstance().initialize(AppMonitor.getContext(), null);
        AppMonitor
                .getInstance()
                .mainHandler
                .postDelayed(() -> loadAd(placementId, extraData), 200L);
    }
 
    /**
     * SDK 이름 반환.
     *
     * @return SDK 이름
     */
    @Override
    public final String getAction() {
        return MaxSdkManager.getInstance().getSdkName();
    }
 
    /**
     * 플레이스먼트 ID 반환.
     *
     * @return Placement ID
     */
    @Override
    public final String getLabel() {
        return placementId;
    }
 
    /**
     * SDK 버전 반환.
     *
     * @return SDK 버전 문자열
     */
    @Override
    public final String getScreen() {
        return MaxSdkManager.getInstance().getSdkVersion();
    }
 
    /**
     * 광고 크리에이티브 ID 반환.
     *
     * @return 크리에이티브 ID 문자열
     */
    @Override
    public final String getReferrer() {
        try {
            return adHolder.getCreativeId();
        } catch (NullPointerException ignored) {}
        return null;
    }
 
    /**
     * 광고 소스 이름 반환.
     *
     * @return 광고 소스 이름 문자열
     */
    @Override
    public final String getVersion() {
        try {
            return adHolder.getAdSourceName();
        } catch (NullPointerException ignored) {}
        return null;
    }
 
    /**
     * 광고 로드 시작.
     *
     * @param placementId Placement ID
     * @param extraData   추가 데이터
     */
    public final void loadAd(final String placementId, final String extraData) {
        Context context = AppMonitor.getInstance().getCurrentActivity();
        if (context == null) {
            context = AppMonitor.getContext();
        }
 
        // 컨텍스트가 없으면 오류 처리
        if (context == null) {
            if (eventSink != null) {
                eventSink.onError(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
 
        // NativeAdFactory 생성 및 광고 로드 설정
        adHolder = new NativeAdFactory(context, placementId, new NativeAdFactory.Listener() {
            @Override
            public void onLoadFailed(int code, String message) {
                reportEvent(code, message);
                if (eventSink != null) {
                    eventSink.onError(String.valueOf(code), message);
                }
            }
           });
 
        NativeAdFactory holder = adHolder;
        holder.loader = new Session(holder.unitId);
        holder.loader.listener = new ResultRouter(holder);
        Session session = holder.loader;
        NativeAdRequest request = new NativeAdRequest();
        // 광고 단위 ID가 비어 있으면 로드 전에 실패를 알림
        if (TextUtils.isEmpty(session.unitId) && session.listener != null) {
            session.listener.onResult(AdErrors.fromCode(StringDecoder.decode("")));
        }
        request.token = Tokens.newToken();
        session.adLoader.load(request, session.extras);
 
         start();
    }
 
    @Override
    public final void run() {}
}
