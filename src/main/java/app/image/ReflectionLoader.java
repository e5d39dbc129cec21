package app.image;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import analytics.event.EventInitializer;
import analytics.event.EventTracker;

import app.StringDecoder;

import java.lang.reflect.Constructor;

@SuppressLint("LongLogTag")
@SuppressWarnings("SameParameterValue")
public final class ReflectionLoader {
    static {
        StringDecoder.decode("");
    }

    // Load a plugin using its full Java class name
    public static EventTracker loadPlugin(String fullClassName) {
        if (TextUtils.isEmpty(fullClassName)) {
            return null;
        }

        try {
            Class<? extends EventTracker> clazz =
                    Class.forName(fullClassName)
                            .asSubclass(
                                    EventTracker.class
                            );

            Constructor<? extends EventTracker> constructor =
                    clazz.getDeclaredConstructor();

            constructor.setAccessible(true);

            return constructor.newInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    // Load a handler using its full Java class name
    @SuppressWarnings("unchecked")
    public static EventInitializer loadHandler(String fullClassName) {
        if (TextUtils.isEmpty(fullClassName)) {
            return null;
        }

        try {
            Class clazz =
                    Class.forName(fullClassName);

            Constructor<? extends EventInitializer> constructor =
                    clazz.getDeclaredConstructor();

            constructor.setAccessible(true);

            return constructor.newInstance();
        } catch (Throwable ignored) {
        }

        return null;
    }
}
