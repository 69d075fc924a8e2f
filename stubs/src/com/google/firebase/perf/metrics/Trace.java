// Stand-in for com.google.firebase:firebase-perf (not served by any registry): a trace that keeps its
// start and stop times in memory instead of uploading them.
package com.google.firebase.perf.metrics;

import androidx.annotation.NonNull;

public class Trace {
    private final String name;
    private long startNanos = -1;
    private long stopNanos = -1;

    public Trace(@NonNull String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        stopNanos = System.nanoTime();
    }

    @NonNull
    public String getName() {
        return name;
    }

    /** Nanoseconds between start and stop, or -1 while not both have run. */
    public long getDurationNanos() {
        return startNanos < 0 || stopNanos < 0 ? -1 : stopNanos - startNanos;
    }
}
