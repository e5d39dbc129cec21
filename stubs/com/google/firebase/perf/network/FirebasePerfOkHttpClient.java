// Stand-in for Firebase Performance Monitoring's com.google.firebase.perf.network.FirebasePerfOkHttpClient
// (firebase-perf is not served): records nothing and hands the call on to OkHttp.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
