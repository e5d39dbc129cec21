package app.ads.sdk.mediation.bidding.loader;

public abstract class LoadState {
    public boolean loaded;
}
