package ads.adapter;

import app.ads.model.AdIdentifier;
import app.ads.core.Reporter;

public class ResultRouter implements Reporter {
 
    /**
     * 외부 NativeAdFactory 객체 참조
     */
    public final NativeAdFactory factory;
 
    /**
     * 생성자: NativeAdFactory 객체를 주입받습니다.
     *
     * @param factory 광고 상호작용 처리를 담당하는 NativeAdFactory 객체
     */
    public ResultRouter(NativeAdFactory factory) {
        this.factory = factory;
    }
 
    /**
     * 광고 로드 실패 결과를 처리합니다.
     *
     * @param result 발생한 광고 로드 실패 결과
     */
    @Override
    public void onResult(AdIdentifier result) {
        if (factory.listener4 == null) return;
 
        int errorCode = -200; // 기본 오류 코드
        try {
            errorCode = Integer.parseInt(result.getAdId()); // 오류 코드 변환 시도
        } catch (NumberFormatException ignored) {}
 
        // 외부 리스너에 전달
        NativeAdFactory.Listener listener = factory.listener4;
        listener.onLoadFailed(errorCode, result.adType);
    }
}
