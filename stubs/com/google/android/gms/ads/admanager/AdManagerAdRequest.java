// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.admanager.AdManagerAdRequest).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest(int httpTimeoutMillis) { super(httpTimeoutMillis); }

    public static final class Builder extends AdRequest.Builder {
        @Override
        public Builder setHttpTimeoutMillis(int millis) {
            super.setHttpTimeoutMillis(millis);
            return this;
        }

        @Override
        public AdManagerAdRequest build() { return new AdManagerAdRequest(httpTimeoutMillis); }
    }
}
