// Stand-in for AppLovin MAX SDK (com.applovin.mediation.MaxErrorCode): error codes.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;
    public static final int FULLSCREEN_AD_NOT_READY = -24;

    private MaxErrorCode() {}
}
