package app.ads.banner;

/** Told when the banner slot has a banner in it. */
public interface BannerLoadListener {
    void onLoaded();
}
