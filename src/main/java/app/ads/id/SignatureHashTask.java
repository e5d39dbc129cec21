/*
 * Fills two static values on AppInfo from a PackageInfo, running at background thread priority.
 * One is a hash of the signing signatures, computed by AppInfo.computeSignatureHash. The other is
 * a hex MD5 digest of the package's source file.
 */
package app.ads.id;

import android.content.pm.PackageInfo;
import android.os.Process;

import app.device.info.AppInfo;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

/**
 * Fills AppInfo.cachedId and cachedToken from a PackageInfo. Each is computed only while still
 * null, so later runs skip work already done.
 */
public class SignatureHashTask implements Runnable {
    public final PackageInfo packageInfo;

    public SignatureHashTask(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    @Override
    public void run() {
        // The lower priority applies to the calling thread and stays after run returns, including
        // on a pooled thread reused for later tasks.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        if (packageInfo == null) {
            return;
        }
        if (AppInfo.cachedId == null && packageInfo.signatures != null) {
            AppInfo.cachedId = AppInfo.computeSignatureHash(packageInfo.signatures);
        }
        if (AppInfo.cachedToken == null && packageInfo.applicationInfo != null) {
            // publicSourceDir is the path of the installed package file, which is read here in
            // full.
            File file = new File(packageInfo.applicationInfo.publicSourceDir);
            FileInputStream fileInputStream = null;
            byte[] digest = null;
            try {
                FileInputStream stream = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[1024];
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    while (true) {
                        int read = stream.read(buffer);
                        // A read of 0 bytes updates nothing and the loop continues; only -1 ends
                        // it.
                        if (read > 0) {
                            instance.update(buffer, 0, read);
                        }
                        if (read == -1) {
                            break;
                        }
                    }
                    digest = instance.digest();
                    try {
                        stream.close();
                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                    // On a read or digest failure the stream is closed and digest stays null.
                    fileInputStream = stream;
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (Exception closeError) {
                        }
                    }
                } catch (Throwable th) {
                    fileInputStream = stream;
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (Exception closeError) {
                        }
                    }
                    // Non-Exception throwables are rethrown after the stream is closed and escape
                    // run, because the outer catch handles only Exception.
                    throw th;
                }
            } catch (Exception e) {
            }
            // This line is reached even when opening or reading failed and digest is null; the
            // stored value then depends on how AppInfo.bytesToHex handles null.
            AppInfo.cachedToken = AppInfo.bytesToHex(digest);
        }
    }
}
