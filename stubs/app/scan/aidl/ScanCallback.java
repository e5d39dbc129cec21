// Stand-in for the antivirus engine's AIDL result callback (the engine is not served): the engine hands each
// batch of scan results to it, tagged with the scan id, the batch number and the number of batches.
package app.scan.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.ap.use.model.ScanInfo;

import java.util.List;

public interface ScanCallback extends IInterface {
    void onResult(int mode, long scanId, int batchId, int maxBatchId, List<ScanInfo> apps);

    abstract class Stub extends Binder implements ScanCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
