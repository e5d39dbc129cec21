// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.AdapterResponseInfo): one adapter's part of a response.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdapterResponseInfo {
    private final String adapterClassName;
    private final Bundle credentials = new Bundle();

    public AdapterResponseInfo(String adapterClassName) { this.adapterClassName = adapterClassName; }

    public String getAdapterClassName() { return adapterClassName; }
    public Bundle getCredentials() { return credentials; }
    public String getAdSourceName() { return adapterClassName; }
    public String getAdSourceId() { return ""; }
    public String getAdSourceInstanceName() { return ""; }
    public String getAdSourceInstanceId() { return ""; }
    public long getLatencyMillis() { return 0; }
}
