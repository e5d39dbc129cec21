// Stand-in for the antivirus engine's bound AIDL service interface (the engine is not served). Stub.Engine is
// the stand-in engine: it scans the packages it is given (or all installed ones) and flags those named in the
// system property "scan.engine.flagged" (comma-separated package names) as viruses; every other package is safe.
package app.scan.aidl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.ap.use.model.ScanInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public interface ScanService extends IInterface {
    String FLAGGED_PROPERTY = "scan.engine.flagged";

    void authorize(String id, String key, String token, String extra);

    /** Scans every installed package; returns the scan id the results are tagged with. */
    long scanInstalled(ScanCallback callback);

    /** Scans the given packages; returns the scan id the results are tagged with. */
    long scanPackages(List<String> packages, ScanCallback callback);

    void stopScan(long scanId);

    abstract class Stub extends Binder implements ScanService {
        public static ScanService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(ScanService.class.getName());
            return local instanceof ScanService ? (ScanService) local : null;
        }

        public Stub() {
            attachInterface(this, ScanService.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The stand-in engine. */
        public static class Engine extends Stub {
            private final Context context;
            private final Handler handler = new Handler(Looper.getMainLooper());
            private final AtomicLong nextId = new AtomicLong(1);
            private final Set<Long> stopped = new HashSet<>();
            private boolean authorized;

            public Engine(Context context) {
                this.context = context;
            }

            @Override
            public void authorize(String id, String key, String token, String extra) {
                authorized = true;
            }

            @Override
            public long scanInstalled(ScanCallback callback) {
                List<String> packages = new ArrayList<>();
                for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                    packages.add(info.packageName);
                }
                return scanPackages(packages, callback);
            }

            @Override
            public long scanPackages(List<String> packages, ScanCallback callback) {
                if (!authorized) return -1;
                long id = nextId.getAndIncrement();
                String property = System.getProperty(FLAGGED_PROPERTY, "");
                Set<String> flagged = new HashSet<>(Arrays.asList(property.split(",")));
                List<ScanInfo> results = new ArrayList<>();
                for (String name : packages) {
                    results.add(new ScanInfo(name, (byte) (flagged.contains(name) ? 1 : 0)));
                }
                handler.post(() -> {
                    if (!stopped.contains(id)) callback.onResult(0, id, 0, 1, results);
                });
                return id;
            }

            @Override
            public void stopScan(long scanId) {
                stopped.add(scanId);
            }
        }
    }
}
