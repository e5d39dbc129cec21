package app.ads.id;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class AdvertisingIdConnection implements ServiceConnection {
  public final Context context;

  public AdvertisingIdConnection(Context context) {
    this.context = context;
  }

  public static String advertisingId = null;
  public static boolean limitAdTracking = false;

  /**
   * Binds only when the Play Store package is installed and Play services is enabled. Otherwise
   * advertisingId becomes "N/A", and a failed bind stores "Error". Binding uses the application
   * context so the connection does not depend on the caller's lifetime.
   */
  public final void bindGmsService() {
    boolean hasVending = false;
    PackageManager pm = context.getPackageManager();
    if (pm != null) {
      PackageInfo packageInfo = null;
      try {
        packageInfo = pm.getPackageInfo("com.android.vending", 0);
      } catch (Exception ignored) {
      }
      hasVending = packageInfo != null;
    }
    if (hasVending) {
      pm = context.getPackageManager();
      boolean hasGms = false;
      try {
        hasGms = pm.getApplicationInfo("com.google.android.gms", 0).enabled;
      } catch (Exception ignored) {
      }
      if (hasGms) {
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        try {
          context.getApplicationContext().bindService(intent, this, Context.BIND_AUTO_CREATE);
          return;
        } catch (Exception e) {
          advertisingId = "Error";
          return;
        }
      }
    }
    advertisingId = "N/A";
  }

  /**
   * Returns early once advertisingId is non-empty, and that includes the "N/A" and "Error"
   * markers. Reflection avoids a compile-time dependency on the Play services client. Any failure
   * there falls back to binding the service directly.
   */
  public void fetchAdvertisingId() {
    if (!TextUtils.isEmpty(AdvertisingIdConnection.advertisingId)) {
      return;
    }
    String aid = null;
    boolean limitTrack = false;
    boolean success = true;
    // aid is always null at this point, so the reflective lookup always runs.
    if (TextUtils.isEmpty(aid)) {
      try {
        Class<?> clazz = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
        Method method = clazz.getMethod("getAdvertisingIdInfo", Context.class);
        Object adInfo = method.invoke(null, context);
        Class<?> infoClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient$Info");
        Method idMethod = infoClass.getMethod("getId");
        Method trackingMethod = infoClass.getMethod("isLimitAdTrackingEnabled");
        aid = (String) idMethod.invoke(adInfo);
        limitTrack = (boolean) trackingMethod.invoke(adInfo);
      } catch (Exception e) {
        success = false;
        aid = "";
      }
    }
    if (success) {
      AdvertisingIdConnection.advertisingId = aid;
      AdvertisingIdConnection.limitAdTracking = limitTrack;
      // A successful call that returns an empty id still falls back to the service bind.
      if (TextUtils.isEmpty(aid)) {
        bindGmsService();
      }
    } else {
      bindGmsService();
    }
  }

  public volatile IBinder service;

  public void onServiceConnected(ComponentName name, IBinder service) {
    this.service = service;

    // Transaction 1 returns the advertising id as a string.
    String adId = null;
    if (this.service != null) {
      Parcel data = null;
      Parcel reply = null;
      try {
        data = Parcel.obtain();
        reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        this.service.transact(1, data, reply, 0);
        // Rethrows a remote failure, which leaves adId null.
        reply.readException();
        adId = reply.readString();
      } catch (Exception ignored) {
      } finally {
        if (reply != null) {
          reply.recycle();
        }
        if (data != null) {
          data.recycle();
        }
      }
    }

    // This is written even when null. A null value lets the next fetchAdvertisingId call try
    // again.
    AdvertisingIdConnection.advertisingId = adId;

    // Transaction 2 returns the limit-ad-tracking flag as an int.
    boolean isAdTrackingLimited = false;
    if (this.service != null) {
      Parcel data = null;
      Parcel reply = null;
      try {
        data = Parcel.obtain();
        reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        data.writeInt(1);
        this.service.transact(2, data, reply, 0);
        reply.readException();
        isAdTrackingLimited = reply.readInt() != 0;
      } catch (Exception ignored) {
      } finally {
        if (reply != null) {
          reply.recycle();
        }
        if (data != null) {
          data.recycle();
        }
      }
    }
    AdvertisingIdConnection.limitAdTracking = isAdTrackingLimited;
    try {
      // The connection serves a single read of both values and is released afterwards.
      context.getApplicationContext().unbindService(this);
    } catch (Exception ignored) {
    }
  }

  public void onServiceDisconnected(ComponentName name) {
    service = null;
  }
}
