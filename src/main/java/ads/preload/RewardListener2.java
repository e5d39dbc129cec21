package ads.preload;

public interface RewardListener2
        extends AdEventListener {
    void onRewarded();

    void onAdReady(EmptyHolder data);

    void onAdClosed();
}
