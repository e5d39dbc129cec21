package ads.preload;

/** Why an ad is loaded: to show it now, or to have it ready. */
public enum LoadMode {
    REAL, PRELOAD
}
