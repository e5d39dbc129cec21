package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import app.StringDecoder;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public class NetworkUtil {

    static {
        StringDecoder.decode("");
    }

    public static String getLocalIp(Context context) {
        String localIP = null;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
            NetworkInfo mobileNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            NetworkInfo wifiNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (mobileNetInfo != null && mobileNetInfo.isConnected()) {
                localIP = getFirstHostAddress();
                System.out.println(StringDecoder.decode("") + localIP);
            } else if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(""));
        int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
        localIP = (ipAddress & 0xFF) + StringDecoder.decode("") + ((ipAddress >> 8) & 0xFF) + StringDecoder.decode("") + ((ipAddress >> 16) & 0xFF) + StringDecoder.decode("") + ((ipAddress >> 24) & 0xFF);
               System.out.println(StringDecoder.decode("") + localIP);
            }
        } catch (Exception e) {
        }
        return localIP;
    }

    public static String findHostAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface iface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = iface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (address.isLoopbackAddress() || address.isLinkLocalAddress()) {
                        continue;
                    } else {
                        System.out.println(new StringBuilder(StringDecoder.decode("")).append(address.getHostAddress().toString()).toString());
                        return address.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ioe) {
        }
        return null;
    }

    public static String getFirstHostAddress() {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (!addr.isLoopbackAddress()) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e(StringDecoder.decode(""), ex.toString());
        }
        return null;
    }
}
