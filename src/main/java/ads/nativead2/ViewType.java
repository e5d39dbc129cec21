package ads.nativead2;

/** Which part of a native ad a bound view shows. */
public enum ViewType {
    TITLE, BODY, ADVERTISER, ICON, MEDIA, MAIN_IMAGE
}
