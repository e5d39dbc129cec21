// Stand-in for AppLovin MAX SDK (the SDK's internal MaxAd implementation): the placeholder ad a load fills with; revenue is zero.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

public final class MaxAdImpl implements MaxAd {
    private final MaxAdFormat format;
    private final String adUnitId;
    private String placement;

    public MaxAdImpl(MaxAdFormat format, String adUnitId) {
        this.format = format;
        this.adUnitId = adUnitId;
    }

    public void setPlacement(String placement) { this.placement = placement; }

    @Override public MaxAdFormat getFormat() { return format; }
    @Override public String getAdUnitId() { return adUnitId; }
    @Override public String getNetworkName() { return "AppLovin"; }
    @Override public String getNetworkPlacement() { return adUnitId; }
    @Override public String getPlacement() { return placement; }
    @Override public double getRevenue() { return 0; }
    @Override public String getRevenuePrecision() { return "exact"; }
    @Override public String getCreativeId() { return ""; }
}
