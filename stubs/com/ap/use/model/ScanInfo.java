// Stand-in for the antivirus engine SDK's result model com.ap.use.model.ScanInfo (the engine is not served):
// one scanned package and the safety level the engine gave it (0 safe, 1 virus, 2 insecure app).
package com.ap.use.model;

public class ScanInfo {
    private final String packageName;
    private final byte safetyLevel;

    public ScanInfo(String packageName, byte safetyLevel) {
        this.packageName = packageName;
        this.safetyLevel = safetyLevel;
    }

    public String getPackageName() {
        return packageName;
    }

    public byte getSafetyLevel() {
        return safetyLevel;
    }
}
