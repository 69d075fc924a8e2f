// Stand-in for the app's REST backend (no such server can be had): a small HTTPS server on this
// machine with in-memory state. See stubs/server/README.md.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the app's fixed hosts (api.example and the others in stubs/server/hosts) over HTTPS.
 * Tests call {@link #start()} once; the JVM maps the hosts to 127.0.0.1 through
 * -Djdk.net.hosts.file and trusts the server's certificate through javax.net.ssl.trustStore.
 *
 * System properties: stub.server.port (443), stub.server.address (127.0.0.1),
 * stub.server.keystore (target/stub-server/server.p12, password "changeit"),
 * stub.server.seed (stubs/server/seed.json).
 */
public final class BackendServer {

    /**
     * Nulls are written out instead of dropped, so a reply such as {"demandId": null} keeps every
     * key its handler put in it.
     */
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /**
     * The one running server of this JVM; only start and stop read or change it, and both hold the
     * class lock while they do.
     */
    private static BackendServer instance;

    private final HttpsServer server;
    private final Store store;
    private final Router router;

    private BackendServer(HttpsServer server, Store store) {
        this.server = server;
        this.store = store;
        // The router is built over the same store that handle reads for the X-APP-STATE header, so
        // routes and header see one state.
        this.router = Routes.build(store);
    }

    /** Starts the server once per JVM and returns it; later calls return the running one. */
    public static synchronized BackendServer start() {
        // Later calls return the running server at once; the system properties below are read only
        // by the call that actually starts it.
        if (instance != null) return instance;
        try {
            String address = System.getProperty("stub.server.address", "127.0.0.1");
            int port = Integer.getInteger("stub.server.port", 443);
            File keystore = new File(System.getProperty("stub.server.keystore", "target/stub-server/server.p12"));
            if (!keystore.isFile()) {
                throw new IllegalStateException("Missing " + keystore.getAbsolutePath()
                        + ": run stubs/server/make-keystore.sh " + keystore.getParent());
            }
            // The same password opens the PKCS12 file and unlocks its key in kmf.init, so the
            // keystore and its key must share it.
            char[] password = System.getProperty("stub.server.keystore.password", "changeit").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keystore)) {
                ks.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            // Only key managers are given, so the server presents its certificate; the null trust
            // managers and null random source select the JDK defaults.
            ssl.init(kmf.getKeyManagers(), null, null);

            // Bound before the seed is loaded, so a run that waits for a busy port (see bind)
            // reads the seed only once it holds the port.
            HttpsServer https = bind(new InetSocketAddress(address, port));
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            Store store = Store.load(new File(System.getProperty("stub.server.seed", "stubs/server/seed.json")));
            BackendServer backend = new BackendServer(https, store);
            // Every path goes to handle; the router, not the HTTP server, tells the routes apart.
            https.createContext("/", backend::handle);
            // Four daemon threads serve requests, so up to four handlers run at once and handlers
            // change the store only inside synchronized (store); as daemons they do not keep the
            // JVM alive when tests end without calling stop().
            https.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-backend");
                t.setDaemon(true);
                return t;
            }));
            https.start();
            // Set only after the server has started, so a start that throws leaves instance null
            // and the next call tries again from the beginning.
            instance = backend;
            return backend;
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("Backend stand-in could not start", e);
        }
    }

    /**
     * One port serves one JVM: while another run holds it, wait for it (stub.server.bindWaitSeconds,
     * default 120) instead of failing at once.
     */
    private static HttpsServer bind(InetSocketAddress socket) throws IOException {
        // The deadline is fixed once: with bindWaitSeconds 5 a busy port is tried every 500 ms and
        // the BindException is rethrown on the first failure after about five seconds.
        long deadline = System.currentTimeMillis() + 1000L * Integer.getInteger("stub.server.bindWaitSeconds", 120);
        while (true) {
            try {
                // A backlog of 0 lets the system choose the length of the connection queue.
                return HttpsServer.create(socket, 0);
            } catch (java.net.BindException e) {
                // Only BindException is retried; any other IOException from create leaves bind at
                // once.
                if (System.currentTimeMillis() > deadline) throw e;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interrupted) {
                    // The interrupt flag is set again before giving up with the bind error, so the
                    // caller can still see the interruption.
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    /** Stops the running server; the next start() begins with fresh state. */
    public static synchronized void stop() {
        if (instance != null) {
            // stop(0) closes at once without waiting for open exchanges; clearing instance makes
            // the next start bind anew and reload the seed, so no state carries over.
            instance.server.stop(0);
            instance = null;
        }
    }

    public Store store() {
        return store;
    }

    public int port() {
        // The port actually bound, which differs from stub.server.port when that is 0 and the
        // system picks a free port.
        return server.getAddress().getPort();
    }

    /**
     * Each request goes through readRequest and then router.dispatch, whose Reply gives status and
     * body; an ApiError thrown on the way becomes its own status and JSON body, and any other
     * RuntimeException a 500 whose message is the exception's text. An IOException from reading
     * the body is not caught here and leaves handle.
     */
    private void handle(HttpExchange exchange) throws IOException {
        Request request;
        Object result;
        int status;
        try {
            request = readRequest(exchange);
            Router.Reply reply = router.dispatch(request);
            status = reply.status;
            result = reply.body;
        } catch (ApiError e) {
            status = e.status;
            result = e.toJson();
        } catch (RuntimeException e) {
            status = 500;
            result = new ApiError(500, "Internal Server Error", String.valueOf(e)).toJson();
        }
        // Added to every reply, errors included, whenever the store gives a state for the caller's
        // X-APP-CODE header; a request without that header passes null.
        String appState = store.appState(exchange.getRequestHeaders().getFirst("X-APP-CODE"));
        if (appState != null) exchange.getResponseHeaders().set("X-APP-STATE", appState);
        byte[] bytes;
        // A handler that returns a byte array has it sent as it is; any other result is written as
        // JSON, and a null result as an empty body.
        if (result instanceof byte[]) {
            bytes = (byte[]) result;
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else {
            bytes = result == null ? new byte[0] : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        // Length -1 tells the server there is no body, which a 204 requires; any empty body takes
        // this branch too, so a 200 with a null result is also sent without one.
        if (status == 204 || bytes.length == 0) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        // Ends the exchange; in the no-body branch no stream was closed, so this is what finishes
        // the reply.
        exchange.close();
    }

    private static Request readRequest(HttpExchange exchange) throws IOException {
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            // The body is read fully first, so handlers keep the raw bytes even when the body is
            // not JSON.
            raw = in.readAllBytes();
        }
        String path = exchange.getRequestURI().getRawPath();
        String host = exchange.getRequestHeaders().getFirst("Host");
        Map<String, List<String>> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            // Pairs are split on & and = before decoding, so an encoded & or = inside a value
            // survives; "a=1&a=2&b" gives a=[1, 2] and b=[""], and URLDecoder also turns + into a
            // space.
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        JsonElement json = null;
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        // JSON is parsed only from a non-empty body whose Content-Type is absent or mentions json;
        // other bodies leave json null and only raw set.
        if (raw.length > 0 && (contentType == null || contentType.contains("json"))) {
            try {
                json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                // Thrown inside handle's try block, so a malformed JSON body answers 400 rather
                // than 500.
                throw new ApiError(400, "Bad Request", "Malformed JSON body");
            }
        }
        return new Request(exchange.getRequestMethod(), host, path, query,
                exchange.getRequestHeaders(), json, raw);
    }

    /** Error shape the app parses (analytics/keys/ErrorResponse: status, error, message). */
    public static final class ApiError extends RuntimeException {
        /**
         * Unchecked so route lambdas can throw it from anywhere; handle turns it into the HTTP
         * status and a body of status, error and message.
         */
        final int status;
        final String error;

        public ApiError(int status, String error, String message) {
            super(message);
            this.status = status;
            this.error = error;
        }

        static ApiError badRequest(String message) {
            return new ApiError(400, "Bad Request", message);
        }

        static ApiError notFound(String message) {
            return new ApiError(404, "Not Found", message);
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            o.addProperty("error", error);
            o.addProperty("message", getMessage());
            return o;
        }
    }
}
