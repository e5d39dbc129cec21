/*
 * Holds package and signature constants that AppInfo.isSignatureValid uses, each built by
 * AppInfo.nibbleSwapToString.
 */
package app.device.info;

public class Keys {
    // 需要检查是否已安装的应用包名
    public static final String targetPackage = AppInfo.nibbleSwapToString(new byte[]{});
    // 该应用签名的摘要值，用于比对
    public static final String expectedSignature = AppInfo.nibbleSwapToString(new byte[]{});
    public static final String secondaryKey = AppInfo.nibbleSwapToString(new byte[]{});
}
