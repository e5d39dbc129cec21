/*
 * Process-wide static cache of facts about this app and its process (version, install times,
 * installer, process name), plus helpers for preferences, stored event lists, hashing and
 * encryption. Getters return the cached static when it is set; otherwise they query the system,
 * and refreshPackageInfo overwrites the package fields under the class lock. application,
 * settingsPrefs and objectPrefs must be assigned before calling the methods that read them. Event
 * lists are kept in private files: saveSerializedList merges new records with the existing file by
 * reading it through loadSerializedList, which deletes that file once it is read.
 */
package app.device.info;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import analytics.payload.EventRecord;
import app.prefs2.KeyValueStore;
import app.prefs2.Placeholder;
import app.ads.id.SignatureHashTask;

import okio.ByteString;

import app.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public final class AppInfo extends Placeholder {
    /**
     * Compared with getProcessName in isMainProcess; while null, every resolved process name
     * counts as not main.
     */
    public static String mainProcessName = null;
    public static Application application = null;
    public static int versionCode = 0;
    /**
     * Stays -1, like firstInstallTime, until refreshPackageInfo succeeds.
     */
    public static long lastUpdateTime = -1;
    public static long firstInstallTime = -1;
    public static String versionName = "";
    public static String installerPackage = null;
    /**
     * While this or cachedId is null, refreshPackageInfo keeps starting SignatureHashTask, subject
     * to the lastCheckTime throttle.
     */
    public static String cachedToken = null;
    public static String cachedId = null;
    public static String processNameCache = null;
    /**
     * Time of the last SignatureHashTask launch; 0 lets the first refresh start one at once.
     */
    public static long lastCheckTime = 0;
    /**
     * firstCheck and signatureValid memoize isSignatureValid, so the system is queried only once
     * per process.
     */
    public static boolean firstCheck = true;
    public static boolean signatureValid = false;
    /**
     * 0 means not yet resolved, 1 means main process, 2 means another process.
     */
    public static int processState = 0;
    public static SharedPreferences objectPrefs;
    public static SharedPreferences settingsPrefs;

    public static void refreshPackageInfo(Context context, PackageInfo packageInfo) {
        // The class lock keeps concurrent refreshes from interleaving their writes to the version
        // and time fields.
        synchronized (AppInfo.class) {
            try {
                if (packageInfo == null) {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                }

                versionCode = packageInfo.versionCode;
                versionName = packageInfo.versionName;
                firstInstallTime = packageInfo.firstInstallTime;
                lastUpdateTime = packageInfo.lastUpdateTime;
                // Throttle: 20 * 63 * 1000 = 1,260,000 ms, so at most one task every 21 minutes; a
                // negative difference means the clock moved back and also allows a new launch.
                if (cachedToken == null || cachedId == null) {
                    long timeDiff = System.currentTimeMillis() - lastCheckTime;
                    if (timeDiff >= 20 * 63 * 1000 || timeDiff < 0) {
                        lastCheckTime = System.currentTimeMillis();
                        // Runs on its own thread so the hash work does not hold the class lock or
                        // block the caller.
                        new Thread(new SignatureHashTask(packageInfo)).start();
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    // 交换每个字节的高低四位后转成字符串
    public static String nibbleSwapToString(byte[] str) {
        byte[] swapped = new byte[str.length];
        for (int i = 0; i < str.length; i++) {
            // Swaps the two nibbles, e.g. 0x4A becomes 0xA4; the & 0xF after the shift removes
            // sign extension from negative bytes. The result is decoded with the platform default
            // charset.
            swapped[i] = (byte) ((((str[i]) & 0xF) << 4) | (str[i] >> 4 & 0xF));
        }
        return new String(swapped);
    }

    // 仅首次检查：目标应用已安装且签名摘要与预期一致
    public static boolean isSignatureValid(Context context) {
        // The first result is kept even when it was false, so a target package installed later is
        // not seen in this process.
        if (!firstCheck) {
            return signatureValid;
        }

        String signature;
        String packageName;
        try {
            // Cleared before the lookup, so any failure below still caches false.
            firstCheck = false;
            // Throws NameNotFoundException when the target package is not installed, which ends
            // the check with false.
            context.getPackageManager().getPackageInfo(Keys.targetPackage, 0);
            signature = Keys.expectedSignature;
            packageName = Keys.targetPackage;
        } catch (PackageManager.NameNotFoundException ex) {
            signatureValid = false;
            return false;
        } catch (Exception ex) {
            signatureValid = false;
            return false;
        }

        String signatureHash;
        try {
            PackageInfo packageInfoWithSigs = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfoWithSigs.signatures != null) {
                signatureHash = computeSignatureHash(packageInfoWithSigs.signatures);
            } else {
                signatureHash = null;
            }
        } catch (Exception ex) {
            signatureHash = null;
        }

        try {
            // A null hash never equals the expected string, so a failed lookup or digest yields
            // false.
            if (signature.equals(signatureHash)) {
                signatureValid = true;
                return true;
            }
        } catch (Exception ex) {
        }

        signatureValid = false;
        return false;
    }

    /**
     * Returns 16 random key bytes, or null if AES key generation is unavailable.
     */
    public static byte[] generateAesKey() {
        byte[] keyData = null;

        try {
            KeyGenerator keyGen = KeyGenerator.getInstance("AES");
            keyGen.init(128);
            keyData = keyGen.generateKey().getEncoded();
        } catch (Exception ex) {
        }

        return keyData;
    }

    public static String getOrEmptyId() {
        String id = KeyValueStore.getString("", "");
        // TextUtils.isEmpty treats null as empty, so callers always get a non-null string.
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public static String getProcessName() {
        if (!TextUtils.isEmpty(processNameCache)) {
            return processNameCache;
        }

        // Needs application to be set; a null application throws here.
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            int pid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();

            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                    if (pid == processInfo.pid) {
                        String processName = processInfo.processName;
                        if (!TextUtils.isEmpty(processName)) {
                            processNameCache = processName;
                            return processName;
                        }
                        // Stops the scan when our pid has an empty name and falls through to
                        // /proc.
                        break;
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(processNameCache)) {
            return processNameCache;
        }

        FileInputStream fis = null;
        try {
            // /proc/self/cmdline holds the process name followed by a NUL byte; the loop ends at
            // the first NUL, at end of stream (-1) or after 256 bytes.
            fis = new FileInputStream("/proc/self/cmdline");
            byte[] buffer = new byte[256];
            int index = 0;
            int ch;
            while ((ch = fis.read()) > 0 && index < buffer.length) {
                buffer[index++] = (byte) ch;
            }
            if (index > 0) {
                processNameCache = new String(buffer, 0, index, "UTF-8");
                return processNameCache;
            }
        } catch (IOException ex) {
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception ex) {
            }
        }

        // Null only when both the ActivityManager scan and the /proc read fail to give a name.
        return null;
    }

    public static int getVersionCode() {
        return loadVersionCode(application);
    }

    public static String getVersionName() {
        // An empty name triggers a refresh each call; the refresh may still leave it empty or
        // null.
        if (!TextUtils.isEmpty(versionName)) {
            return versionName;
        }
        refreshPackageInfo(application, null);
        return versionName;
    }

    public static String getFallbackId() {
        String secondaryId = KeyValueStore.getString("", "");
        // Reads the watched store only when the primary value is null or empty.
        return TextUtils.isEmpty(secondaryId) ? KeyValueStore.instance.getWatchedStore().getString("", "") : secondaryId;
    }

    public static boolean isMainProcess() {
        // While the process name cannot be resolved, the state stays 0, the call returns false and
        // the next call retries.
        switch (processState) {
            case 0:
                String processName = getProcessName();
                if (!TextUtils.isEmpty(processName)) {
                    if (processName.equals(mainProcessName)) {
                        processState = 1;
                    } else {
                        processState = 2;
                    }
                }
                break;
            case 1:
                break;
            default:
                return false;
        }

        return 1 == processState ? true : false;
    }

    public static int loadVersionCode(Context context) {
        int cachedCode = versionCode;
        // Only a positive code counts as cached, so a code of 0 makes every call refresh.
        if (cachedCode > 0) {
            return cachedCode;
        }

        refreshPackageInfo(context, null);
        return versionCode;
    }

    public static String generateUuid() {
        // generateUuid and generateRandomId both return a random 36-character UUID string.
        return UUID.randomUUID().toString();
    }

    public static void saveBoolean(String string, boolean preference) {
        // Throws when settingsPrefs has not been assigned; apply writes in the background.
        if (settingsPrefs == null) {
            throw new RuntimeException(StringDecoder.PreferenceKey(""));
        } else {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putBoolean(string, preference);
            ed.apply();
        }
    }

    public static boolean isFirstInstall() {
        boolean first = false;
        try {
            PackageManager pm = application.getPackageManager();
            if (pm != null) {
                PackageInfo packageInfo = pm.getPackageInfo(application.getPackageName(), 0);
                if (packageInfo != null) {
                    // Equal times mean the package has not been updated since installation; the
                    // result is not cached, so every call asks the PackageManager.
                    if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
                        first = true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {
        }
        return first;
    }

    public static String bytesToHex(byte[] bytes) {
        // Lowercase hex via okio, two characters per byte; null input gives null.
        return bytes != null ? ByteString.of(bytes).hex() : null;
    }

    public static String generateRandomId() {
        return UUID.randomUUID().toString();
    }

    public static boolean saveSerializedList(List<EventRecord> reports, String reportName) {
        boolean result = false;
        // A null or empty list writes nothing and returns false.
        if (reports != null && reports.size() > 0) {
            ArrayList<EventRecord> allEvents = new ArrayList<>();
            // Reading deletes the old file, so if the write below fails, the earlier records are
            // gone as well as the new ones.
            List<EventRecord> oldReports = loadSerializedList(reportName);
            allEvents.addAll(oldReports);
            allEvents.addAll(reports);

            ObjectOutputStream oos = null;
            try {
                oos = new ObjectOutputStream(new BufferedOutputStream(application.openFileOutput(reportName, Context.MODE_PRIVATE)));
                // Written as an array because loadSerializedList casts the stored object to
                // EventRecord[].
                EventRecord[] eventRecords = new EventRecord[allEvents.size()];
                allEvents.toArray(eventRecords);
                oos.writeObject(eventRecords);
                result = true;
            } catch (Exception ex) {
            } finally {
                try {
                    if (oos != null) {
                        oos.close();
                    }
                } catch (Exception e) {
                }
            }
        }

        return result;
    }

    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission can not be empty.");
        }

        // Starts as granted; it is replaced by the real check or, when that throws, possibly by
        // denied.
        int result = PackageManager.PERMISSION_GRANTED;
        try {
            result = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        } catch (Exception ex) {
            // A failed check counts as denied only on API 23+ with targetSdkVersion 23+; otherwise
            // it stays granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ApplicationInfo appInfo = context.getApplicationInfo();
                if (appInfo.targetSdkVersion >= Build.VERSION_CODES.M) {
                    result = PackageManager.PERMISSION_DENIED;
                }
            }
        }

        return result;
    }

    public static byte[] rsaEncrypt(byte[] pubKey, byte[] content) {
        byte[] encrypted = null;

        try {
            // pubKey must be an X.509 SubjectPublicKeyInfo encoding; any parse or cipher failure
            // returns null.
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(pubKey));
            // PKCS#1 padding limits content to the key size in bytes minus 11, e.g. 245 bytes for
            // a 2048-bit key; longer content fails and yields null.
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            encrypted = cipher.doFinal(content);
        } catch (Exception ex) {
        }

        return encrypted;
    }

    public static String getInstallerPackage(Context context) {
        // A null installer is not kept, so in that case every call queries the PackageManager
        // again.
        if(installerPackage == null ) {
            installerPackage = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        }
        return installerPackage;
    }

    public static String computeSignatureHash(Signature[] signatures) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            // All signatures go into one digest in array order, so reordering the array changes
            // the hash.
            for (Signature signature : signatures) {
                digest.update(signature.toByteArray());
            }
            return bytesToHex(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        long capacity = 0L;
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        // Reads in 4096-byte blocks until end of stream; the caller still owns and must close the
        // stream.
        byte[] block = new byte[4096];
        int bytesRead;

        while ((bytesRead = inputStream.read(block)) != -1) {
            byteStream.write(block, 0, bytesRead);
            capacity += bytesRead;
        }

        int overflow = capacity < Integer.MAX_VALUE ? -1 : (capacity == Integer.MAX_VALUE ? 0 : 1);
        return byteStream.toByteArray();
    }

    public static int bytesToInt(byte[] data) {
        int result = 0;
        for (int i = 0; i < data.length; i++) {
            // Big-endian: {0x01, 0x02} gives 0x0102 = 258; with more than four bytes only the last
            // four remain, and an empty array gives 0.
            result = (result << 8) | (data[i] & 0xff);
        }
        return result;
    }

    public static List<EventRecord> loadSerializedList(String serializedName) {
        ObjectInputStream ois = null;
        List<EventRecord> eventList = new ArrayList<>();
        try {
            // A missing or unreadable file ends in the catch and returns an empty list.
            ois = new ObjectInputStream(application.openFileInput(serializedName));
            EventRecord[] eventRecords = (EventRecord[]) ois.readObject();
            // Arrays.asList gives a fixed-size list, which is why saveSerializedList copies it
            // into an ArrayList before adding.
            eventList = Arrays.asList(eventRecords);
            // The file is deleted only after a successful read, so stored records are handed out
            // once.
            application.deleteFile(serializedName);
        } catch (Exception ex) {
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return eventList;
    }

    public static boolean getBoolean(String str, boolean flip) {
        // Throws when settingsPrefs has not been assigned; the second argument is the default
        // returned when the key is absent.
        if (settingsPrefs == null) {
            throw new RuntimeException(StringDecoder.PreferenceKey(""));
        } else {
            return settingsPrefs.getBoolean(str, flip);
        }
    }

    public static void saveObject(Serializable serializableObject) {
        if (serializableObject == null) {
            return;
        }

        try {
            // Keyed by simple class name, so classes with the same simple name in different
            // packages overwrite each other.
            String className = serializableObject.getClass().getSimpleName();
            ByteArrayOutputStream outPutData = new ByteArrayOutputStream();
            new ObjectOutputStream(outPutData).writeObject(serializableObject);
            // Base64.DEFAULT output includes padding and line breaks.
            String encoded = new String(Base64.encode(outPutData.toByteArray(), Base64.DEFAULT));
            if (objectPrefs == null) {
                // This RuntimeException is not an IOException, so it propagates to the caller,
                // unlike in loadObject.
                throw new RuntimeException(StringDecoder.PreferenceKey(""));
            } else {
                SharedPreferences.Editor ed = objectPrefs.edit();
                ed.putString(className, encoded);
                ed.apply();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static <T extends Serializable> T loadObject(Class<? extends Serializable> serializableClass) {
        T result = null;

        try {
            String className = serializableClass.getSimpleName();
            if (objectPrefs == null) {
                throw new RuntimeException(StringDecoder.PreferenceKey(""));
            }

            String encoded = objectPrefs.getString(className, "");
            // Nothing saved for this class returns null.
            if (encoded.equals("")) {
                return null;
            }

            byte[] decoded = Base64.decode(encoded.getBytes(), Base64.NO_PADDING);
            ByteArrayInputStream inPutData = new ByteArrayInputStream(decoded);
            // The cast is unchecked; a type mismatch surfaces as ClassCastException where the
            // caller assigns the result.
            result = (T) new ObjectInputStream(inPutData).readObject();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public static byte[] createEmptyBytes(int length) {
        return new byte[]{};
    }
}
