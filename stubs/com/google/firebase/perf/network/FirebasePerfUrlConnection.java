// Stand-in for Firebase Performance Monitoring's com.google.firebase.perf.network.FirebasePerfUrlConnection
// (firebase-perf is not served): records nothing and hands back the URLConnection it is given.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
