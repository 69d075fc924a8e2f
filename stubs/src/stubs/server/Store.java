// Stand-in for the app's REST backend: its in-memory state. See stubs/server/README.md.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything the calls create, read and change: users and their OTPs and sessions, addresses,
 * quotations, demands, wallet transactions and payment orders, tickets, referrals, uploaded files.
 * Users, addresses, demands and the rest are JSON objects whose field names are those of the
 * app's request and response classes. Every method is synchronized on the store.
 */
public final class Store {

    final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);

    final Map<String, String> otps = new HashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
    final Map<Long, JsonObject> quotations = new LinkedHashMap<>();
    final Map<Long, JsonObject> demands = new LinkedHashMap<>();
    final Map<String, JsonObject> paymentOrders = new LinkedHashMap<>();
    final Map<String, JsonObject> files = new LinkedHashMap<>();
    final Map<String, byte[]> fileBytes = new HashMap<>();
    final List<JsonObject> notificationStatuses = new ArrayList<>();
    final Map<String, JsonObject> helpSessions = new HashMap<>();

    private Store(JsonObject seed) {
        this.seed = seed;
    }

    static Store load(File seedFile) throws IOException {
        String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    /** A new OTP for the number; only the latest one is valid. Tests read it with {@link #otpFor}. */
    public synchronized String issueOtp(String phone) {
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(phone, otp);
        return otp;
    }

    public synchronized String otpFor(String phone) {
        return otps.get(phone);
    }

    synchronized boolean consumeOtp(String phone, String otp) {
        String expected = otps.get(phone);
        if (expected == null || !expected.equals(otp)) return false;
        otps.remove(phone);
        return true;
    }

    /** The user with this phone number, created (unregistered) on first login. */
    public synchronized JsonObject user(String phone) {
        return users.computeIfAbsent(phone, p -> {
            JsonObject u = new JsonObject();
            u.addProperty("number", p);
            u.addProperty("code", "CON" + nextId());
            u.addProperty("registered", false);
            u.addProperty("balanceInPaisa", 0L);
            u.add("transactions", new JsonArray());
            u.add("tickets", new JsonArray());
            u.add("referrals", new JsonArray());
            u.add("ratings", new JsonArray());
            u.addProperty("alertEnabled", true);
            u.addProperty("kycStatus", "PENDING");
            return u;
        });
    }

    synchronized String openSession(String phone) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        sessions.put(token.toString(), phone);
        return token.toString();
    }

    synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    public synchronized JsonObject userForToken(String token) {
        String phone = token == null ? null : sessions.get(token);
        return phone == null ? null : users.get(phone);
    }

    synchronized void credit(JsonObject user, long paisa, String type, String desc, String ref) {
        user.addProperty("balanceInPaisa", user.get("balanceInPaisa").getAsLong() + paisa);
        JsonObject t = new JsonObject();
        t.addProperty("id", ref);
        t.addProperty("amountText", String.format("%s %d.%02d", paisa < 0 ? "-" : "+", Math.abs(paisa) / 100, Math.abs(paisa) % 100));
        t.addProperty("amountInPaisa", Math.abs(paisa));
        t.addProperty("type", type);
        t.addProperty("info", desc);
        t.addProperty("date", System.currentTimeMillis() / 1000);
        t.addProperty("balanceInPaisa", user.get("balanceInPaisa").getAsLong());
        user.getAsJsonArray("transactions").add(t);
    }

    /** A demand as the backend holds it (null when there is none), for tests to read its state. */
    public synchronized JsonObject demand(long id) {
        return demands.get(id);
    }

    /**
     * A new app release (a backend operator's step, for runs and tests): the latest version code
     * and the oldest one still supported, which GET profile/app/info compares with the X-APP-CODE
     * that the app sends. Returns the versions held before.
     */
    public synchronized JsonObject release(long latestVersionCode, long minSupportedVersionCode) {
        JsonObject info = seed.getAsJsonObject("appInfo");
        JsonObject before = info.deepCopy();
        info.addProperty("latestVersionCode", latestVersionCode);
        info.addProperty("minSupportedVersionCode", minSupportedVersionCode);
        return before;
    }

    /**
     * An expense the trucker reports on a trip (a backend operator's step, for runs and tests);
     * the consigner accepts or declines it through the app.
     */
    public synchronized long addExpense(long demandId, String description, long amountInPaisa) {
        JsonObject d = demands.get(demandId);
        if (d == null) throw new IllegalArgumentException("No trip #" + demandId);
        if (!d.has("expenses")) d.add("expenses", new JsonArray());
        long id = nextId();
        JsonObject e = new JsonObject();
        e.addProperty("id", id);
        e.addProperty("description", description);
        e.addProperty("amountInPaisa", amountInPaisa);
        d.getAsJsonArray("expenses").add(e);
        return id;
    }

    /**
     * A truck is assigned to a confirmed trip (a backend operator's step, for runs and tests, as the
     * trucker's side reports it): the trip is GOING_TO_LOAD with the truck's number and driver.
     */
    public synchronized void assignTruck(long demandId, String vehicleNumber, String driverName, String driverMobile) {
        JsonObject d = demands.get(demandId);
        if (d == null || !"CONFIRMED".equals(d.get("state").getAsString())) throw new IllegalStateException("Trip #" + demandId + " is not confirmed");
        d.addProperty("vehicleNumber", vehicleNumber);
        d.addProperty("driverName", driverName);
        d.addProperty("driverMobile", driverMobile);
        d.addProperty("assignedAt", System.currentTimeMillis());
        d.addProperty("state", "GOING_TO_LOAD");
    }

    /**
     * The trip with its truck moves on as the trucker reports it (a backend operator's step): it is
     * loaded and on its way (IN_TRANSIT, its LR made at loading), then delivered (COMPLETED).
     * Returns the trip's new state.
     */
    public synchronized String moveTrip(long demandId) {
        JsonObject d = demands.get(demandId);
        String state = d == null ? null : d.get("state").getAsString();
        if ("GOING_TO_LOAD".equals(state)) {
            d.addProperty("pickedUpAt", System.currentTimeMillis());
            if (!d.has("biltiNumber")) d.addProperty("biltiNumber", "LR" + demandId);
            d.addProperty("state", "IN_TRANSIT");
        } else if ("IN_TRANSIT".equals(state)) {
            d.addProperty("deliveredAt", System.currentTimeMillis());
            d.addProperty("state", "COMPLETED");
        } else {
            throw new IllegalStateException("Trip #" + demandId + " has no truck on the way");
        }
        return d.get("state").getAsString();
    }

    /**
     * The state of the app version a request names (X-APP-CODE), as the backend reports it on every
     * answer (X-APP-STATE): EXPIRED below the oldest supported version, OLD below the latest, else
     * LATEST; null when the request names none.
     */
    synchronized String appState(String appCode) {
        long code;
        try {
            code = Long.parseLong(appCode);
        } catch (NumberFormatException e) {
            return null;
        }
        JsonObject info = seed.getAsJsonObject("appInfo");
        return code < info.get("minSupportedVersionCode").getAsLong() ? "EXPIRED"
                : code < info.get("latestVersionCode").getAsLong() ? "OLD" : "LATEST";
    }

    JsonArray seedArray(String key) {
        JsonElement e = seed.get(key);
        return e == null ? new JsonArray() : e.getAsJsonArray().deepCopy();
    }

    JsonObject seedObject(String key) {
        JsonElement e = seed.get(key);
        return e == null ? new JsonObject() : e.getAsJsonObject().deepCopy();
    }
}
