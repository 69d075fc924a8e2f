// Stand-in for com.google.firebase:firebase-perf (not served by any registry): the members the app calls.
package com.google.firebase.perf;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    @NonNull
    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Trace newTrace(@NonNull String traceName) {
        return new Trace(traceName);
    }
}
