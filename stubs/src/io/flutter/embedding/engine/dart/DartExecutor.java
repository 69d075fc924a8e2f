// Stand-in for io.flutter.embedding.engine.dart.DartExecutor of the Flutter engine (io.flutter:flutter_embedding),
// which no registry serves. No Dart code runs here: the messenger keeps the handlers that the app registers per
// channel, and a message sent on a channel reaches its handler (the Dart side's sends do the same).
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        // Delivery is direct and on the caller's thread; in the library a send goes to Dart, not
        // to the handlers set here.
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        handler.onMessage(message, reply -> {
            if (callback != null) {
                callback.reply(reply);
            }
        });
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
