package app;

/**
 * The app's hidden-string accessor. Every caller passes its text through here; it hands back what it is
 * given (the texts stay as they are written).
 */
public class StringDecoder {
    protected StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String decrypt(String value) {
        return value;
    }

    public static String a_(String value) {
        return value;
    }

    public static String PreferenceKey(String value) {
        return value;
    }

    public static String PrefsKeyWithDefault(String value) {
        return value;
    }

    public static String sceneKey(String value) {
        return value;
    }

    public static String string(String value) {
        return value;
    }
}
