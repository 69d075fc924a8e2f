// Stand-in for the app's REST backend: login, sign-up, profile, app settings, files, wallet,
// help, referral and rating calls. Demand and address calls are in DemandRoutes.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import stubs.server.BackendServer.ApiError;

/** The calls of the app's Retrofit interfaces, answered from {@link Store}. */
final class Routes {

    static final Pattern PHONE = Pattern.compile("[6-9]\\d{9}");
    static final Pattern GST = Pattern.compile("\\d{2}[A-Z]{5}\\d{4}[A-Z][1-9A-Z]Z[0-9A-Z]");
    static final Pattern PAN = Pattern.compile("[A-Z]{5}\\d{4}[A-Z]");
    static final Pattern TAN = Pattern.compile("[A-Z]{4}\\d{5}[A-Z]");
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final Store store;

    private Routes(Store store) {
        this.store = store;
    }

    static Router build(Store store) {
        Router r = new Router(store);
        Routes a = new Routes(store);
        a.register(r);
        new DemandRoutes(store).register(r);
        return r;
    }

    // ---- small JSON helpers -------------------------------------------------------------------

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) o.add(k, null);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Long num(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) return null;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(key + " must be a number");
        }
    }

    static String required(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null || v.trim().isEmpty()) throw ApiError.badRequest(key + " is required");
        return v.trim();
    }

    static JsonObject message(String text) {
        return obj("message", text);
    }

    static JsonObject user(Request r, Store store) {
        return store.userForToken(r.header("token"));
    }

    private static String phoneOf(String raw) {
        if (raw == null) throw ApiError.badRequest("Mobile number is required");
        String digits = raw.replaceAll("[^0-9]", "");
        if (digits.length() == 12 && digits.startsWith("91")) digits = digits.substring(2);
        if (!PHONE.matcher(digits).matches()) throw ApiError.badRequest("Enter a valid 10 digit mobile number");
        return digits;
    }

    // ---- routes -------------------------------------------------------------------------------

    private void register(Router r) {
        // start
        r.open("GET", "consigner/v1/profile/app/info", this::appInfo);
        // login
        r.open("GET", "consigner/v1/user/login/otp", this::sendOtp);
        r.open("POST", "consigner/v1/user/login/otp", this::loginOtp);
        r.open("POST", "consigner/v1/user/login/password", this::loginPassword);
        r.open("POST", "consigner/v1/user/login/truecaller", this::loginTruecaller);
        r.on("POST", "consigner/v1/user/login/link", req -> loginResult(user(req, store), req.header("token")));
        r.on("POST", "consigner/v1/user/logout", req -> {
            store.closeSession(req.header("token"));
            return message("Logged out");
        });
        // sign-up and KYC
        r.on("GET", "consigner/v1/user/signup", this::signUpData);
        r.on("POST", "consigner/v1/user/signup", this::signUp);
        r.on("POST", "consigner/v1/profile", this::createProfile);
        r.on("PATCH", "consigner/v1/profile", this::updateProfile);
        r.on("GET", "consigner/v1/profile/kyc/gst", this::gstInfo);
        r.on("POST", "consigner/v1/profile/kyc", this::savePanGst);
        r.on("GET", "consigner/v1/profile/kyc", req -> companyInfo(user(req, store)));
        r.on("GET", "consigner/v1/profile/kyc-details", this::kycDetails);
        r.on("POST", "consigner/v2/profile/kyc", this::updateKyc);
        r.on("GET", "consigner/v1/profile/business-details", this::businessDetails);
        r.on("GET", "consigner/v1/profile/policies", req -> obj("policies", store.seedArray("policies")));
        // files: presigned upload, then view
        r.on("POST", "consigner/v1/file/upload", this::uploadUrl);
        r.open("PUT", "files/{key}", this::putFile);
        r.open("GET", "files/{key}", this::getFile);
        r.on("GET", "consigner/v1/file/view", this::viewFile);
        // home
        r.on("GET", "consigner/v1/profile/app-config", this::appConfig);
        r.on("GET", "consigner/v1/profile/user-config", this::userConfig);
        r.on("PATCH", "consigner/v1/profile/alert/config", this::alertConfig);
        r.on("GET", "consigner/v2/profile", this::profile);
        r.on("POST", "consigner/v1/user/notification/subscription", this::subscribe);
        r.on("POST", "rest/sanchar/sanchar/v1/notification/status", this::notificationStatus);
        // wallet
        r.on("GET", "consigner/v1/payment/wallet/balance", req -> obj("balanceInPaisa", user(req, store).get("balanceInPaisa")));
        r.on("POST", "consigner/v1/payment/wallet/balance/initiate", this::initiateAddMoney);
        r.on("POST", "consigner/v1/payment/wallet/balance/complete", this::completeAddMoney);
        r.on("GET", "consigner/v1/payment/wallet/transactions", this::transactions);
        r.on("GET", "consigner/v1/payment/wallet/vpa", this::bankDetails);
        // help
        r.on("GET", "consigner/v1/help/ticket", this::tickets);
        r.on("POST", "consigner/v1/help/ticket", this::raiseTicket);
        r.on("PUT", "consigner/v2/help/{ticketId}/feedback", this::ticketFeedback);
        r.on("GET", "consigner/v2/help/faqs", req -> obj("faqs", store.seedArray("faqs"),
                "info", "Answers to common questions"));
        r.on("GET", "consigner/v1/help/details", this::helpItems);
        r.on("POST", "consigner/v1/help/details", this::saveHelpDetails);
        r.on("GET", "consigner/v1/help/form", this::helpForm);
        r.on("POST", "consigner/v1/help/form", this::saveHelpDetails);
        // referral
        r.on("GET", "consigner/v1/user/refer", req -> obj("offerDetails", store.seedObject("referral").get("offerDetails"),
                "tnc", store.seedObject("referral").get("tnc")));
        r.on("POST", "consigner/v1/user/refer", this::refer);
        r.on("GET", "consigner/v1/referral", this::referrals);
        r.on("GET", "consigner/v1/demands/refer", req -> obj("referralCardHtml", store.seedObject("referral").get("card")));
        // rating
        r.on("GET", "consigner/v1/demand/feedback", this::ratingConfig);
        r.on("POST", "consigner/v1/demand/feedback", this::rate);
        r.on("POST", "consigner/v1/profile/app-rating", this::rate);
        // web pages
        r.open("GET", "consigner/v1/web/isValidWv", this::validWebUrl);
    }

    // ---- start --------------------------------------------------------------------------------

    private Object appInfo(Request req) {
        JsonObject info = store.seedObject("appInfo");
        long code;
        try {
            code = Long.parseLong(String.valueOf(req.header("X-APP-CODE")));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("X-APP-CODE header is required");
        }
        int update = code < info.get("minSupportedVersionCode").getAsLong() ? 2
                : code < info.get("latestVersionCode").getAsLong() ? 1 : 0;
        return obj("update", update);
    }

    // ---- login --------------------------------------------------------------------------------

    private Object sendOtp(Request req) {
        String phone = phoneOf(req.query("number"));
        store.issueOtp(phone);
        return obj("message", "OTP sent to " + phone, "success", true, "errorCode", null, "data", null);
    }

    private Object loginOtp(Request req) {
        JsonObject body = req.body();
        String phone = phoneOf(str(body, "number"));
        String otp = required(body, "otp");
        if (otp.matches("\\d{1,3}")) otp = String.format("%04d", Integer.parseInt(otp));
        if (!store.consumeOtp(phone, otp)) throw ApiError.badRequest("Incorrect OTP, please try again");
        JsonObject user = store.user(phone);
        return loginResult(user, store.openSession(phone));
    }

    private Object loginPassword(Request req) {
        JsonObject body = req.body();
        String phone = phoneOf(str(body, "username"));
        String password = required(body, "password");
        JsonObject user = store.users.get(phone);
        if (user == null || !password.equals(str(user, "password"))) {
            throw ApiError.badRequest("Invalid username or password");
        }
        return loginResult(user, store.openSession(phone));
    }

    private Object loginTruecaller(Request req) {
        JsonObject body = req.body();
        String raw = str(body, "phoneNumber") != null ? str(body, "phoneNumber") : str(body, "number");
        String phone = phoneOf(raw);
        // The stub only checks that payload and signature are present and never verifies them, so
        // any phone number is logged in, whereas Truecaller login expects the server to verify the
        // signed payload against Truecaller's public key before trusting the number.
        if (str(body, "payload") == null || str(body, "signature") == null) {
            throw ApiError.badRequest("Truecaller payload and signature are required");
        }
        JsonObject user = store.user(phone);
        if (str(user, "name") == null && str(body, "firstName") != null) {
            user.addProperty("name", (str(body, "firstName") + " " + String.valueOf(str(body, "lastName"))).replace(" null", ""));
        }
        return loginResult(user, store.openSession(phone));
    }

    /** Login body; 201 when the number has no account yet (the app then opens sign-up). */
    private Object loginResult(JsonObject user, String token) {
        JsonObject kam = store.seedObject("kam");
        JsonObject login = obj("name", str(user, "name"), "code", str(user, "code"), "number", str(user, "number"),
                "kamNumber", str(kam, "phone"), "kamContact", kam, "token", token);
        return new Router.Reply(user.get("registered").getAsBoolean() ? 200 : 201, login);
    }

    // ---- sign-up and KYC ----------------------------------------------------------------------

    private Object signUpData(Request req) {
        JsonObject user = user(req, store);
        JsonArray categories = store.seedArray("businessCategories");
        for (JsonElement c : categories) {
            c.getAsJsonObject().addProperty("isSelected",
                    str(c.getAsJsonObject(), "value").equals(str(user, "businessCategory")));
        }
        return obj("name", str(user, "name"), "number", str(user, "number"), "email", str(user, "email"),
                "companyName", str(user, "companyName"), "businessCategory", categories,
                "loadPreference", store.seedArray("loadTypes"), "kyc", user.get("kyc"));
    }

    private Object signUp(Request req) {
        JsonObject body = req.body();
        JsonObject user = user(req, store);
        String name = required(body, "name");
        String company = required(body, "companyName");
        String email = str(body, "email");
        if (email != null && !email.isEmpty() && !EMAIL.matcher(email).matches()) {
            throw ApiError.badRequest("Enter a valid email address");
        }
        String category = str(body, "businessCategory");
        if (category != null && !seedHasValue("businessCategories", category)) {
            throw ApiError.badRequest("Unknown business category " + category);
        }
        JsonObject kyc = body.has("kyc") && body.get("kyc").isJsonObject() ? body.getAsJsonObject("kyc") : null;
        if (kyc != null && str(kyc, "gstNumber") != null && !GST.matcher(str(kyc, "gstNumber")).matches()) {
            throw ApiError.badRequest("Enter a valid GST number");
        }
        synchronized (store) {
            user.addProperty("name", name);
            user.addProperty("companyName", company);
            user.addProperty("email", email);
            user.addProperty("businessCategory", category);
            if (body.has("loadPreference")) user.add("loadPreference", body.get("loadPreference"));
            if (kyc != null) {
                user.add("kyc", kyc);
                if (str(kyc, "gstNumber") != null) user.addProperty("kycStatus", "SUBMITTED");
            }
            user.addProperty("registered", true);
        }
        return consignerProfile(user);
    }

    private Object createProfile(Request req) {
        JsonObject body = req.body();
        JsonObject user = user(req, store);
        synchronized (store) {
            user.addProperty("name", required(body, "name"));
            if (str(body, "email") != null) user.addProperty("email", str(body, "email"));
            if (str(body, "companyName") != null) user.addProperty("companyName", str(body, "companyName"));
            user.addProperty("registered", true);
        }
        return consignerProfile(user);
    }

    private JsonObject consignerProfile(JsonObject user) {
        JsonObject kyc = user.has("kyc") && user.get("kyc").isJsonObject() ? user.getAsJsonObject("kyc") : null;
        return obj("kamNumber", str(store.seedObject("kam"), "phone"), "name", str(user, "name"),
                "number", str(user, "number"), "email", str(user, "email"),
                "kcyDocument", kyc == null ? null : str(kyc, "gstDocumentFileKey"));
    }

    private Object updateProfile(Request req) {
        JsonObject body = req.body();
        JsonObject user = user(req, store);
        String email = str(body, "email");
        if (email != null && !EMAIL.matcher(email).matches()) throw ApiError.badRequest("Enter a valid email address");
        synchronized (store) {
            for (String key : new String[]{"name", "email", "companyName", "alternateNumber"}) {
                if (str(body, key) != null) user.addProperty(key, str(body, key));
            }
        }
        return message("Profile updated");
    }

    private Object gstInfo(Request req) {
        String gst = req.query("gstNumber");
        if (gst == null || gst.isEmpty()) throw ApiError.badRequest("gstNumber is required");
        gst = gst.trim().toUpperCase(Locale.ROOT);
        JsonObject me = user(req, store);
        if (!GST.matcher(gst).matches()) {
            String error = "Enter a valid 15 character GST number";
            return obj("valid", false, "gstNumber", gst, "message", error, "error", error, "isSelected", false);
        }
        String state = str(store.seedObject("gstStateCodes"), gst.substring(0, 2));
        JsonObject duplicate = null;
        String legalName = str(me, "companyName");
        synchronized (store) {
            for (JsonObject other : store.users.values()) {
                JsonObject kyc = other.has("kyc") && other.get("kyc").isJsonObject() ? other.getAsJsonObject("kyc") : null;
                if (other != me && kyc != null && gst.equals(str(kyc, "gstNumber"))) {
                    duplicate = obj("heading", "GST already registered",
                            "description", "This GST number is linked to account " + str(other, "code"));
                    legalName = str(other, "companyName");
                }
            }
        }
        return obj("valid", true, "companyName", legalName, "gstNumber", gst, "tradeName", legalName,
                "legalName", legalName, "panNumber", gst.substring(2, 12), "signature", null,
                "message", "GST number verified", "address", state, "isSelected", false, "duplicate", duplicate);
    }

    private Object savePanGst(Request req) {
        JsonObject body = req.body();
        JsonObject user = user(req, store);
        String pan = str(body, "pan") != null ? str(body, "pan") : str(body, "panNumber");
        String gst = str(body, "gst") != null ? str(body, "gst") : str(body, "gstNumber");
        if (pan != null && !PAN.matcher(pan.toUpperCase(Locale.ROOT)).matches()) throw ApiError.badRequest("Enter a valid PAN");
        if (gst != null && !GST.matcher(gst.toUpperCase(Locale.ROOT)).matches()) throw ApiError.badRequest("Enter a valid GST number");
        if (pan == null && gst == null) throw ApiError.badRequest("PAN or GST number is required");
        synchronized (store) {
            JsonObject kyc = user.has("kyc") && user.get("kyc").isJsonObject() ? user.getAsJsonObject("kyc") : new JsonObject();
            if (pan != null) kyc.addProperty("pan", pan.toUpperCase(Locale.ROOT));
            if (gst != null) kyc.addProperty("gstNumber", gst.toUpperCase(Locale.ROOT));
            user.add("kyc", kyc);
            user.addProperty("kycStatus", "SUBMITTED");
        }
        return message("KYC details saved");
    }

    private JsonObject companyInfo(JsonObject user) {
        JsonObject kyc = user.has("kyc") && user.get("kyc").isJsonObject() ? user.getAsJsonObject("kyc") : new JsonObject();
        String gst = str(kyc, "gstNumber");
        return obj("gstNumber", gst, "pan", str(kyc, "pan") != null ? str(kyc, "pan") : gst == null ? null : gst.substring(2, 12),
                "legalName", str(user, "companyName"), "tan", str(kyc, "tan"), "tradeName", str(user, "companyName"));
    }

    private Object kycDetails(Request req) {
        JsonObject user = user(req, store);
        JsonObject info = companyInfo(user);
        JsonArray gst = new JsonArray();
        if (str(info, "gstNumber") != null) {
            gst.add(obj("gstNumber", str(info, "gstNumber"), "panNumber", str(info, "pan"),
                    "legalName", str(info, "legalName"), "tradeName", str(info, "tradeName"),
                    "status", str(user, "kycStatus"), "heading", "GST", "inputEnable", false));
        }
        return obj("gst", gst, "details", obj("status", str(info, "tan") != null ? "PENDING" : null, "pan", str(info, "tan"),
                "remark", null, "deductionInput", obj("displayText", "Deduct TDS", "isSelection", str(info, "tan") != null),
                "disclaimer", null));
    }

    private Object updateKyc(Request req) {
        JsonObject body = req.body();
        JsonObject user = user(req, store);
        JsonObject gst = body.has("gst") && body.get("gst").isJsonObject() ? body.getAsJsonObject("gst") : null;
        JsonObject tan = body.has("tan") && body.get("tan").isJsonObject() ? body.getAsJsonObject("tan") : null;
        if (gst == null && tan == null) throw ApiError.badRequest("gst or tan is required");
        String gstNumber = gst == null ? null : str(gst, "gstNumber");
        String tanNumber = tan == null ? null : (str(tan, "tan") != null ? str(tan, "tan") : str(tan, "tanNumber"));
        if (gstNumber != null && !GST.matcher(gstNumber).matches()) throw ApiError.badRequest("Enter a valid GST number");
        if (tanNumber != null && !TAN.matcher(tanNumber).matches()) throw ApiError.badRequest("Enter a valid TAN");
        synchronized (store) {
            JsonObject kyc = user.has("kyc") && user.get("kyc").isJsonObject() ? user.getAsJsonObject("kyc") : new JsonObject();
            if (gstNumber != null) kyc.addProperty("gstNumber", gstNumber);
            if (tanNumber != null) kyc.addProperty("tan", tanNumber);
            user.add("kyc", kyc);
            user.addProperty("kycStatus", "SUBMITTED");
        }
        return obj("message", "KYC details updated", "status", str(user, "kycStatus"));
    }

    private Object businessDetails(Request req) {
        JsonObject user = user(req, store);
        String loadType = null;
        String tripChoice = null;
        String tripCount = null;
        if (user.has("loadPreference") && user.get("loadPreference").isJsonArray()
                && user.getAsJsonArray("loadPreference").size() > 0) {
            JsonObject first = user.getAsJsonArray("loadPreference").get(0).getAsJsonObject();
            loadType = str(first, "type");
            JsonElement commute = first.get("commute");
            tripChoice = commute != null && commute.isJsonArray() && commute.getAsJsonArray().size() > 0
                    ? commute.getAsJsonArray().get(0).getAsString() : null;
            tripCount = str(first, "expectedTripCount");
        }
        return obj("businessCategory", str(user, "businessCategory"), "loadType", loadType,
                "tripChoice", tripChoice, "tripCount", tripCount);
    }

    // ---- files --------------------------------------------------------------------------------

    private Object uploadUrl(Request req) {
        JsonObject body = req.body();
        String ext = str(body, "extension");
        String type = required(body, "type");
        if (ext == null || !ext.matches("\\.?[A-Za-z0-9]{1,5}")) throw ApiError.badRequest("A file extension is required");
        String key = type.replaceAll("[^A-Za-z0-9_-]", "") + "_" + UUID.randomUUID() + "." + ext.replace(".", "");
        String url = "https://" + host(req) + "/files/" + key;
        synchronized (store) {
            store.files.put(key, obj("key", key, "type", type, "owner", str(user(req, store), "number"), "url", url));
        }
        return obj("url", url, "key", key);
    }

    private Object putFile(Request req) {
        String key = req.param("key");
        synchronized (store) {
            if (!store.files.containsKey(key)) throw ApiError.notFound("No upload was requested for " + key);
            store.fileBytes.put(key, req.raw);
        }
        return null;
    }

    private Object getFile(Request req) {
        synchronized (store) {
            byte[] bytes = store.fileBytes.get(req.param("key"));
            if (bytes == null) throw ApiError.notFound("No such file");
            return bytes;
        }
    }

    private Object viewFile(Request req) {
        String key = req.query("key");
        synchronized (store) {
            JsonObject meta = key == null ? null : store.files.get(key);
            if (meta == null || !store.fileBytes.containsKey(key)) throw ApiError.notFound("No such file: " + key);
            return obj("key", key, "url", str(meta, "url"));
        }
    }

    static String host(Request req) {
        String h = req.host == null ? "api.example" : req.host;
        int colon = h.indexOf(':');
        return colon < 0 ? h : h.substring(0, colon);
    }

    // ---- home ---------------------------------------------------------------------------------

    private Object appConfig(Request req) {
        JsonObject user = user(req, store);
        long pending = 0;
        JsonObject searching = null;
        JsonArray expenses = new JsonArray();
        synchronized (store) {
            for (JsonObject d : store.demands.values()) {
                if (!str(user, "number").equals(str(d, "owner"))) continue;
                pending += DemandRoutes.dueOf(d);
                if (d.has("expenses")) {
                    for (JsonElement e : d.getAsJsonArray("expenses")) {
                        JsonObject x = e.getAsJsonObject();
                        if (x.has("consent")) continue;
                        expenses.add(obj("heading", "Trip #" + str(d, "id"), "description", str(x, "description"),
                                "amount", String.valueOf(x.get("amountInPaisa").getAsLong() / 100), "demandId", d.get("id"), "id", x.get("id")));
                    }
                }
                if ("SEARCHING_PRICE".equals(str(d, "state")) || "SEARCHING_VEHICLE".equals(str(d, "state"))) {
                    // the card opens the demand (quoteId) and shows its link text (action)
                    searching = obj("quoteId", d.get("id"), "quoteNumber", "Q" + str(d, "id"),
                            "quoteStatus", str(d, "state"), "title", str(d, "laneName"), "status", str(d, "state"),
                            "description", "We are finding the best price for your load", "action", "View");
                }
            }
        }
        return obj("bottomNavBar", store.seedArray("bottomNav"), "pendingAmount", obj("amount", pending),
                "choosePaymentPlan", false, "showPaymentBanner", pending > 0,
                "pendingExpenses", expenses.size() == 0 ? null : obj("heading", "Approve trip expenses", "expenses", expenses,
                        "declineReasons", new JsonArray()),
                "quoteSearchStatus", searching, "isFirstLaunchShown", user.has("firstLaunchShown"),
                "kycStatus", str(user, "kycStatus"), "promptWidget", null);
    }

    private Object userConfig(Request req) {
        JsonObject user = user(req, store);
        JsonObject cfg = store.seedObject("userConfig");
        JsonObject kam = store.seedObject("kam");
        boolean hasDemands;
        synchronized (store) {
            hasDemands = store.demands.values().stream().anyMatch(d -> str(user, "number").equals(str(d, "owner")));
        }
        JsonObject card = store.seedObject("referral").getAsJsonObject("card");
        JsonObject call = cfg.getAsJsonObject("callWidget");
        call.add("kam", obj("name", str(kam, "name"), "number", str(kam, "phone")));
        return obj("isPromoCodeVisibleOnApp", cfg.get("isPromoCodeVisibleOnApp"),
                "referralConfigHtml", obj("buttonText", str(card, "buttonText"), "description", str(card, "description"),
                        "title", str(card, "title"), "remarks", null),
                "elveZoEnabled", hasDemands, "demandV3Enabled", cfg.get("demandV3Enabled"),
                "partTruckDemand", cfg.get("partTruckDemand"),
                "alertWidget", user.get("alertEnabled").getAsBoolean() ? cfg.get("alertBanner") : null,
                "kycStatus", str(user, "kycStatus"), "callWidget", call);
    }

    private Object alertConfig(Request req) {
        JsonObject body = req.body();
        if (!body.has("isEnabled")) throw ApiError.badRequest("isEnabled is required");
        JsonObject user = user(req, store);
        synchronized (store) {
            user.addProperty("alertEnabled", body.get("isEnabled").getAsBoolean());
        }
        return obj("isEnabled", user.get("alertEnabled"));
    }

    private Object profile(Request req) {
        JsonObject user = user(req, store);
        JsonObject info = obj("name", str(user, "name"), "number", str(user, "number"), "phone", str(user, "number"),
                "email", str(user, "email"), "code", str(user, "code"), "companyName", str(user, "companyName"),
                "kycStatus", str(user, "kycStatus"));
        JsonObject basic = obj("userName", str(user, "name"), "companyName", str(user, "companyName"));
        String kycStatus = str(user, "kycStatus");
        JsonArray tiles = new JsonArray();
        boolean noEmail = str(user, "email") == null;
        tiles.add(obj("displayText", "Personal info", "action", "personal_info",
                "description", noEmail ? "Add your email to get invoices by mail" : null, "color", noEmail ? "YELLOW" : null));
        tiles.add(obj("displayText", "Business details", "action", "business_details"));
        boolean kycOpen = !"VERIFIED".equals(kycStatus);
        tiles.add(obj("displayText", "KYC", "action", "kyc",
                "description", !kycOpen ? null : "PENDING".equals(kycStatus) ? "Add your GST to complete KYC" : "KYC verification pending",
                "color", !kycOpen ? null : "PENDING".equals(kycStatus) ? "RED" : "YELLOW"));
        return obj("userBasicDetailWidget", basic, "userDetailSliderWidget", tiles,
                "accountSection", store.seedArray("accountSections"), "userInfo", info);
    }

    private Object subscribe(Request req) {
        JsonObject body = req.body();
        String token = str(body, "token") != null ? str(body, "token") : str(body, "fcmToken");
        if (token == null) throw ApiError.badRequest("token is required");
        synchronized (store) {
            user(req, store).addProperty("notificationToken", token);
        }
        return message("Subscribed");
    }

    private Object notificationStatus(Request req) {
        JsonObject body = req.body();
        synchronized (store) {
            store.notificationStatuses.add(body);
        }
        return message("Status recorded");
    }

    // ---- wallet -------------------------------------------------------------------------------

    private Object initiateAddMoney(Request req) {
        Long amount = num(req.body(), "amountInPaisa");
        if (amount == null || amount <= 0) throw ApiError.badRequest("Enter an amount greater than zero");
        JsonObject pg = store.seedObject("paymentGateway");
        String transactionId = "TXN" + store.nextId();
        String orderId = "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
        synchronized (store) {
            store.paymentOrders.put(transactionId, obj("transactionId", transactionId, "orderId", orderId,
                    "owner", str(user(req, store), "number"), "amountInPaisa", amount, "status", "PENDING"));
        }
        return obj("pg", str(pg, "pg"), "pgOrderId", orderId, "pgKey", str(pg, "pgKey"),
                "transactionId", transactionId, "amountInPaisa", amount);
    }

    private Object completeAddMoney(Request req) {
        JsonObject body = req.body();
        String transactionId = required(body, "transactionId");
        required(body, "pgPaymentId");
        required(body, "signature");
        JsonObject user = user(req, store);
        synchronized (store) {
            JsonObject order = store.paymentOrders.get(transactionId);
            if (order == null || !str(user, "number").equals(str(order, "owner"))) {
                throw ApiError.notFound("No payment " + transactionId);
            }
            if (!"PENDING".equals(str(order, "status"))) throw ApiError.badRequest("Payment already completed");
            order.addProperty("status", "SUCCESS");
            order.addProperty("pgPaymentId", str(body, "pgPaymentId"));
            store.credit(user, order.get("amountInPaisa").getAsLong(), "CREDIT", "Money added to wallet", transactionId);
        }
        return obj("message", "Money added", "balanceInPaisa", user.get("balanceInPaisa"));
    }

    private Object transactions(Request req) {
        JsonObject user = user(req, store);
        int page = intQuery(req, "page", 0);
        int size = Math.max(1, intQuery(req, "size", 20));
        JsonArray all;
        synchronized (store) {
            all = user.getAsJsonArray("transactions").deepCopy();
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) newestFirst.add(all.get(i));
        JsonObject p = DemandRoutes.page(newestFirst, page, size, "transactions");
        p.addProperty("page", page);
        return p;
    }

    private Object bankDetails(Request req) {
        JsonObject user = user(req, store);
        JsonObject bank = store.seedObject("bank");
        String digits = str(user, "code").replaceAll("\\D", "");
        return obj("accountNumber", str(bank, "accountPrefix") + digits, "ifscCode", str(bank, "ifscCode"),
                "beneficiaryName", str(bank, "beneficiary"));
    }

    static int intQuery(Request req, String name, int fallback) {
        String v = req.query(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " must be a number");
        }
    }

    // ---- help ---------------------------------------------------------------------------------

    private Object tickets(Request req) {
        JsonObject user = user(req, store);
        String status = req.query("status");
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (JsonElement t : user.getAsJsonArray("tickets")) {
                if (status == null || status.isEmpty() || status.equalsIgnoreCase(str(t.getAsJsonObject(), "status"))) {
                    out.add(t.deepCopy());
                }
            }
        }
        return obj("tickets", out);
    }

    private Object raiseTicket(Request req) {
        JsonObject body = req.body();
        JsonObject user = user(req, store);
        String description = str(body, "description");
        String query = str(body, "query");
        if ((description == null || description.isEmpty()) && (query == null || query.isEmpty())) {
            throw ApiError.badRequest("Describe the issue");
        }
        Long demandId = num(body, "demandId");
        if (demandId != null) DemandRoutes.ownDemand(store, user, demandId);
        String ticketId = "TKT" + store.nextId();
        JsonObject ticket = obj("ticketId", ticketId, "heading", str(body, "name") != null ? str(body, "name") : "Issue",
                "subHeading", demandId == null ? null : "Trip #" + demandId, "description", description != null ? description : query,
                "status", "ACTIVE", "demandId", demandId);
        synchronized (store) {
            user.getAsJsonArray("tickets").add(ticket);
        }
        return obj("ticketId", ticketId, "message", "Ticket " + ticketId + " raised");
    }

    private Object ticketFeedback(Request req) {
        JsonObject body = req.body();
        JsonObject user = user(req, store);
        synchronized (store) {
            for (JsonElement t : user.getAsJsonArray("tickets")) {
                JsonObject ticket = t.getAsJsonObject();
                if (req.param("ticketId").equals(str(ticket, "ticketId"))) {
                    ticket.add("feedback", body);
                    ticket.addProperty("status", "CLOSED");
                    return obj("title", "Thanks for your feedback", "message", "Ticket " + str(ticket, "ticketId") + " closed");
                }
            }
        }
        throw ApiError.notFound("No ticket " + req.param("ticketId"));
    }

    /** The form that the chat asks for: the fields of its type (seed), with what the session already sent. */
    private Object helpForm(Request req) {
        JsonObject forms = store.seedObject("helpForms");
        String type = req.query("type");
        if (type == null || !forms.has(type)) throw ApiError.badRequest("Unknown form type " + type);
        return withSent(forms.getAsJsonObject(type), req.query("sessionId"), "bankAccountDetails", "value");
    }

    /** The items that the chat asks the user to pick (seed), with the picks the session already sent. */
    private Object helpItems(Request req) {
        JsonObject items = withSent(store.seedObject("helpItems"), req.query("sessionId"), "list", "damageDetails", "isChecked");
        items.addProperty("sessionId", req.query("sessionId"));
        return items;
    }

    /** Copies [keys] of the entries that the session sent under [sentKey] onto the entries of the same name. */
    private JsonObject withSent(JsonObject answer, String sessionId, String sentKey, String... keys) {
        if (sessionId == null || sessionId.isEmpty()) throw ApiError.badRequest("sessionId is required");
        synchronized (store) {
            JsonObject s = store.helpSessions.get(sessionId);
            JsonElement sent = s == null ? null : s.get(sentKey);
            if (sent == null || !sent.isJsonArray()) return answer;
            for (JsonElement f : answer.getAsJsonArray("list")) {
                for (JsonElement v : sent.getAsJsonArray()) {
                    if (!str(f.getAsJsonObject(), "name").equals(str(v.getAsJsonObject(), "name"))) continue;
                    for (String k : keys) f.getAsJsonObject().add(k, v.getAsJsonObject().get(k));
                }
            }
        }
        return answer;
    }

    private Object saveHelpDetails(Request req) {
        JsonObject body = req.body();
        if (!body.has("sessionId") && num(body, "demandId") != null) return callBack(req, num(body, "demandId"));
        String sessionId = required(body, "sessionId");
        synchronized (store) {
            JsonElement images = body.get("imageDetails");
            if (images != null && images.isJsonArray()) {
                for (JsonElement image : images.getAsJsonArray()) {
                    String key = str(image.getAsJsonObject(), "key");
                    if (key == null || !store.fileBytes.containsKey(key)) throw ApiError.badRequest("Image " + key + " was not uploaded");
                }
            }
            JsonObject s = store.helpSessions.computeIfAbsent(sessionId, k -> obj("sessionId", k, "heading", "Your details", "list", new JsonArray()));
            for (String key : body.keySet()) {
                if (!key.equals("sessionId")) s.add(key, body.get(key));
            }
        }
        return message("Details saved");
    }

    /** A call back that the trip screen asks for ({demandId}): the help desk opens a ticket on the trip. */
    private Object callBack(Request req, long demandId) {
        JsonObject user = user(req, store);
        DemandRoutes.ownDemand(store, user, demandId);
        String ticketId = "TKT" + store.nextId();
        synchronized (store) {
            user.getAsJsonArray("tickets").add(obj("ticketId", ticketId, "heading", "Call back requested",
                    "subHeading", "Trip #" + demandId, "description", "Our team will call you about trip #" + demandId,
                    "status", "ACTIVE", "demandId", demandId));
        }
        return message("We will call you back about trip #" + demandId);
    }

    // ---- referral -----------------------------------------------------------------------------

    private Object refer(Request req) {
        JsonObject user = user(req, store);
        String phone = phoneOf(req.query("number"));
        String name = req.query("name");
        if (name == null || name.trim().isEmpty()) throw ApiError.badRequest("name is required");
        if (phone.equals(str(user, "number"))) throw ApiError.badRequest("You cannot refer yourself");
        synchronized (store) {
            if (store.users.containsKey(phone) && store.users.get(phone).get("registered").getAsBoolean()) {
                throw ApiError.badRequest(phone + " is already on the app");
            }
            for (JsonElement e : user.getAsJsonArray("referrals")) {
                if (phone.equals(str(e.getAsJsonObject(), "phoneNumber"))) throw ApiError.badRequest(phone + " is already referred");
            }
            user.getAsJsonArray("referrals").add(obj("name", name.trim(), "phoneNumber", phone,
                    "remarks", "Invited", "status", "INVITED", "statusDesc", "Waiting for first trip"));
        }
        JsonObject referral = store.seedObject("referral");
        return obj("success", true, "message", obj("content", "Join me on the Consigner app, use code " + str(user, "code"),
                "image", str(referral, "shareImage")));
    }

    private Object referrals(Request req) {
        JsonObject user = user(req, store);
        int page = intQuery(req, "page", 0);
        int size = Math.max(1, intQuery(req, "size", 10));
        JsonArray all;
        long rewards = 0;
        synchronized (store) {
            all = user.getAsJsonArray("referrals").deepCopy();
            for (JsonElement e : all) {
                JsonObject ref = e.getAsJsonObject();
                JsonObject referred = store.users.get(str(ref, "phoneNumber"));
                if (referred != null && referred.get("registered").getAsBoolean()) {
                    ref.addProperty("status", "JOINED");
                    ref.addProperty("statusDesc", "Joined");
                    rewards += store.seedObject("referral").get("rewardPaisa").getAsLong();
                }
            }
        }
        JsonObject p = DemandRoutes.page(all, page, size, "list");
        return obj("totalPages", p.get("totalPages"), "totalRewards", String.valueOf(rewards / 100),
                "referralCount", all.size(), "list", p.get("list"));
    }

    // ---- rating -------------------------------------------------------------------------------

    private Object ratingConfig(Request req) {
        JsonObject user = user(req, store);
        Long demandId = num(obj("demandId", req.query("demandId")), "demandId");
        if (demandId != null) DemandRoutes.ownDemand(store, user, demandId);
        JsonObject rating = store.seedObject("rating");
        return obj("demandId", demandId, "heading", str(rating, "heading"), "desc", null,
                "showSkipFeedback", true, "demandFeedbackWidget", null, "starConfig", rating.get("starConfig"));
    }

    private Object rate(Request req) {
        JsonObject body = req.body();
        JsonObject user = user(req, store);
        Long stars = num(body, "rating");
        if (stars != null && (stars < 1 || stars > 5)) throw ApiError.badRequest("rating must be 1 to 5");
        synchronized (store) {
            user.getAsJsonArray("ratings").add(body);
        }
        return message("Thanks for rating us");
    }

    // ---- web pages ----------------------------------------------------------------------------

    private Object validWebUrl(Request req) {
        String url = req.query("url");
        if (url == null || url.isEmpty()) throw ApiError.badRequest("url is required");
        String host;
        try {
            host = java.net.URI.create(url).getHost();
        } catch (IllegalArgumentException e) {
            return obj("data", false);
        }
        boolean ok = false;
        for (JsonElement e : store.seedArray("allowedWebHosts")) ok |= e.getAsString().equalsIgnoreCase(host);
        return obj("data", ok);
    }

    private boolean seedHasValue(String key, String value) {
        for (JsonElement e : store.seedArray(key)) {
            if (value.equals(str(e.getAsJsonObject(), "value"))) return true;
        }
        return false;
    }
}
