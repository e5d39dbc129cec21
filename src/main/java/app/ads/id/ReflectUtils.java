/*
 * Finds and calls methods by class name and method name through reflection. Class.forName and
 * Class.getDeclaredMethod are themselves called through Method handles cached when the class
 * loads. findMethod resolves a method and makes it accessible, and invokeMethod runs it on a
 * target. Both return null on failure and print the stack trace instead of throwing.
 */
package app.ads.id;

import java.lang.reflect.Method;

public class ReflectUtils {
    public static Method forNameMethod;
    public static Method getDeclaredMethodMethod;
    public static Method getDeclaredFieldMethod;

    static {
        try {
            forNameMethod = Class.class.getDeclaredMethod("forName", new Class[]{String.class});
            getDeclaredMethodMethod = Class.class.getDeclaredMethod("getDeclaredMethod", new Class[]{String.class, Class[].class});
            getDeclaredFieldMethod = Class.class.getDeclaredMethod("getDeclaredField", new Class[]{String.class});
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static Method findMethod(String className, String methodName, Class<?>[] parameterTypes) {
        Method method = null;
        // If static initialization failed to load any of the three handles, every lookup returns
        // null.
        if (forNameMethod != null && getDeclaredMethodMethod != null && getDeclaredFieldMethod != null) {
            try {
                Class cast = (Class) forNameMethod.invoke((Object) null, new Object[]{className});
                // getDeclaredMethod finds only methods declared on that exact class, not inherited
                // ones.
                method = (Method) getDeclaredMethodMethod.invoke(cast, new Object[]{methodName, parameterTypes});
                method.setAccessible(true);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return method;
    }

    public static Object invokeMethod(Object target, String className, String methodName, Class<?>[] parameterTypes, Object... args) {
        Object result = null;
        try {
            Method findMethod = findMethod(className, methodName, parameterTypes);
            if (findMethod != null) {
                // A null result means one of several things: the lookup failed, the call threw,
                // the method is void, or it returned null.
                result = findMethod.invoke(target, args);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return result;
    }
}
