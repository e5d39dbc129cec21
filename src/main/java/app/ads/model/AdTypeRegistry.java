package app.ads.model;

import app.StringDecoder;

@SuppressWarnings({"unused", "SameParameterValue"})
public final class AdTypeRegistry {
    public static final String KEY_DEFAULT = StringDecoder.decode("");

    public static final String KEY_0 = StringDecoder.decode("");
    public static final String KEY_3 = StringDecoder.decode("");
    public static final String KEY_2 = StringDecoder.decode("");
    public static final String KEY_10 = StringDecoder.decode("");
    public static final String KEY_4 = StringDecoder.decode("");
    public static final String KEY_1 = StringDecoder.decode("");
    public static final String KEY_5 = StringDecoder.decode("");
    public static final String KEY_12 = StringDecoder.decode("");
    public static final String KEY_14 = StringDecoder.decode("");
    public static final String KEY_16 = StringDecoder.decode("");
    public static final String KEY_15 = StringDecoder.decode("");
    public static final String KEY_17 = StringDecoder.decode("");
    public static final String KEY_20 = StringDecoder.decode("");
    public static final String KEY_11 = StringDecoder.decode("");
    public static final String KEY_9 = StringDecoder.decode("");
    public static final String KEY_13 = StringDecoder.decode("");
    public static final String KEY_18 = StringDecoder.decode("");
    public static final String KEY_19 = StringDecoder.decode("");
    public static final String KEY_6 = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static final String KEY_7 = StringDecoder.decode("");
    public static final String KEY_8 = StringDecoder.decode("");

    public static AdIdentifier createAdIdentifier(String unitId) {
        return createAdIdentifier(unitId, null, null);
    }

    public static AdIdentifier createAdIdentifier(String unitId, String params, String extra) {
        if (unitId.equals(KEY_0)) {
            return new AdIdentifier(KEY_0, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_1)) {
            return new AdIdentifier(KEY_1, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_2)) {
            return new AdIdentifier(KEY_2, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_3)) {
            return new AdIdentifier(KEY_3, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_4)) {
            return new AdIdentifier(KEY_4, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_5)) {
            return new AdIdentifier(KEY_5, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_6)) {
            return new AdIdentifier(KEY_6, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_7)) {
            return new AdIdentifier(KEY_7, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_8)) {
            return new AdIdentifier(KEY_8, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_9)) {
            return new AdIdentifier(KEY_9, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_10)) {
            return new AdIdentifier(KEY_10, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_11)) {
            return new AdIdentifier(KEY_11, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_12)) {
            return new AdIdentifier(KEY_12, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_13)) {
            return new AdIdentifier(KEY_13, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_14)) {
            return new AdIdentifier(KEY_14, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_15)) {
            return new AdIdentifier(KEY_15, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_16)) {
            return new AdIdentifier(KEY_16, StringDecoder.decode(""), params, extra);
        }
        // KEY_17 shares the identifier of KEY_16
        if (unitId.equals(KEY_17)) {
            return new AdIdentifier(KEY_16, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_18)) {
            return new AdIdentifier(KEY_18, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_19)) {
            return new AdIdentifier(KEY_19, StringDecoder.decode(""), params, extra);
        }
        if (unitId.equals(KEY_20)) {
            return new AdIdentifier(KEY_20, StringDecoder.decode(""), params, extra);
        }
        return new AdIdentifier(KEY_DEFAULT, StringDecoder.decode(""), params, extra);
    }
}
