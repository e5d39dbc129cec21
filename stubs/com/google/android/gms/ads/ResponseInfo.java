// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.ResponseInfo): which adapter filled a load (the placeholder fills it itself).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfo {
    private final String responseId;
    private final List<AdapterResponseInfo> adapterResponses = new ArrayList<>();

    public ResponseInfo(String responseId, AdapterResponseInfo loaded) {
        this.responseId = responseId;
        if (loaded != null) adapterResponses.add(loaded);
    }

    public String getResponseId() { return responseId; }

    public String getMediationAdapterClassName() {
        return adapterResponses.isEmpty() ? "" : adapterResponses.get(0).getAdapterClassName();
    }

    public List<AdapterResponseInfo> getAdapterResponses() { return adapterResponses; }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return adapterResponses.isEmpty() ? null : adapterResponses.get(0);
    }
}
