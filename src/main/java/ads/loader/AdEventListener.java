package ads.loader;

/**
 * What the caller of a full-screen show hears back: the ad did not show and the caller goes on (onStart),
 * the reward was earned (onReset), the ad was shown (onShown, with its impression id), the ad was closed
 * (onFinish) or failed (onFailure).
 */
public abstract class AdEventListener {
    public void onStart() {
    }

    public void onReset() {
    }

    public void onShown(String impressionId) {
    }

    public void onFinish(String placement) {
    }

    public void onFailure(String placement) {
    }
}
