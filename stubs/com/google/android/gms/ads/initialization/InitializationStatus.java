// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.initialization.InitializationStatus): no mediation adapters here.
package com.google.android.gms.ads.initialization;

import java.util.HashMap;
import java.util.Map;

public class InitializationStatus {
    public Map<String, AdapterStatus> getAdapterStatusMap() { return new HashMap<>(); }
}
