// Stand-in for io.flutter.embedding.engine.FlutterEngineCache of the Flutter engine (io.flutter:flutter_embedding), which no registry serves.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngineCache {
    private static final FlutterEngineCache instance = new FlutterEngineCache();
    private final Map<String, FlutterEngine> cachedEngines = new HashMap<>();

    public static FlutterEngineCache getInstance() {
        return instance;
    }

    public void put(String engineId, FlutterEngine engine) {
        if (engine != null) {
            cachedEngines.put(engineId, engine);
        } else {
            cachedEngines.remove(engineId);
        }
    }

    public FlutterEngine get(String engineId) {
        return cachedEngines.get(engineId);
    }
}
