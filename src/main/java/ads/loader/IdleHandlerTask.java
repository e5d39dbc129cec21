package ads.loader;

/** What the caller of a show hears back: the ad is ready, failed, was shown (with its impression id) or closed. */
public interface IdleHandlerTask {
    void onReady();

    void onFailed();

    void onShown(String impressionId);

    void onClosed(String unitId);
}
