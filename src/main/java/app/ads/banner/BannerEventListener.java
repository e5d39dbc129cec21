package app.ads.banner;

/** Listens to a shown banner; the holder sets one to mark the banner as watched. */
public interface BannerEventListener {
}
