package app.ads.nativead;

import android.view.View;

public class SimpleNativeAd extends NativeAdBase2 {

    public String headline;
    public String body;
    public String callToAction;
    public String iconUrl;
    public String imageUrl;
    public String advertiser;

    public SimpleNativeAd(String eventName) {
        super(eventName);
    }

    public final void checkRating(Double rating) {
        if (rating == null) return;

        if (rating >= 0.0) {
            double value = rating;
            // comparison result is not used
            int comparison = value < 5.0 ? -1 : value == 5.0 ? 0 : 1;
        }
    }

    @Override
    public void dispatch() {
    }

    @Override
    public View createView(ViewBinder binder) {
        return null;
    }
}
