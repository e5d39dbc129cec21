package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.ads.model.base.AdLoader2;
import app.ads.model.base.AdRequestBase;

import app.StringDecoder;

import java.lang.reflect.Constructor;

@SuppressLint("LongLogTag")
public final class ReflectFactory {

    static {
        StringDecoder.decode("");
    }

    public static AdRequestBase createPlugin(String classPath) {
        if (TextUtils.isEmpty(classPath)) {
            return null;
        }
        try {
            Class<? extends AdRequestBase> cls = Class.forName(classPath).asSubclass(AdRequestBase.class);
            Constructor<? extends AdRequestBase> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Throwable tx) {
            tx.printStackTrace();
            return null;
        }
    }

    public static AdLoader2 createProvider(String classPath) {
        if (TextUtils.isEmpty(classPath)) {
            return null;
        }
        try {
            Constructor<?> constructor = Class.forName(classPath).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (AdLoader2) constructor.newInstance();
        } catch (Throwable tx) {
            return null;
        }
    }
}
