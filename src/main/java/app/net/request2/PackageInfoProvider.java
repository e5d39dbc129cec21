package app.net.request2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import app.cache.remote.DeviceInfo;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class PackageInfoProvider extends DeviceInfo {
    private static final String TAG = StringDecoder.decode("");

    @Override
    public String extractInstallTime(Context context) {
        StringBuilder sb = new StringBuilder();
        String packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();

        long installTime = -1;
        try {
            installTime = pm.getPackageInfo(packageName, 0).firstInstallTime;
        } catch (Exception e) {
            // ignore
        }
        sb.append(installTime);
        return sb.toString();
    }

    @Override
    public String extractUpdateTime(Context context) {
        StringBuilder sb = new StringBuilder();
        String packageName = context.getPackageName();

        long lastUpdateTime = -1;
        try {
            lastUpdateTime = context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Exception e) {
            // ignore
        }
        sb.append(lastUpdateTime);
        return sb.toString();
    }
}
