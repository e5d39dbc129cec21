package app.ads2;

import app.StringDecoder;
import app.cache.async.AppInfo;
import app.delayedtasks.PrefsHelper;
import app.monitor.process.SceneType;
import app.remoteconfig.RemoteConfigUtils;

import org.jetbrains.annotations.NotNull;

public final class BatteryPolicy implements Policy {
    @Override
    public boolean shouldRun() {
        long time = PrefsHelper.prefs.getLong("Battery", 0L);
        long elapsed = System.currentTimeMillis() - time;
        // Not again within 30 minutes of the last run
        if (0 <= elapsed && elapsed < 1800001L){
            return false;
        }else {
            int installDays = AppInfo.INSTANCE.getInstallDays();
            int value = RemoteConfigUtils.INSTANCE.getInt(StringDecoder.decode(""));
            if (value < installDays){
                return false;
            }else {
                return true;
            }
        }
    }

    @NotNull
    @Override
    public SceneType getCategory() {
        return SceneType.BATTERY;
    }
}
