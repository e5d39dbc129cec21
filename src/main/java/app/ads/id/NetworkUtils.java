/*
 * Turns the device's current data connection into a small byte code. getCurrentGeneration first
 * checks for an active network and returns 9 for a connected Wi-Fi network. Otherwise it passes a
 * telephony network type to getGenerationForType, which maps type numbers to the codes 2 to 5, or
 * to -2. For type 13 on API 29 and later, the type may first be raised to 20 after reading the
 * service state text, using ReflectUtils to reach a per-subscription lookup. isNetworkAvailable
 * and hasCellularTransport are separate checks over ConnectivityManager.
 */
package app.ads.id;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class NetworkUtils {
    /**
     * Any type not listed in the switch, including 0, returns -2. Only type 13 triggers the
     * service-state probe; every other type goes straight to the table.
     */
    public static byte getGenerationForType(Context context, int networkType) {
        if (networkType == 13) {
            // The probe runs only on API 29 and later, and only when the permission named by
            // DeviceIds.cipherText is granted (0 is the granted result). Otherwise type 13 maps to
            // 4.
            if (Build.VERSION.SDK_INT >= 29 && context.checkSelfPermission(DeviceIds.cipherText) == 0) {
                // Any failure in this probe, including a reflection error, is swallowed and leaves
                // the type at 13, which gives 4.
                try {
                    ServiceState serviceState = null;
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    int defaultDataSubscriptionId = (Build.VERSION.SDK_INT >= 24 ? SubscriptionManager.getDefaultDataSubscriptionId() : -1);
                    // With no default data subscription (-1), the default service state is used.
                    // Otherwise the state for that subscription is fetched first.
                    if (defaultDataSubscriptionId == -1) {
                        if (telephonyManager != null) {
                            serviceState = telephonyManager.getServiceState();
                        }
                    } else {
                        // Apps targeting API 28 or lower call the method through plain reflection.
                        // Newer targets go through ReflectUtils, and its result is type-checked
                        // before the cast.
                        if (context.getApplicationInfo().targetSdkVersion <= 28) {
                            Method declaredMethod = TelephonyManager.class.getDeclaredMethod("getServiceStateForSubscriber", new Class[]{Integer.TYPE});
                            declaredMethod.setAccessible(true);
                            Object invoke = declaredMethod.invoke(telephonyManager, new Object[]{Integer.valueOf(defaultDataSubscriptionId)});
                            serviceState = (ServiceState) invoke;
                        } else {
                            Object invokeMethod = ReflectUtils.invokeMethod(telephonyManager, "android.telephony.TelephonyManager", "getServiceStateForSubscriber", new Class[]{Integer.TYPE}, Integer.valueOf(defaultDataSubscriptionId));
                            if (invokeMethod instanceof ServiceState) {
                                serviceState = (ServiceState) invokeMethod;
                            }
                        }
                        // If the per-subscription lookup yields null, the code falls back to the
                        // default service state.
                        if (serviceState == null) {
                            if (telephonyManager != null) {
                                serviceState = telephonyManager.getServiceState();
                            }
                        }
                    }
                    // LTE with an attached NR cell is treated as type 20
                    boolean isNrConnected = false;
                    if (serviceState != null) {
                        String stateText = serviceState.toString();
                        // The match runs on the text form of ServiceState, so it depends on that
                        // output containing these exact substrings. Example: type 13 with
                        // "nrState=CONNECTED" becomes 20 and returns 5.
                        if (!TextUtils.isEmpty(stateText) && (stateText.contains("nrState=NOT_RESTRICTED") || stateText.contains("nrState=CONNECTED"))) {
                            isNrConnected = true;
                        }
                        if (isNrConnected) {
                            networkType = 20;
                        }
                    }
                } catch (Throwable th) {
                }
            }
        }
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 11:
            case 16:
                return (byte) 2;
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 17:
            case 18:
                return (byte) 3;
            case 13:
            case 19:
                return (byte) 4;
            case 20:
                return (byte) 5;
            default:
                return (byte) -2;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
            // Only the presence of an active NetworkInfo is checked, not whether it is connected.
            // A null manager or any thrown error yields false.
            if (connectivityManager == null || connectivityManager.getActiveNetworkInfo() == null) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Reports whether transport type 4 is present. Before API 23 it checks all networks; from API
     * 23 on it checks only the active network.
     */
    public static boolean hasCellularTransport(Context context) {
        boolean result = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        if (Build.VERSION.SDK_INT < 23) {
            Network[] allNetworks = connectivityManager.getAllNetworks();
            if (allNetworks != null) {
                int length = allNetworks.length;
                result = false;
                // Each connected network that has capabilities overwrites result, so the value
                // reflects the last such network in the array, not whether any of them matched.
                for (int index = 0; index < length; index += 1) {
                    Network network = allNetworks[index];
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.isConnected()) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        if (networkCapabilities != null) {
                            result = networkCapabilities.hasTransport(4);
                        }
                    }
                }
            }
        } else {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities2 = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities2 != null) {
                    result = networkCapabilities2.hasTransport(4);
                }
            }
        }
        return result;
    }

    public static byte getCurrentGeneration(Context context) {
        boolean wifiConnected;
        // Return codes: -1 when there is no active network, 9 when network type 1 is connected, 0
        // when the telephony or connectivity service is missing, and otherwise the result of
        // getGenerationForType.
        if (!isNetworkAvailable(context)) {
            return (byte) -1;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // getNetworkInfo(1) can return null; the resulting exception is caught and treated as
            // not connected.
            wifiConnected = connectivityManager.getNetworkInfo(1).isConnected();
        } catch (Exception e) {
            wifiConnected = false;
        }
        if (wifiConnected) {
            return (byte) 9;
        }
        // Before API 29 the type comes from TelephonyManager.getNetworkType. From API 29 on it
        // comes from the subtype of the active NetworkInfo.
        if (Build.VERSION.SDK_INT < 29) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager != null ? getGenerationForType(context, telephonyManager.getNetworkType()) : 0;
        }
        ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        byte subtype = 0;
        if (connectivityManager2 != null) {
            NetworkInfo networkInfo = connectivityManager2.getActiveNetworkInfo();
            subtype = 0;
            if (networkInfo != null) {
                // Example: an active network with subtype 3 returns 3, and subtype 20 returns 5.
                subtype = getGenerationForType(context, networkInfo.getSubtype());
            }
        }
        return subtype;
    }

    /**
     * Plain mutable holder. toString keeps Object's default form, so field values never appear in
     * it.
     */
    public static class ProbeResult {
        public String label;
        public byte[] payload;
        public boolean ready;

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
