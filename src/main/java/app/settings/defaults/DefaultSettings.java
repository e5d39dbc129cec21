package app.settings.defaults;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.remoteconfig.Environment;
import app.remoteconfig.RemoteConfigSetup;
import app.cache.async.AppContext;

public abstract class DefaultSettings {

    @NotNull
    public final HashMap<String, Object> build() {
        HashMap<String, Object> settings = new HashMap<>();

        AppContext.prepare();

        this.addCommonSettings(settings, false);

        // Add environment-specific defaults from subclass
        if (RemoteConfigSetup.getEnvironment() == Environment.PRIMARY) {
            this.addStandardSettings(settings, false);
        }

        if (RemoteConfigSetup.getEnvironment() == Environment.SECONDARY) {
            this.addPremiumSettings(settings, false);
        }

        return settings;
    }

    public abstract void addStandardSettings(@NotNull HashMap<String, Object> settings, boolean override);

    public abstract void addCommonSettings(@NotNull HashMap<String, Object> settings, boolean override);

    public abstract void addPremiumSettings(@NotNull HashMap<String, Object> settings, boolean override);
}
