// Stand-in for io.flutter.embedding.engine.FlutterEngine of the Flutter engine (io.flutter:flutter_embedding),
// which no registry serves: no Dart VM, only the executor whose messenger carries the method channels.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {}

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /**
     * Does nothing here; the library's destroy frees the engine.
     */
    public void destroy() {}
}
