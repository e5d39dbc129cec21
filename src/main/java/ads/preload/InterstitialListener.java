package ads.preload;

public interface InterstitialListener
        extends AdEventListener {

    void onAdReady(EmptyHolder data);

    void onAdClosed();

    void onAdFailure();
}
