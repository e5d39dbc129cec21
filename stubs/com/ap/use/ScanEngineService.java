// Stand-in for the antivirus engine SDK's bound scan service (the engine is not served): binding to it hands
// back the stand-in engine of app.scan.aidl.ScanService.Stub.Engine.
package com.ap.use;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.scan.aidl.ScanService;

public class ScanEngineService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new ScanService.Stub.Engine(this);
    }
}
