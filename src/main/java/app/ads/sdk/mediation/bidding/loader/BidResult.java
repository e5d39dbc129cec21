package app.ads.sdk.mediation.bidding.loader;

import ad.cache.RequestParams;

public final class BidResult extends RequestParams {
    public TimedAdState pendingListener;
}
