// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection of firebase-perf (not served by any registry).
// Without Firebase Performance Monitoring the connection is returned as it is, uninstrumented.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
