// Stand-in for io.flutter.plugin.common.MethodCall of the Flutter engine (io.flutter:flutter_embedding), which no registry serves.
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;
    /**
     * No argument(key) accessor here, unlike the library.
     */
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
