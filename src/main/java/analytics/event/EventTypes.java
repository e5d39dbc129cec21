package analytics.event;

import app.StringDecoder;

public final class EventTypes {
    public static final String CONST_01 = StringDecoder.PreferenceKey("");
    public static final String CONST_02 = StringDecoder.PreferenceKey("");
    public static final String CONST_03 = StringDecoder.PreferenceKey("");
    public static final String CONST_04 = StringDecoder.PreferenceKey("");
    public static final String CONST_05 = StringDecoder.PreferenceKey("");
    public static final String CONST_06 = StringDecoder.PreferenceKey("");
    public static final String CONST_07 = StringDecoder.PreferenceKey("");
    public static final String CONST_08 = StringDecoder.PreferenceKey("");
    public static final String CONST_09 = StringDecoder.PreferenceKey("");
    public static final String CONST_10;
    public static final String CONST_11;
    public static final String CONST_12;
    public static final String CONST_13;
    public static final String CONST_14;
    public static final String CONST_15;
    public static final String CONST_16;
    public static final String CONST_17;
    public static final String CONST_18;
    public static final String CONST_19;
    public static final String CONST_20;
    public static final String CONST_21;

    static {
        StringDecoder.PreferenceKey("");
        CONST_10 = StringDecoder.PreferenceKey("");
        CONST_11 = StringDecoder.PreferenceKey("");
        CONST_12 = StringDecoder.PreferenceKey("");
        CONST_13 = StringDecoder.PreferenceKey("");
        CONST_14 = StringDecoder.PreferenceKey("");
        CONST_15 = StringDecoder.PreferenceKey("");
        CONST_16 = StringDecoder.PreferenceKey("");
        CONST_17 = StringDecoder.PreferenceKey("");
        CONST_18 = StringDecoder.PreferenceKey("");
        CONST_19 = StringDecoder.PreferenceKey("");
        CONST_20 = StringDecoder.PreferenceKey("");
        CONST_21 = StringDecoder.PreferenceKey("");
    }

    public static EventParams create(String eventType) {
        return createWithAll(eventType, null, null, null, null);
    }

    public static EventParams createWithValues(String eventType, String label, String value) {
        return createWithAll(eventType, label, value, null, null);
    }

    public static EventParams createWithAll(String eventType, String label, String value, String screen, String referrer) {
        // Match the type by hash code first, then by equality
        int hashCode = eventType.hashCode();
        int index;
        found: {
            if (hashCode != 49586) {
                if (hashCode != 1567006) {
                    if (hashCode != 1626588) {
                        switch (hashCode) {
                            case 1537215:
                                if (eventType.equals(CONST_03)) {
                                    index = 1;
                                    break found;
                                }
                                break;
                            case 1537216:
                                if (eventType.equals(CONST_04)) {
                                    index = 2;
                                    break found;
                                }
                                break;
                            case 1537217:
                                if (eventType.equals(CONST_05)) {
                                    index = 3;
                                    break found;
                                }
                                break;
                            case 1537218:
                                if (eventType.equals(CONST_06)) {
                                    index = 4;
                                    break found;
                                }
                                break;
                            case 1537219:
                                if (eventType.equals(CONST_07)) {
                                    index = 18;
                                    break found;
                                }
                                break;
                            case 1537220:
                                if (eventType.equals(CONST_08)) {
                                    index = 19;
                                    break found;
                                }
                                break;
                            default:
                                switch (hashCode) {
                                    case 1567008:
                                        if (eventType.equals(CONST_10)) {
                                            index = 7;
                                            break found;
                                        }
                                        break;
                                    case 1567009:
                                        if (eventType.equals(CONST_11)) {
                                            index = 12;
                                            break found;
                                        }
                                        break;
                                    case 1567010:
                                        if (eventType.equals(CONST_12)) {
                                            index = 6;
                                            break found;
                                        }
                                        break;
                                    case 1567011:
                                        if (eventType.equals(CONST_13)) {
                                            index = 8;
                                            break found;
                                        }
                                        break;
                                    case 1567012:
                                        if (eventType.equals(CONST_16)) {
                                            index = 10;
                                            break found;
                                        }
                                        break;
                                    case 1567013:
                                        if (eventType.equals(CONST_14)) {
                                            index = 11;
                                            break found;
                                        }
                                        break;
                                    case 1567014:
                                        if (eventType.equals(CONST_15)) {
                                            index = 9;
                                            break found;
                                        }
                                        break;
                                    default:
                                        switch (hashCode) {
                                            case 1596797:
                                                if (eventType.equals(CONST_17)) {
                                                    index = 13;
                                                    break found;
                                                }
                                                break;
                                            case 1596798:
                                                if (eventType.equals(CONST_18)) {
                                                    index = 14;
                                                    break found;
                                                }
                                                break;
                                            case 1596799:
                                                if (eventType.equals(CONST_19)) {
                                                    index = 15;
                                                    break found;
                                                }
                                                break;
                                            case 1596800:
                                                if (eventType.equals(CONST_20)) {
                                                    index = 16;
                                                    break found;
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                }
                                break;
                        }
                        index = -1;
                    } else if (eventType.equals(CONST_21)) {
                        index = 17;
                    } else {
                        index = -1;
                    }
                } else if (eventType.equals(CONST_09)) {
                    index = 5;
                } else {
                    index = -1;
                }
            } else if (eventType.equals(CONST_02)) {
                index = 0;
            } else {
                index = -1;
            }
        }
        switch (index) {
            case 0:
                return new EventParams(CONST_02, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 1:
                return new EventParams(CONST_03, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 2:
                return new EventParams(CONST_04, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 3:
                return new EventParams(CONST_05, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 4:
                return new EventParams(CONST_06, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 5:
                return new EventParams(CONST_09, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 6:
                return new EventParams(CONST_12, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 7:
                return new EventParams(CONST_10, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 8:
                return new EventParams(CONST_13, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 9:
                return new EventParams(CONST_15, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 10:
                return new EventParams(CONST_16, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 11:
                return new EventParams(CONST_14, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 12:
                return new EventParams(CONST_11, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 13:
                return new EventParams(CONST_17, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 14:
                return new EventParams(CONST_18, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 15:
                return new EventParams(CONST_19, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 16:
                return new EventParams(CONST_20, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 17:
                return new EventParams(CONST_21, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 18:
                return new EventParams(CONST_07, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            case 19:
                return new EventParams(CONST_08, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
            default:
                return new EventParams(CONST_01, StringDecoder.PreferenceKey(""), label, value, screen, referrer);
        }
    }

    /** An event code as a number; a hidden code (decoded to nothing) counts as 0. */
    public static int code(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
