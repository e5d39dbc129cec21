// Stand-in for an internal class of Google Analytics for Firebase (measurement, not served) that
// app/text/helpers/StringHelper.kt names: zzay() is its logger, zzd/zzj/zzk its debug, info and error levels.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzgk {
    private final Logger logger = new Logger();

    public Logger zzay() {
        return logger;
    }

    public static class Logger {
        public Level zzd() {
            return new Level(Log.DEBUG);
        }

        public Level zzj() {
            return new Level(Log.INFO);
        }

        public Level zzk() {
            return new Level(Log.ERROR);
        }
    }

    public static class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
