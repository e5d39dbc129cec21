package app.device.info;

/** Referrer key used when the app's signature checks out (hidden like the other keys). */
public class TimeUtils {
    public static final String defaultKey = AppInfo.nibbleSwapToString(new byte[]{});
}
