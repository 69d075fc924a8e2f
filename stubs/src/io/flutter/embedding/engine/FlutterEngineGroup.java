// Stand-in for io.flutter.embedding.engine.FlutterEngineGroup of the Flutter engine (io.flutter:flutter_embedding), which no registry serves.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngineGroup {
    public FlutterEngineGroup(Context context) {}

    public FlutterEngine createAndRunDefaultEngine(Context context) {
        // Runs no Dart entrypoint, unlike the library's.
        return new FlutterEngine(context);
    }
}
