package app.ads.id;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.provider.Settings;

import app.device.info.AppInfo;
import app.text.helpers.StringHelper;

import java.security.MessageDigest;

public class DeviceIds {

  public static int idCounter = 0;

  /**
   * The Android id is combined with the current millis, so every call yields a different id. MD5
   * reduces the result to a 16-byte digest before hex encoding.
   */
  public static String generateId(Context context) {
    String base = StringHelper.newBuilderOf("ocl")
        .append(getAndroidId(context))
        .append(System.currentTimeMillis())
        .toString();
    byte[] cksum = null;
    String id = null;
    if (base != null) {
      // This uses the platform default charset, which is UTF-8 on Android.
      byte[] bytes = base.getBytes();
      try {
        MessageDigest complete = MessageDigest.getInstance("MD5");
        complete.update(bytes);
        cksum = complete.digest();
      } catch (Exception e) {
      }
      id = AppInfo.bytesToHex(cksum);
    }
    return id;
  }

  public static String getAndroidId(Context context) {
    try {
      // Returns null instead of throwing when the settings lookup fails.
      return Settings.Secure.getString(context.getContentResolver(),
          Settings.Secure.ANDROID_ID);
    } catch (Exception ex) {
      return null;
    }
  }

  public static String getGlEsVersion(Context context) {
    ActivityManager manager = (ActivityManager) context
        .getSystemService(Context.ACTIVITY_SERVICE);
    if (manager != null) {
      ConfigurationInfo config = manager.getDeviceConfigurationInfo();
      if (config != null) {
        return config.getGlEsVersion();
      }
    }
    // Returns an empty string when the activity service or its configuration info is unavailable.
    return "";
  }

  public static String cipherText = AppInfo.nibbleSwapToString(new byte[]{22, -26, 70, 39, -10, -106, 70, -30,
      7, 86, 39, -42, -106, 55,
      55, -106, -10, -26, -30, 37,
      84, 20, 68, -11, 5, -124, -12, -28, 84, -11, 53, 69,
      20, 69, 84});
}
