package app.settings.defaults;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.core.config.EnvironmentType;
import app.remoteconfig.RemoteConfigSetup;
import app.cache.async.AppContext;

public abstract class DefaultSettings {

    @NotNull
    public final HashMap<String, Object> buildSettings() {
        HashMap<String, Object> settings = new HashMap<>();

        AppContext.prepare();

        this.addCommonSettings(settings, false);

        // Add environment-specific defaults from subclass
        if (RemoteConfigSetup.getEnvironment() == EnvironmentType.STANDARD) {
            this.addStandardSettings(settings, false);
        }

        if (RemoteConfigSetup.getEnvironment() == EnvironmentType.PREMIUM) {
            this.addPremiumSettings(settings, false);
        }

        return settings;
    }

    public abstract void addStandardSettings(@NotNull HashMap<String, Object> settings, boolean override);

    public abstract void addCommonSettings(@NotNull HashMap<String, Object> settings, boolean override);

    public abstract void addPremiumSettings(@NotNull HashMap<String, Object> settings, boolean override);
}
