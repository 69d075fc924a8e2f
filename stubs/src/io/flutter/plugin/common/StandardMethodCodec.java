// Stand-in for io.flutter.plugin.common.StandardMethodCodec of the Flutter engine (io.flutter:flutter_embedding),
// which no registry serves. The engine's binary format is replaced by JSON text (org.json) carrying the same
// envelope: a call is {"method","args"}, a reply is [result] or [code, message, details].
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StandardMethodCodec implements MethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    private StandardMethodCodec() {}

    @Override
    public ByteBuffer encodeMethodCall(MethodCall methodCall) {
        try {
            JSONObject map = new JSONObject();
            map.put("method", methodCall.method);
            // JSONObject.wrap turns arrays into JSON lists, so a byte[] argument arrives as a List
            // of Integers, where the library's codec gives back a byte[].
            map.put("args", JSONObject.wrap(methodCall.arguments));
            return encode(map);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        try {
            JSONObject map = new JSONObject(decode(message));
            return new MethodCall(map.getString("method"), unwrap(map.opt("args")));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        // A double with no fraction loses its type: org.json writes 2.0 as 2, which reads back as
        // the Integer 2, while the library keeps the Double.
        return encode(new JSONArray().put(JSONObject.wrap(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return encode(new JSONArray().put(errorCode).put(JSONObject.wrap(errorMessage)).put(JSONObject.wrap(errorDetails)));
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        try {
            JSONArray array = new JSONArray(decode(envelope));
            if (array.length() == 1) {
                return unwrap(array.opt(0));
            }
            throw new FlutterException(array.getString(0), (String) unwrap(array.opt(1)), unwrap(array.opt(2)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid envelope", e);
        }
    }

    private static ByteBuffer encode(Object json) {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.rewind();
        return buffer;
    }

    private static String decode(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static Object unwrap(Object value) throws JSONException {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, unwrap(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.get(i)));
            }
            return list;
        }
        return value;
    }

    /** Stand-in for io.flutter.plugin.common.FlutterException: an error reply. */
    public static final class FlutterException extends RuntimeException {
        public final String code;
        public final Object details;

        FlutterException(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }
}
