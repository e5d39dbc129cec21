package app.settings.defaults;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/** A defaults group RemoteConfigSetup merges; it sets no keys of its own. */
public final class FeatureFlagDefaults extends DefaultSettings {

    @Override
    public void addCommonSettings(@NotNull HashMap<String, Object> settings, boolean override) {
    }

    @Override
    public void addStandardSettings(@NotNull HashMap<String, Object> settings, boolean override) {
    }

    @Override
    public void addPremiumSettings(@NotNull HashMap<String, Object> settings, boolean override) {
    }
}
