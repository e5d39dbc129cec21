// Stand-in for AppLovin MAX SDK (com.applovin.sdk.AppLovinSdkSettings).
package com.applovin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppLovinSdkSettings {
    private boolean verboseLogging;
    private boolean muted;
    private List<String> initializationAdUnitIds = new ArrayList<>();

    public AppLovinSdkSettings(Context context) {}

    public void setVerboseLogging(boolean verbose) { this.verboseLogging = verbose; }
    public boolean isVerboseLoggingEnabled() { return verboseLogging; }
    public void setMuted(boolean muted) { this.muted = muted; }
    public boolean isMuted() { return muted; }

    public void setInitializationAdUnitIds(List<String> ids) {
        this.initializationAdUnitIds = ids == null ? new ArrayList<>() : ids;
    }

    public List<String> getInitializationAdUnitIds() { return initializationAdUnitIds; }
}
