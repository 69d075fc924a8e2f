// Stand-in for the app's REST backend: one parsed HTTP request. See stubs/server/README.md.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Method, path (without leading or trailing slash), query, headers and body of one call. */
public final class Request {
    public final String method;
    public final String host;
    public final String path;
    public final Map<String, List<String>> query;
    public final Headers headers;
    public final JsonElement json;
    public final byte[] raw;
    final Map<String, String> pathParams = new HashMap<>();

    Request(String method, String host, String rawPath, Map<String, List<String>> query,
            Headers headers, JsonElement json, byte[] raw) {
        this.method = method;
        this.host = host;
        String p = rawPath == null ? "" : rawPath;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        this.path = p;
        this.query = query;
        this.headers = headers;
        this.json = json;
        this.raw = raw;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public String query(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public List<String> queryAll(String name) {
        return query.getOrDefault(name, List.of());
    }

    public String param(String name) {
        return pathParams.get(name);
    }

    public long longParam(String name) {
        try {
            return Long.parseLong(pathParams.get(name));
        } catch (NumberFormatException e) {
            throw BackendServer.ApiError.badRequest("Invalid " + name + ": " + pathParams.get(name));
        }
    }

    /** The JSON body as an object; a missing or non-object body is a 400. */
    public JsonObject body() {
        if (json == null || !json.isJsonObject()) {
            throw BackendServer.ApiError.badRequest("A JSON object body is required");
        }
        return json.getAsJsonObject();
    }

    public JsonObject bodyOrEmpty() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }
}
