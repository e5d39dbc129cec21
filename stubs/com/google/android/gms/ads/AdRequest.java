// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.AdRequest): the request a load is made with.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    private final int httpTimeoutMillis;

    protected AdRequest(int httpTimeoutMillis) { this.httpTimeoutMillis = httpTimeoutMillis; }

    public int getHttpTimeoutMillis() { return httpTimeoutMillis; }

    public static class Builder {
        protected int httpTimeoutMillis = 60000;

        public Builder setHttpTimeoutMillis(int millis) {
            this.httpTimeoutMillis = millis;
            return this;
        }

        public AdRequest build() { return new AdRequest(httpTimeoutMillis); }
    }
}
