package app.ads.fullscreen2;

public interface AdListener2 {
    void onAdFailed(String errorCode, String errorMessage);

    void onAdLoaded();

    void onAdDismissed();

    void onAdClicked();

    void onAdImpression();
}
