// Stand-in for the app's REST backend: addresses, places, vehicle settings, quotations, demands,
// trips and their payments. See stubs/server/README.md.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubs.server.BackendServer.ApiError;

import static stubs.server.Routes.intQuery;
import static stubs.server.Routes.message;
import static stubs.server.Routes.num;
import static stubs.server.Routes.obj;
import static stubs.server.Routes.required;
import static stubs.server.Routes.str;

/**
 * The consigner routes of the backend: register puts one handler on the Router for each method and
 * path, and every handler reads or changes the JsonObject records held in Store's addresses,
 * quotations and demands maps. A record carries its user's "number" as "owner"; handlers find the
 * caller through Routes.user and treat another user's record exactly like a missing one. Handlers
 * run on several server threads, so each change to a stored record happens inside synchronized
 * (store). Amounts are whole paisa held as longs.
 */
final class DemandRoutes {

    /**
     * The calendar zone for every date this class makes: the slot days, booking dates and the time
     * shown as last updated.
     */
    static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    /**
     * States after which a trip takes no more edits; COMPLETED is among them, yet dueOf still
     * charges a completed trip while it treats CANCELLED and EXPIRED as owing nothing.
     */
    private static final List<String> CLOSED = List.of("CANCELLED", "EXPIRED", "COMPLETED");

    private final Store store;

    DemandRoutes(Store store) {
        this.store = store;
    }

    /**
     * Path parts in braces are read back with req.param or req.longParam; several paths and
     * methods lead to one handler, so a change to that handler reaches every path listed for it.
     */
    void register(Router r) {
        // address book, places
        r.on("GET", "consigner/v1/address", this::addresses);
        // A null id makes saveAddress create a new address; the PATCH path passes the id from the
        // path so the caller's existing address is updated.
        r.on("POST", "consigner/v1/address", req -> saveAddress(req, null));
        r.on("PATCH", "consigner/v1/address/{id}", req -> saveAddress(req, req.longParam("id")));
        r.on("DELETE", "consigner/v1/address/{id}", this::deleteAddress);
        r.on("GET", "consigner/v1/address/auto-complete", this::stateAndCity);
        r.on("GET", "consigner/v1/location/place/autocomplete", this::autocomplete);
        // queryObj turns the query into a JSON object so required can read placeId from it as it
        // would from a body.
        r.on("GET", "consigner/v1/location/place/selection", req -> placeById(required(queryObj(req), "placeId")));
        r.on("GET", "consigner/v1/location/reverse-geocode", this::reverseGeocode);
        r.on("GET", "consigner/v1/location/place/reverse-geocode", this::reverseGeocode);
        // vehicle settings
        r.on("POST", "consigner/v2/demand/config", this::demandConfig);
        r.on("GET", "consigner/v2/demand/vehicle-configs", this::vehicleSizes);
        r.on("GET", "consigner/v1/demands/vehicle-sizes", this::vehicleSizes);
        // Fixed values, the same for every user; userSelectedExpressHours and demandTatInfo are
        // always null.
        r.on("GET", "consigner/v2/quotation/special-requests", req -> obj("showExtraTripal", true,
                "expressDelivery", obj("minTat", 12, "maxTat", 72, "userSelectedExpressHours", null), "demandTatInfo", null));
        // quotations and demands
        r.on("POST", "consigner/v2/quotation", req -> quotation(req, null));
        r.on("POST", "consigner/v2/quotations", req -> quotation(req, null));
        r.on("PATCH", "consigner/v2/quotation/{id}", req -> quotation(req, req.longParam("id")));
        r.on("GET", "consigner/v1/demands/quotation/{quotationId}/price", this::checkPrice);
        r.on("POST", "consigner/v3/demand/validate", this::validateDemand);
        r.on("POST", "consigner/v3/demand", this::createDemandFromRequest);
        // quotationId is used when num finds it, otherwise quoteId; a body with neither reaches
        // createDemandFromQuote with null and gets a 400.
        r.on("POST", "consigner/v2/demand", req -> createDemandFromQuote(req, num(req.body(), "quotationId") != null
                ? num(req.body(), "quotationId") : num(req.body(), "quoteId")));
        r.on("POST", "consigner/v1/demands", req -> createDemandFromQuote(req, num(req.body(), "quoteId")));
        // GET reads the booking screen of an existing demand, GET price its price list, and POST
        // price stores the user's own price through bid.
        r.on("GET", "consigner/v3/demand", this::demandCreation);
        r.on("GET", "consigner/v3/demand/price", this::demandPrice);
        r.on("POST", "consigner/v3/demand/price", this::bid);
        r.on("PATCH", "consigner/v2/demand/{id}", this::patchDemand);
        // Three paths and two methods confirm a trip in the same way.
        r.on("POST", "consigner/v2/demand/{id}/confirm", this::confirm);
        r.on("POST", "consigner/v1/demands/{id}/confirm", this::confirm);
        r.on("PATCH", "consigner/v1/demands/{id}/confirm", this::confirm);
        r.on("GET", "consigner/v2/quotation/date-slots", req -> obj("slots", dateSlots()));
        r.on("GET", "consigner/v1/quotations/slots", req -> slotResponse());
        r.on("GET", "consigner/v2/demand/{id}/slots", req -> slotResponse());
        r.on("GET", "consigner/v3/demand/{id}/slots", req -> slotResponse());
        r.on("GET", "consigner/v3/demand/{id}/edit-config", this::editConfig);
        r.on("POST", "consigner/v3/demand/{id}/charges", this::editCharges);
        r.on("PUT", "consigner/v3/demand/{id}/addresses", this::replaceAddresses);
        r.on("POST", "consigner/v3/demand/address/validate", this::validateAddresses);
        // repeat, trips
        r.on("GET", "consigner/v1/demands/distinct", this::distinctLanes);
        r.on("GET", "consigner/v1/demands/{id}/detail", req -> demandJson(own(req, req.longParam("id"))));
        r.on("POST", "consigner/v2/quotation/repeat", this::repeat);
        // Two list paths with their own parameter names: page, size and status here, pageNo,
        // pageSize and statuses below; both count pages from 0 and default to 10 trips a page.
        r.on("GET", "consigner/v2/demand", req -> demandList(req, intQuery(req, "page", 0), intQuery(req, "size", 10),
                req.queryAll("status")));
        r.on("GET", "consigner/v1/demands", req -> demandList(req, intQuery(req, "pageNo", 0), intQuery(req, "pageSize", 10),
                req.queryAll("statuses")));
        // trip details and actions
        r.on("GET", "consigner/v2/demand/{id}/detail", this::tripDetail);
        r.on("GET", "consigner/v2/demand/expiry-reasons", req -> reasons());
        // Ownership is checked first, so an unknown or foreign trip gets 404 instead of the
        // reasons.
        r.on("GET", "consigner/v1/demands/{id}/cancel-details", req -> {
            own(req, req.longParam("id"));
            return reasons();
        });
        // Both paths close the trip through close; only the CANCELLED one can cost a fee there.
        r.on("POST", "consigner/v2/demand/{id}/expire", req -> close(req, "EXPIRED"));
        r.on("POST", "consigner/v1/demands/{id}/cancel", req -> close(req, "CANCELLED"));
        r.on("POST", "consigner/v2/demand/{id}/trans-shipment", req -> {
            JsonObject d = own(req, req.longParam("id"));
            // Like every change to a stored record, the flag is set while holding the store's
            // lock.
            synchronized (store) {
                d.addProperty("transShipmentRequested", true);
            }
            return message("Trans-shipment requested for trip #" + req.param("id"));
        });
        r.on("POST", "consigner/v1/demands/share-trip/{id}", this::shareTrip);
        r.on("GET", "consigner/v2/demand/{id}/billing-details", this::billingDetails);
        r.on("POST", "consigner/v2/demand/{id}/billing-details", this::saveBilling);
        // documents
        r.on("GET", "consigner/v1/demands/{id}/freight", req -> freight(own(req, req.longParam("id"))));
        r.on("GET", "consigner/v1/demands/{id}/bilti-info", this::biltiInfo);
        r.on("POST", "consigner/v1/demands/{id}/loading-receipt", this::generateBilti);
        r.on("GET", "consigner/v1/demands/{id}/document", this::documents);
        r.on("GET", "consigner/v1/demands/{id}/document/view", this::viewDocument);
        r.on("POST", "consigner/v1/bilti/partial", this::partialBilti);
        r.on("POST", "consigner/v1/bilti", req -> {
            // The demand id comes from the body here; the LR must already exist, made by
            // generateBilti or partialBilti, or the reply is 404.
            JsonObject d = ownDemand(store, me(req), requiredId(req.body(), "demandId"));
            if (!d.has("biltiNumber")) throw ApiError.notFound("Trip #" + str(d, "id") + " has no LR yet");
            return obj("demandId", d.get("id"), "biltiNumber", str(d, "biltiNumber"), "eWayBill", str(d, "eWayBill"),
                    "laneName", str(d, "laneName"), "locations", d.get("locs"));
        });
        r.on("GET", "consigner/v1/demands/{id}/insurance", req -> {
            JsonObject d = own(req, req.longParam("id"));
            // The premium is the trip price divided by 100, so a price of 600,000 gives 6,000;
            // opted turns true once a PATCH has stored an insurance object.
            return obj("opted", d.has("insurance"), "insurance", d.get("insurance"),
                    "premiumInPaisa", d.get("priceInPaisa").getAsLong() / 100);
        });
        // Stores the whole body as the trip's insurance once goodsValue is present; the 204 with a
        // null body is sent by handle without a body.
        r.on("PATCH", "consigner/v1/demands/{id}/insurance", req -> {
            JsonObject d = own(req, req.longParam("id"));
            JsonObject body = req.body();
            required(body, "goodsValue");
            synchronized (store) {
                d.add("insurance", body);
            }
            return new Router.Reply(204, null);
        });
        r.on("GET", "consigner/v1/demands/{id}/policy", req -> {
            own(req, req.longParam("id"));
            JsonObject c = store.seedObject("cancellation");
            // The fee is shown in whole rupees, feePaisa divided by 100 with the paisa cut off.
            return obj("heading", "Detention and cancellation", "description",
                    "Free cancellation within " + c.get("freeBeforeMinutes") + " minutes of confirming; then " + c.get("feePaisa").getAsLong() / 100);
        });
        r.on("POST", "consigner/v2/demand/{id}/expense/{expenseId}/consent", this::expenseConsent);
        r.on("POST", "consigner/v1/demands/damage-consent", req -> {
            JsonObject body = req.body();
            JsonObject d = ownDemand(store, me(req), requiredId(body, "demandId"));
            synchronized (store) {
                // The whole body is kept as the consent record, replacing any earlier one for the
                // trip.
                d.add("damageConsent", body);
            }
            return message("Consent recorded for trip #" + str(d, "id"));
        });
        r.on("GET", "consigner/v1/quotations/options", req -> {
            Long id = num(queryObj(req), "quoteId");
            JsonObject q;
            synchronized (store) {
                // A missing quoteId leaves q null, so the reply is 404 "No quotation null" rather
                // than a 400.
                q = id == null ? null : store.quotations.get(id);
            }
            if (q == null || !str(me(req), "number").equals(str(q, "owner"))) throw ApiError.notFound("No quotation " + id);
            return obj("quoteId", id, "vehicleType", q.get("vt"), "materials", store.seedObject("materials"),
                    "specialRequests", store.seedArray("specialRequests"));
        });
        r.on("GET", "consigner/v1/quotations/special-requests", req -> obj("specialRequests", store.seedArray("specialRequests")));
        // payments for demands
        r.on("GET", "consigner/v2/demand/{id}/payment-modes", this::paymentModes);
        r.on("GET", "consigner/v2/payment/outstanding", this::outstanding);
        r.on("GET", "consigner/v2/payment/listing", this::duePayments);
        r.on("POST", "consigner/v1/payment/pay", this::payDue);
        r.on("POST", "consigner/v2/payment/document/share", this::shareDocuments);
        r.on("POST", "consigner/v2/payment/share-payment-link", this::sharePaymentLink);
    }

    // ---- shared helpers -----------------------------------------------------------------------

    private static JsonObject queryObj(Request req) {
        JsonObject o = new JsonObject();
        // Only the first value of each key is kept, so later values of a repeated key are lost;
        // the object lets num and required read the query as they read a body.
        req.query.forEach((k, v) -> o.addProperty(k, v.isEmpty() ? null : v.get(0)));
        return o;
    }

    static JsonObject page(JsonArray all, int page, int size, String listKey) {
        JsonArray slice = new JsonArray();
        // Takes items page*size up to (page+1)*size, cut at the end of the list, and totalPages
        // rounds up: with 23 items and size 10, page 2 holds items 20 to 22 and totalPages is 3. A
        // page past the end is empty. size must be at least 1, which both callers ensure with
        // Math.max.
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) slice.add(all.get(i));
        int totalPages = (all.size() + size - 1) / size;
        return obj(listKey, slice, "pageNo", page, "pageSize", size, "totalCount", all.size(), "totalPages", totalPages);
    }

    static JsonObject ownDemand(Store store, JsonObject user, long id) {
        // Lookup and owner check happen under the lock; the live record is returned, not a copy,
        // so callers that change it take the lock again.
        synchronized (store) {
            JsonObject d = store.demands.get(id);
            // A foreign trip gets the same 404 as a missing one.
            if (d == null || !str(user, "number").equals(str(d, "owner"))) throw ApiError.notFound("No trip #" + id);
            return d;
        }
    }

    private JsonObject own(Request req, long id) {
        // Every handler reaches a record through own, ownDemand or me, which take the caller's
        // user record from Routes.user.
        return ownDemand(store, Routes.user(req, store), id);
    }

    private JsonObject me(Request req) {
        return Routes.user(req, store);
    }

    /** What is still to be paid for a booked trip. */
    static long dueOf(JsonObject d) {
        // Cancelled and expired trips owe nothing, and so does a trip not yet confirmed; otherwise
        // the due is price minus paid, never below 0, so a confirmed trip priced 600,000 with
        // 200,000 paid owes 400,000.
        if (CLOSED.contains(str(d, "state")) && !"COMPLETED".equals(str(d, "state"))) return 0;
        if (!d.has("confirmedAt")) return 0;
        return Math.max(0, d.get("priceInPaisa").getAsLong() - d.get("paidInPaisa").getAsLong());
    }

    private static String city(JsonObject place) {
        // Takes the first non-empty of these keys, so a place with a city but no name still shows
        // its city; with none of them it is "?".
        for (String k : new String[]{"city", "cityName", "name", "address"}) {
            if (str(place, k) != null && !str(place, k).isEmpty()) return str(place, k);
        }
        return "?";
    }

    private static double[] latLng(JsonObject place) {
        // location is preferred to loc; the one found must be an object holding both lat and lng,
        // else null, which resolveLocs reads as coordinates missing.
        JsonObject loc = place.has("location") && place.get("location").isJsonObject() ? place.getAsJsonObject("location")
                : place.has("loc") && place.get("loc").isJsonObject() ? place.getAsJsonObject("loc") : null;
        if (loc == null || !loc.has("lat") || !loc.has("lng")) return null;
        return new double[]{loc.get("lat").getAsDouble(), loc.get("lng").getAsDouble()};
    }

    static double km(double[] a, double[] b) {
        // Haversine distance on a sphere of radius 6371 km between two {lat, lng} pairs in
        // degrees; points one degree of latitude apart come out about 111.2 km apart.
        double r = 6371.0;
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    /** A seed place in the Places shape (the app's webase.response.Places). */
    private static JsonObject placeJson(JsonObject p) {
        // buildingName and imageName: the two lines of a suggestion row (LocationItemBinding)
        return obj("placeId", str(p, "placeId"), "name", str(p, "name"), "address", str(p, "address"),
                "buildingName", str(p, "name"), "imageName", str(p, "address"),
                "completeAddress", str(p, "address"), "city", str(p, "city"), "cityName", str(p, "city"),
                "state", str(p, "state"), "pincode", str(p, "pincode"), "pinCode", str(p, "pincode"),
                "location", obj("lat", p.get("lat"), "lng", p.get("lng")),
                "loc", obj("lat", p.get("lat"), "lng", p.get("lng")));
    }

    private JsonObject seedPlaceNamed(String name) {
        // Linear scan of the seed places for an exact name match; the first match wins and null
        // means none. seedPlace below does the same on placeId.
        for (JsonElement e : store.seedArray("places")) {
            if (name.equals(str(e.getAsJsonObject(), "name"))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject seedPlace(String placeId) {
        for (JsonElement e : store.seedArray("places")) {
            if (placeId.equals(str(e.getAsJsonObject(), "placeId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Locations of a request: each must carry lat/lng, or a known placeId or saved addressId. */
    private JsonArray resolveLocs(JsonElement raw, JsonObject user) {
        // Anything other than an array of at least two entries is refused before any lookup.
        if (raw == null || !raw.isJsonArray() || raw.getAsJsonArray().size() < 2) {
            throw ApiError.badRequest("A loading and an unloading location are required");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : raw.getAsJsonArray()) {
            // Each entry is copied, so filling in keys does not change the request's body.
            JsonObject p = e.getAsJsonObject().deepCopy();
            // An entry that already has coordinates is taken as sent; otherwise a seed place with
            // its placeId, or failing that a saved address with its addressId that the caller
            // owns, supplies the missing keys, and with neither the request gets 400.
            if (latLng(p) == null) {
                JsonObject known = null;
                if (str(p, "placeId") != null) {
                    JsonObject s = seedPlace(str(p, "placeId"));
                    if (s != null) known = placeJson(s);
                }
                Long addressId = num(p, "addressId");
                if (known == null && addressId != null) {
                    synchronized (store) {
                        JsonObject a = store.addresses.get(addressId);
                        if (a != null && str(user, "number").equals(str(a, "owner"))) known = addressAsPlace(a);
                    }
                }
                if (known == null) throw ApiError.badRequest("Location " + city(p) + " could not be found");
                // Only keys that are missing or JSON null are filled, so values the app sent win
                // over the seed or saved ones.
                for (String k : known.keySet()) if (!p.has(k) || p.get(k).isJsonNull()) p.add(k, known.get(k));
            }
            out.add(p);
        }
        return out;
    }

    private JsonObject vehicleType(JsonObject vt) {
        // A missing vt or one without type is a 400; the type is matched without case against the
        // seed's vehicleTypes, and the seed record, with its rates and sizes, is returned.
        String type = vt == null ? null : str(vt, "type");
        if (type == null) throw ApiError.badRequest("Select a vehicle type");
        for (JsonElement e : store.seedArray("vehicleTypes")) {
            if (type.equalsIgnoreCase(str(e.getAsJsonObject(), "type"))) return e.getAsJsonObject();
        }
        throw ApiError.badRequest("Unknown vehicle type " + type);
    }

    /** Straight-line distance along the stops, priced at the vehicle's rate, rounded up to 100. */
    private long price(JsonArray locs, JsonObject vehicle) {
        double km = 0;
        // Sums the straight-line legs between consecutive stops, so via points add distance; every
        // stop needs coordinates by now or km fails.
        for (int i = 1; i < locs.size(); i++) km += km(latLng(locs.get(i - 1).getAsJsonObject()), latLng(locs.get(i).getAsJsonObject()));
        // The fare is km times ratePerKmPaisa, never below minFarePaisa, then rounded up to a
        // whole 10,000 paisa: 150.3 km at 4,000 gives 601,200, which becomes 610,000, while
        // exactly 600,000 stays as it is.
        long paisa = Math.max(vehicle.get("minFarePaisa").getAsLong(), Math.round(km * vehicle.get("ratePerKmPaisa").getAsLong()));
        return ((paisa + 9999) / 10000) * 10000;
    }

    private static String lane(JsonArray locs) {
        // Only the first and last stops name the lane, so "A - B" is the same lane with or without
        // via points.
        return city(locs.get(0).getAsJsonObject()) + " - " + city(locs.get(locs.size() - 1).getAsJsonObject());
    }

    // ---- addresses and places -----------------------------------------------------------------

    private JsonObject addressAsPlace(JsonObject a) {
        // placeId becomes ADDR- followed by the address id, so a saved address fits the same
        // suggestion shape as a seed place; location and loc are null when the address holds no
        // loc object.
        JsonObject loc = a.has("loc") && a.get("loc").isJsonObject() ? a.getAsJsonObject("loc") : null;
        return obj("placeId", "ADDR-" + str(a, "id"), "addressId", a.get("id"), "name", str(a, "buildingName"),
                "address", str(a, "completeAddress"), "completeAddress", str(a, "completeAddress"), "city", str(a, "city"),
                "state", str(a, "state"), "pincode", str(a, "pincode"), "addressType", str(a, "addressType"),
                "location", loc, "loc", loc, "addressPocs", a.get("addressPocs"));
    }

    private Object addresses(Request req) {
        JsonObject user = me(req);
        String type = req.query("addressType");
        JsonArray list = new JsonArray();
        JsonArray places = new JsonArray();
        synchronized (store) {
            // Only the caller's addresses, filtered without case by addressType when one is given;
            // each is returned as a copy without owner, and the same address also goes into
            // suggestions in the place shape.
            for (JsonObject a : store.addresses.values()) {
                if (!str(user, "number").equals(str(a, "owner"))) continue;
                if (type != null && !type.isEmpty() && !type.equalsIgnoreCase(str(a, "addressType"))) continue;
                JsonObject copy = a.deepCopy();
                copy.remove("owner");
                list.add(copy);
                places.add(addressAsPlace(a));
            }
        }
        // one body for both readers of this call: AddressBookResponse and PlacesList
        return obj("addresses", list, "suggestions", places);
    }

    private Object saveAddress(Request req, Long id) {
        JsonObject body = req.body();
        JsonObject user = me(req);
        // Everything is checked before the lock: addressType and city are required, pincode is
        // optional but must be exactly six digits, and each contact number must match
        // Routes.PHONE.
        String type = required(body, "addressType");
        String city = required(body, "city");
        String pincode = str(body, "pincode");
        if (pincode != null && !pincode.matches("\\d{6}")) throw ApiError.badRequest("Enter a valid 6 digit pincode");
        JsonElement pocs = body.get("addressPocs");
        JsonArray savedPocs = new JsonArray();
        if (pocs != null && pocs.isJsonArray()) {
            for (JsonElement e : pocs.getAsJsonArray()) {
                JsonObject poc = e.getAsJsonObject();
                String number = str(poc, "number");
                if (number != null && !Routes.PHONE.matcher(number).matches()) {
                    throw ApiError.badRequest("Enter a valid contact number for " + str(poc, "name"));
                }
                // Contact ids come from store.nextId as the list is built, so every save gives
                // each contact a new id, updates included, and ids are used up even when the
                // update then fails with 404.
                savedPocs.add(obj("addressPocId", store.nextId(), "pocName", str(poc, "name"), "pocNumber", number));
            }
        }
        synchronized (store) {
            JsonObject a;
            if (id == null) {
                // Only a create draws a new id; an update finds the stored address and refuses
                // another user's with 404.
                a = obj("id", store.nextId(), "owner", str(user, "number"));
            } else {
                a = store.addresses.get(id);
                if (a == null || !str(user, "number").equals(str(a, "owner"))) throw ApiError.notFound("No address " + id);
            }
            // On update every field is set from the body, so a field a PATCH leaves out becomes
            // null rather than keeping its old value.
            String line1 = str(body, "addressLineOne");
            String building = str(body, "buildingName");
            a.addProperty("buildingName", building);
            a.addProperty("addressLineOne", line1);
            a.addProperty("city", city);
            a.addProperty("state", str(body, "state"));
            a.addProperty("pincode", pincode);
            a.addProperty("addressType", type);
            a.add("addressPocs", savedPocs);
            a.add("loc", body.get("loc"));
            StringBuilder full = new StringBuilder();
            // completeAddress joins the non-empty parts with ", ": buildingName "B", city "C" and
            // pincode "123456", with the rest empty, give "B, C, 123456".
            for (String part : new String[]{building, line1, str(body, "addressLineTwo"), str(body, "landmark"), city, str(body, "state"), pincode}) {
                if (part != null && !part.isEmpty()) full.append(full.length() == 0 ? "" : ", ").append(part);
            }
            a.addProperty("completeAddress", full.toString());
            // Stored under the address's id; an update puts back the same object it just changed.
            store.addresses.put(a.get("id").getAsLong(), a);
            JsonObject copy = a.deepCopy();
            copy.remove("owner");
            return copy;
        }
    }

    private Object deleteAddress(Request req) {
        long id = req.longParam("id");
        JsonObject user = me(req);
        synchronized (store) {
            JsonObject a = store.addresses.get(id);
            if (a == null || !str(user, "number").equals(str(a, "owner"))) throw ApiError.notFound("No address " + id);
            // The owner check and the removal happen under one lock.
            store.addresses.remove(id);
        }
        return message("Address deleted");
    }

    private Object autocomplete(Request req) {
        // Matching is by lower-case substring, so an absent or empty query matches every entry.
        String q = req.query("query") == null ? "" : req.query("query").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        // Saved addresses come first, and only when savedLocation is "true"; they match on
        // completeAddress, and one without it is matched as the text "null".
        if ("true".equals(req.query("savedLocation"))) {
            for (JsonElement e : ((JsonObject) addresses(req)).getAsJsonArray("suggestions")) {
                if (String.valueOf(str(e.getAsJsonObject(), "completeAddress")).toLowerCase(Locale.ROOT).contains(q)) out.add(e);
            }
        }
        // Seed places follow, matched on name, address and city joined by spaces.
        for (JsonElement e : store.seedArray("places")) {
            JsonObject p = e.getAsJsonObject();
            String text = (str(p, "name") + " " + str(p, "address") + " " + str(p, "city")).toLowerCase(Locale.ROOT);
            if (text.contains(q)) out.add(placeJson(p));
        }
        return obj("suggestions", out);
    }

    // states by name (their id is the state code), or the cities of the state shapeId names
    private Object stateAndCity(Request req) {
        String q = req.query("query") == null ? "" : req.query("query").toLowerCase(Locale.ROOT);
        // gstStateCodes maps each state code to its name. With addressType ADDRESS_TYPE_STATE the
        // reply lists states whose name contains the query, the code as placeId; otherwise it
        // lists seed places in the state named by the code in shapeId whose city contains the
        // query.
        JsonObject states = store.seedObject("gstStateCodes");
        JsonArray out = new JsonArray();
        if ("ADDRESS_TYPE_STATE".equals(req.query("addressType"))) {
            for (String code : states.keySet()) {
                if (str(states, code).toLowerCase(Locale.ROOT).contains(q)) out.add(obj("placeId", code, "name", str(states, code)));
            }
            return obj("suggestions", out);
        }
        for (JsonElement e : store.seedArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "state").equals(str(states, String.valueOf(req.query("shapeId")))) && str(p, "city").toLowerCase(Locale.ROOT).contains(q)) {
                out.add(obj("placeId", str(p, "placeId"), "address", str(p, "city") + ", " + str(p, "state"),
                        "name", str(p, "city"), "loc", obj("lat", p.get("lat"), "lng", p.get("lng"))));
            }
        }
        return obj("suggestions", out);
    }

    private Object placeById(String placeId) {
        JsonObject p = seedPlace(placeId);
        if (p == null) throw ApiError.notFound("No place " + placeId);
        JsonObject place = placeJson(p);
        // The same place is returned twice, at the top level and again nested under place.
        place.add("place", placeJson(p));
        return place;
    }

    private Object reverseGeocode(Request req) {
        double lat;
        double lng;
        try {
            // A missing lat or lng makes parseDouble throw NullPointerException, caught with
            // NumberFormatException so both end as 400.
            lat = Double.parseDouble(req.query("lat"));
            lng = Double.parseDouble(req.query("lng"));
        } catch (NullPointerException | NumberFormatException e) {
            throw ApiError.badRequest("lat and lng are required");
        }
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        // Picks the seed place nearest by haversine distance; with no seed places nearest stays
        // null and placeJson fails, giving a 500.
        for (JsonElement e : store.seedArray("places")) {
            JsonObject p = e.getAsJsonObject();
            double d = km(new double[]{lat, lng}, new double[]{p.get("lat").getAsDouble(), p.get("lng").getAsDouble()});
            if (d < best) {
                best = d;
                nearest = p;
            }
        }
        JsonObject place = placeJson(nearest);
        // Names and address come from the nearest place, but the coordinates stay the ones asked
        // for.
        place.add("location", obj("lat", lat, "lng", lng));
        place.add("loc", obj("lat", lat, "lng", lng));
        // Rounded to one decimal: 3.46 km becomes 35 tenths, sent as 3.5.
        place.addProperty("distanceKm", Math.round(best * 10) / 10.0);
        return place;
    }

    // ---- vehicle settings ---------------------------------------------------------------------

    private Object demandConfig(Request req) {
        JsonObject user = me(req);
        // Every seed vehicle type is offered with one selection for each pair of length and
        // height, so 3 lengths of 2 heights each give 6 selections.
        JsonArray types = new JsonArray();
        for (JsonElement e : store.seedArray("vehicleTypes")) {
            JsonObject v = e.getAsJsonObject();
            JsonArray selections = new JsonArray();
            for (JsonElement l : v.getAsJsonArray("lengths")) {
                JsonObject len = l.getAsJsonObject();
                for (JsonElement h : len.getAsJsonArray("heights")) {
                    selections.add(obj("display", str(len, "displayName") + " x " + str(h.getAsJsonObject(), "displayName"),
                            "type", str(v, "type"), "tl", len.get("value"), "th", h.getAsJsonObject().get("value"), "isSelected", false));
                }
            }
            types.add(obj("name", str(v, "name"), "type", str(v, "type"), "display", str(v, "display"),
                    "inputType", str(v, "inputType"), "selections", selections, "specialRequests", store.seedArray("specialRequests"),
                    "isSelected", false));
        }
        JsonArray previous = new JsonArray();
        synchronized (store) {
            // One entry for each trip of the caller whose vt is an object, repeats kept, so two
            // trips with the same truck list it twice.
            for (JsonObject d : store.demands.values()) {
                if (str(user, "number").equals(str(d, "owner")) && d.get("vt").isJsonObject()) {
                    JsonObject vt = d.getAsJsonObject("vt");
                    previous.add(obj("display", str(vt, "type"), "type", str(vt, "type"), "tw", vt.get("tw"), "tl", vt.get("tl"), "th", vt.get("th"),
                            "inputType", "SUGGESTED", "isSelected", false));
                }
            }
        }
        // the last choice opens the truck-type list (inputType "input"); a user with no trucks used
        // before has it alone, chosen already, so the app shows the list at once
        previous.add(obj("display", "Other truck", "inputType", "input", "isSelected", previous.size() == 0));
        return obj("truckTypes", types, "previousVts",
                obj("heading", "Book again", "desc", "Trucks you used before", "vehicleTypes", previous, "isSelected", false),
                "materials", store.seedObject("materials"), "specialRequests", store.seedArray("specialRequests"));
    }

    private Object vehicleSizes(Request req) {
        String bodyType = req.query("bodyType");
        JsonArray tl = new JsonArray();
        for (JsonElement e : store.seedArray("vehicleTypes")) {
            JsonObject v = e.getAsJsonObject();
            // bodyType matches a type's type or its name, without case; an absent or empty
            // bodyType keeps every type.
            if (bodyType != null && !bodyType.isEmpty() && !bodyType.equalsIgnoreCase(str(v, "type"))
                    && !bodyType.equalsIgnoreCase(str(v, "name"))) continue; // the app sends the type's name
            for (JsonElement l : v.getAsJsonArray("lengths")) {
                JsonObject len = l.getAsJsonObject();
                JsonArray th = new JsonArray();
                for (JsonElement h : len.getAsJsonArray("heights")) {
                    JsonObject hh = h.getAsJsonObject();
                    th.add(obj("value", hh.get("value"), "displayName", str(hh, "displayName"), "tyreCount", hh.get("tyreCount"),
                            "isSelected", false));
                }
                tl.add(obj("value", len.get("value"), "displayName", str(len, "displayName"), "isSelected", false, "th", th));
            }
        }
        // A bodyType matching nothing leaves tl empty and gives a 400.
        if (tl.size() == 0) throw ApiError.badRequest("Unknown body type " + bodyType);
        return obj("prevTonnage", null, "tl", tl, "specialRequests", store.seedArray("specialRequests"));
    }

    // ---- quotations and demands ---------------------------------------------------------------

    private Object quotation(Request req, Long id) {
        // A null id creates a quotation and an id updates the caller's own; a new id is drawn
        // before validation, so a create that then fails with 400 still uses up an id but stores
        // nothing.
        JsonObject body = req.body();
        JsonObject user = me(req);
        JsonObject q;
        synchronized (store) {
            if (id != null) {
                q = store.quotations.get(id);
                if (q == null || !str(user, "number").equals(str(q, "owner"))) throw ApiError.notFound("No quotation " + id);
            } else {
                q = obj("id", store.nextId(), "owner", str(user, "number"));
            }
        }
        // A create needs locs and vt in the body; an update keeps the stored ones for any of the
        // two keys the body leaves out.
        JsonArray locs = body.has("locs") || id == null ? resolveLocs(body.get("locs"), user) : q.getAsJsonArray("locs");
        // A vt that is present but not an object becomes null and is refused by vehicleType.
        JsonObject vt = body.has("vt") || id == null ? (body.get("vt") != null && body.get("vt").isJsonObject() ? body.getAsJsonObject("vt") : null)
                : q.getAsJsonObject("vt");
        JsonObject vehicle = vehicleType(vt);
        synchronized (store) {
            q.add("locs", locs);
            q.add("vt", vt);
            q.addProperty("laneName", lane(locs));
            // The price is recomputed on every call, so an update that changes only materialType
            // or loadingSlot still reprices at the current seed rates.
            q.addProperty("priceInPaisa", price(locs, vehicle));
            if (body.has("materialType")) q.add("materialType", body.get("materialType"));
            if (body.has("loadingSlot")) q.add("loadingSlot", body.get("loadingSlot"));
            store.quotations.put(q.get("id").getAsLong(), q);
        }
        return obj("demandId", null, "laneName", str(q, "laneName"), "quotationId", q.get("id"),
                "captureSpecialRequest", false, "duplicateDemand", null, "priceInPaisa", q.get("priceInPaisa"));
    }

    private Object checkPrice(Request req) {
        // The estimate spans 90% to 110% of the price, and the text divides by 1000 to show those
        // bounds in rupees: 600,000 paisa gives min 540,000, max 660,000 and the text 5400 to
        // 6600, each after the currency sign.
        long id = req.longParam("quotationId");
        JsonObject user = me(req);
        synchronized (store) {
            JsonObject q = store.quotations.get(id);
            if (q == null || !str(user, "number").equals(str(q, "owner"))) throw ApiError.notFound("No quotation " + id);
            long p = q.get("priceInPaisa").getAsLong();
            // the app reads the estimate as text (location.CheckPriceResponse)
            return obj("quotationId", id, "laneName", str(q, "laneName"), "priceInPaisa", p,
                    "minPriceInPaisa", p * 9 / 10, "maxPriceInPaisa", p * 11 / 10,
                    "estimatedPrice", "\u20b9" + p * 9 / 1000 + " - \u20b9" + p * 11 / 1000,
                    "priceDetail", "Estimate for " + str(q, "laneName") + ", GST extra", "errorMessage", null);
        }
    }

    private JsonObject duplicateOf(JsonObject user, String laneName, JsonObject vt) {
        // Returns the first open trip of the caller on the same lane with the same vehicle type,
        // compared without case; a null vt never matches and closed trips never count.
        synchronized (store) {
            for (JsonObject d : store.demands.values()) {
                if (str(user, "number").equals(str(d, "owner")) && laneName.equals(str(d, "laneName"))
                        && !CLOSED.contains(str(d, "state")) && vt != null
                        && String.valueOf(str(vt, "type")).equalsIgnoreCase(str(d.getAsJsonObject("vt"), "type"))) {
                    return obj("demandId", d.get("id"), "laneName", laneName, "heading", "You already have this trip",
                            "description", "Trip #" + str(d, "id") + " on " + laneName + " is still open");
                }
            }
        }
        return null;
    }

    private Object validateDemand(Request req) {
        // Checks locations and vehicle type as a create would and reports a duplicate, but stores
        // nothing and returns no price.
        JsonObject body = req.body();
        JsonObject user = me(req);
        JsonArray locs = resolveLocs(body.get("locs"), user);
        JsonObject vt = body.get("vt") != null && body.get("vt").isJsonObject() ? body.getAsJsonObject("vt") : null;
        vehicleType(vt);
        return obj("demandId", null, "laneName", lane(locs), "quotationId", null, "captureSpecialRequest", false,
                "duplicateDemand", duplicateOf(user, lane(locs), vt));
    }

    private JsonObject newDemand(JsonObject user, JsonArray locs, JsonObject vt, long priceInPaisa, Long quotationId,
                                 JsonElement material, JsonElement loadingSlot) {
        // Id and record are made under one lock; every trip starts in SEARCHING_PRICE with nothing
        // paid and no bid, and createdAt is epoch milliseconds.
        synchronized (store) {
            long id = store.nextId();
            JsonObject d = obj("id", id, "owner", str(user, "number"), "quotationId", quotationId, "laneName", lane(locs),
                    "state", "SEARCHING_PRICE", "priceInPaisa", priceInPaisa, "paidInPaisa", 0, "bidInPaisa", null,
                    "createdAt", System.currentTimeMillis(), "material", material, "loadingSlot", loadingSlot);
            d.add("locs", locs);
            d.add("vt", vt);
            store.demands.put(id, d);
            return d;
        }
    }

    private Object createDemandFromRequest(Request req) {
        JsonObject body = req.body();
        JsonObject user = me(req);
        JsonArray locs = resolveLocs(body.get("locs"), user);
        JsonObject vt = body.get("vt") != null && body.get("vt").isJsonObject() ? body.getAsJsonObject("vt") : null;
        JsonObject vehicle = vehicleType(vt);
        // commodity is preferred to materialType; qId links an earlier quotation when sent, yet
        // the price is computed afresh from locs and vt.
        JsonObject d = newDemand(user, locs, vt, price(locs, vehicle), num(body, "qId"), body.has("commodity") ? body.get("commodity") : body.get("materialType"), body.get("loadingSlot"));
        // flowType is stored even when absent, as JSON null, and tripDetail enables repeat only
        // for REPEAT_DEMAND_V2.
        synchronized (store) { d.add("flowType", body.get("flowType")); } // a repeat (book again) sends REPEAT_DEMAND_V2
        // This path runs no duplicate check, so duplicateDemand is always null here.
        return new Router.Reply(201, obj("demandId", d.get("id"), "laneName", str(d, "laneName"),
                "quotationId", d.get("quotationId"), "captureSpecialRequest", false, "duplicateDemand", null));
    }

    private Object createDemandFromQuote(Request req, Long quotationId) {
        // Locations, vehicle and price are taken from the stored quotation, not recomputed.
        if (quotationId == null) throw ApiError.badRequest("quotationId is required");
        JsonObject user = me(req);
        JsonObject q;
        synchronized (store) {
            q = store.quotations.get(quotationId);
            if (q == null || !str(user, "number").equals(str(q, "owner"))) throw ApiError.notFound("No quotation " + quotationId);
        }
        JsonObject body = req.body();
        // The slot is taken from loadingSlotDTO, then loadingSlot, then the quotation; the
        // material from the body, then the quotation's materialType.
        JsonElement slot = body.has("loadingSlotDTO") ? body.get("loadingSlotDTO") : body.has("loadingSlot") ? body.get("loadingSlot") : q.get("loadingSlot");
        JsonElement material = body.has("material") ? body.get("material") : q.get("materialType");
        JsonObject d = newDemand(user, q.getAsJsonArray("locs"), q.getAsJsonObject("vt"), q.get("priceInPaisa").getAsLong(),
                quotationId, material, slot);
        return new Router.Reply(201, obj("demandId", d.get("id"), "laneName", str(d, "laneName"), "demandStatus", str(d, "state")));
    }

    private Object demandCreation(Request req) {
        Long id = num(queryObj(req), "demandId");
        if (id == null) throw ApiError.badRequest("demandId is required");
        JsonObject d = own(req, id);
        long price = d.get("priceInPaisa").getAsLong();
        // GST is 5% of the freight in whole paisa: 610,000 gives 30,500, and the title "Total
        // 6405" shows the sum in rupees with paisa cut off.
        long gst = price * 5 / 100;
        JsonArray items = new JsonArray();
        items.add(obj("key", "FREIGHT", "title", "Freight", "amountInPaisa", price));
        items.add(obj("key", "GST", "title", "GST (5%)", "amountInPaisa", gst));
        JsonObject cancellation = store.seedObject("cancellation");
        return obj("locations", d.get("locs"), "commodity", d.get("material"), "vehicleType", d.get("vt"),
                "loadingTime", d.get("loadingSlot"), "billingAccounts", billingAccounts(me(req), d),
                "priceBreakup", obj("heading", "Price details", "items", items, "freightTitle", "Total " + (price + gst) / 100),
                "insurance", obj("amountInPaisa", price / 100, "opted", false),
                "cancellation", obj("cancellationOption", true, "cancellationPolicy",
                        "Free cancellation until " + cancellation.get("freeBeforeMinutes") + " minutes after booking"),
                "extraCharges", store.seedObject("extraCharges"), "extraTripal", false);
    }

    /** The user's GST accounts; one is selected once the demand's billing account (PATCH billingAccount) is it. */
    private JsonArray billingAccounts(JsonObject user, JsonObject d) {
        // At most one account, built from the user's kyc gstNumber; with no kyc object or no
        // gstNumber the list is empty.
        JsonArray accounts = new JsonArray();
        JsonObject kyc = user.has("kyc") && user.get("kyc").isJsonObject() ? user.getAsJsonObject("kyc") : null;
        JsonObject chosen = d.has("billingAccount") && d.get("billingAccount").isJsonObject() ? d.getAsJsonObject("billingAccount") : null;
        if (kyc != null && str(kyc, "gstNumber") != null) {
            accounts.add(obj("legalName", str(user, "companyName"), "tradeName", str(user, "companyName"), "gstNumber", str(kyc, "gstNumber"),
                    "accountHolder", str(user, "name"), "inputType", "GST",
                    "selected", chosen != null && str(kyc, "gstNumber").equals(str(chosen, "gstNumber"))));
        }
        return accounts;
    }

    private Object demandPrice(Request req) {
        Long id = num(queryObj(req), "demandId");
        if (id == null) throw ApiError.badRequest("demandId is required");
        JsonObject d = own(req, id);
        // The list always starts with the trip price, selected; the user's bid follows as an
        // inactive row once bid has stored one. Headings show rupees with paisa cut off.
        long price = d.get("priceInPaisa").getAsLong();
        JsonArray quotes = new JsonArray();
        // a quote row reads its heading (the amount), desc and confidence (QuoteItemBinding)
        quotes.add(obj("active", true, "heading", "\u20b9" + price / 100, "desc", "Best price, truck assured", "amountInPaisa", price,
                "confidence", obj("text", "High chance", "color", "GREEN"), "isSelected", true));
        if (d.get("bidInPaisa") != null && !d.get("bidInPaisa").isJsonNull()) {
            quotes.add(obj("active", false, "heading", "\u20b9" + d.get("bidInPaisa").getAsLong() / 100,
                    "desc", "Your price, waiting for a truck at it", "amountInPaisa", d.get("bidInPaisa"), "isSelected", false));
        }
        return obj("priceInPaisa", price, "heading", str(d, "laneName"), "description", "Price for " + str(d.getAsJsonObject("vt"), "type"),
                "timerDesc", null, "quotesModel", obj("heading", "Prices", "subHeading", null, "remark", null, "quoteList", quotes));
    }

    private Object bid(Request req) {
        JsonObject body = req.body();
        Long id = num(body, "demandId");
        if (id == null) throw ApiError.badRequest("demandId is required");
        // amountInPaisa is read first, then priceInPaisa; a missing, zero or negative amount is
        // refused.
        Long amount = num(body, "amountInPaisa") != null ? num(body, "amountInPaisa") : num(body, "priceInPaisa");
        if (amount == null || amount <= 0) throw ApiError.badRequest("Enter your price");
        JsonObject d = own(req, id);
        // The bid must be at least 70% of the current price: at 600,000 the floor is 420,000, so
        // 400,000 is refused with "at least 4200"; a bid above the price is accepted. The stored
        // bid becomes the price only when confirm gets no price.
        long floor = d.get("priceInPaisa").getAsLong() * 7 / 10;
        if (amount < floor) throw ApiError.badRequest("Your price must be at least " + floor / 100);
        synchronized (store) {
            d.addProperty("bidInPaisa", amount);
        }
        return message("Price of " + amount / 100 + " submitted");
    }

    private Object patchDemand(Request req) {
        JsonObject body = req.body();
        JsonObject d = own(req, req.longParam("id"));
        // A closed trip cannot be changed at all.
        if (CLOSED.contains(str(d, "state"))) throw ApiError.badRequest("Trip #" + str(d, "id") + " is closed");
        JsonObject user = me(req);
        JsonArray locs = body.has("locs") ? resolveLocs(body.get("locs"), user) : null;
        JsonObject vt = body.has("vt") && body.get("vt").isJsonObject() ? body.getAsJsonObject("vt") : null;
        // The vehicle is looked up even when only other keys change, so a trip whose stored vt is
        // no longer in the seed cannot be patched.
        JsonObject vehicle = vt != null ? vehicleType(vt) : vehicleType(d.getAsJsonObject("vt"));
        synchronized (store) {
            if (locs != null) {
                d.add("locs", locs);
                d.addProperty("laneName", lane(locs));
            }
            if (vt != null) d.add("vt", vt);
            // Repriced only when locs or vt change, from the trip's locs and the new or stored
            // vehicle.
            if (locs != null || vt != null) d.addProperty("priceInPaisa", price(d.getAsJsonArray("locs"), vehicle));
            // Every other key of the body is stored as sent, after the repricing, so a body
            // carrying priceInPaisa or state sets them directly.
            for (String key : body.keySet()) {
                if (!key.equals("locs") && !key.equals("vt")) d.add(key, body.get(key));
            }
        }
        // readers: QuareVex2 and PlacesList
        return obj("demandId", d.get("id"), "laneName", str(d, "laneName"), "quotationId", d.get("quotationId"),
                "captureSpecialRequest", false, "duplicateDemand", null, "suggestions", d.get("locs"));
    }

    private Object confirm(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        // bodyOrEmpty lets a confirm arrive without a body.
        JsonObject body = req.bodyOrEmpty();
        synchronized (store) {
            // The closed and already-confirmed checks share one lock with the changes, so two
            // confirms of one trip cannot both pass.
            if (CLOSED.contains(str(d, "state"))) throw ApiError.badRequest("Trip #" + str(d, "id") + " is closed");
            if (d.has("confirmedAt")) throw ApiError.badRequest("Trip #" + str(d, "id") + " is already confirmed");
            Long price = num(body, "price");
            // The price becomes the body's price if given, else the stored bid, else stays as it
            // is.
            if (price == null && d.get("bidInPaisa") != null && !d.get("bidInPaisa").isJsonNull()) price = d.get("bidInPaisa").getAsLong();
            if (price != null) d.addProperty("priceInPaisa", price);
            d.addProperty("state", "CONFIRMED");
            d.addProperty("confirmedAt", System.currentTimeMillis());
            // Without a paymentMode the trip is paid at trip end.
            d.addProperty("paymentMode", str(body, "paymentMode") != null ? str(body, "paymentMode") : "TRIP_END");
            for (String key : new String[]{"billingAccount", "loadingPoc", "unloadingPoc", "isInsured"}) {
                if (body.has(key)) d.add(key, body.get(key));
            }
        }
        return message("Trip #" + str(d, "id") + " confirmed");
    }

    private static JsonArray dateSlots() {
        // Seven days from today in ZONE, today selected; day is the first three letters of the
        // weekday's enum name, such as MON, and loadingDateSlot is that day's midnight in epoch
        // seconds.
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now(ZONE);
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            out.add(obj("isAvailable", true, "day", day.getDayOfWeek().toString().substring(0, 3),
                    "date", day.format(DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)), "isSelected", i == 0,
                    "loadingDateSlot", day.atStartOfDay(ZONE).toInstant().getEpochSecond()));
        }
        return out;
    }

    private JsonObject slotResponse() {
        // Three days, each with every seed loading slot; a slot starts at midnight in ZONE plus
        // its startHour, given in epoch seconds, while endTime is the seed's endHour as it stands,
        // not a time stamp.
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now(ZONE);
        long now = System.currentTimeMillis() / 1000; // slot times in seconds, as the app formats them
        for (int i = 0; i < 3; i++) {
            LocalDate day = today.plusDays(i);
            JsonArray slots = new JsonArray();
            for (JsonElement e : store.seedArray("loadingSlots")) {
                JsonObject s = e.getAsJsonObject();
                long start = day.atStartOfDay(ZONE).plusHours(s.get("startHour").getAsInt()).toInstant().getEpochSecond();
                // Slots whose start has passed are left out, so late in the day today may have
                // none and is marked not available.
                if (start < now) continue;
                slots.add(obj("displayText", str(s, "displayText"), "startTime", start, "endTime", s.get("endHour"),
                        "slotText", str(s, "displayText"), "isSelected", false));
            }
            days.add(obj("date", day.toString(), "day", day.getDayOfWeek().toString().substring(0, 3),
                    "heading", i == 0 ? "Today" : i == 1 ? "Tomorrow" : day.toString(), "isAvailable", slots.size() > 0,
                    "isSelected", false, "slots", slots));
        }
        return obj("slotDTO", days, "modificationPolicyResponse", null, "noSlotDialog", null);
    }

    private Object editConfig(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        // Via points and loading time stay editable while the trip is open and not picked up; the
        // vehicle type only until the trip is confirmed.
        boolean open = !CLOSED.contains(str(d, "state")) && !d.has("pickedUpAt");
        return obj("isViaPointEdit", open, "isVtEdit", open && !d.has("confirmedAt"), "isLtEdit", open);
    }

    private Object editCharges(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        JsonObject body = req.body();
        // Only prices the change and stores nothing; the route comes from addresses, or the stored
        // locs when that key is absent.
        JsonArray locs = body.has("addresses") ? resolveLocs(body.get("addresses"), me(req)) : d.getAsJsonArray("locs");
        long newPrice = price(locs, vehicleType(d.getAsJsonObject("vt")));
        // A cheaper route costs nothing extra: the charge is floored at 0 and the text says no
        // extra charge.
        long diff = newPrice - d.get("priceInPaisa").getAsLong();
        return obj("heading", "Change in price", "desc", diff > 0 ? "The new route costs more" : "No extra charge",
                "subDesc", null, "subUrl", null, "priceTitle", "Extra charge", "priceInPaisa", Math.max(0, diff),
                "priceGstDesc", "GST extra", "buttonText", "Confirm change");
    }

    private Object replaceAddresses(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        JsonObject body = req.body();
        // Accepts locs or addresses; the trip's route, lane and price are replaced whatever its
        // state, and the resolved stops are the reply.
        JsonElement raw = body.has("locs") ? body.get("locs") : body.get("addresses");
        JsonArray locs = resolveLocs(raw, me(req));
        synchronized (store) {
            d.add("locs", locs);
            d.addProperty("laneName", lane(locs));
            d.addProperty("priceInPaisa", price(locs, vehicleType(d.getAsJsonObject("vt"))));
        }
        return locs;
    }

    private Object validateAddresses(Request req) {
        JsonObject body = req.body();
        JsonElement raw = body.get("locs");
        // Like resolveLocs it needs at least two entries, but it only checks them and stores
        // nothing.
        if (raw == null || !raw.isJsonArray() || raw.getAsJsonArray().size() < 2) {
            throw ApiError.badRequest("A loading and an unloading address are required");
        }
        JsonObject user = me(req);
        JsonArray out = new JsonArray();
        for (JsonElement e : raw.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            Long addressId = num(a, "addressId");
            // the app (PlaceMapper.toStopPair) sends a suggestion's name under placeID
            boolean ok = str(a, "placeID") != null && (seedPlace(str(a, "placeID")) != null || seedPlaceNamed(str(a, "placeID")) != null);
            // An addressId decides on its own: the saved address must exist and belong to the
            // caller, whatever placeID says.
            if (addressId != null) {
                synchronized (store) {
                    JsonObject saved = store.addresses.get(addressId);
                    ok = saved != null && str(user, "number").equals(str(saved, "owner"));
                }
            }
            // One entry that fails refuses the whole list with 400.
            if (!ok) throw ApiError.badRequest("Address " + (addressId != null ? addressId : str(a, "placeID")) + " is not serviceable");
            out.add(obj("addressId", addressId, "placeID", str(a, "placeID"), "type", str(a, "type"), "valid", true));
        }
        return obj("locs", out, "message", "Addresses are serviceable");
    }

    private Object distinctLanes(Request req) {
        JsonObject user = me(req);
        String q = req.query("query") == null ? "" : req.query("query").toLowerCase(Locale.ROOT);
        List<String> seen = new ArrayList<>();
        JsonArray lanes = new JsonArray();
        synchronized (store) {
            // Walks the demands backwards and keeps the first trip met for each pair of lane and
            // vehicle type whose lane contains the query, so each pair appears once.
            List<JsonObject> mine = new ArrayList<>(store.demands.values());
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject d = mine.get(i);
                if (!str(user, "number").equals(str(d, "owner"))) continue;
                String key = str(d, "laneName") + "|" + str(d.getAsJsonObject("vt"), "type");
                if (seen.contains(key) || !str(d, "laneName").toLowerCase(Locale.ROOT).contains(q)) continue;
                seen.add(key);
                JsonArray locs = d.getAsJsonArray("locs");
                JsonArray via = new JsonArray();
                // The via points are the cities of the stops between the first and the last.
                for (int k = 1; k < locs.size() - 1; k++) via.add(city(locs.get(k).getAsJsonObject()));
                // bookingDate is createdAt as a local date in ZONE.
                lanes.add(obj("origin", city(locs.get(0).getAsJsonObject()), "destination", city(locs.get(locs.size() - 1).getAsJsonObject()),
                        "bookingDate", Instant.ofEpochMilli(d.get("createdAt").getAsLong()).atZone(ZONE).toLocalDate().toString(),
                        "demandId", d.get("id"), "vehicleType", d.get("vt"), "laneName", str(d, "laneName"), "viaPoints", via));
            }
        }
        // the app counts these pages from 1 (ZaldaTorPagingSource; home asks for page 1 of 4)
        return page(lanes, Math.max(0, intQuery(req, "page", 1) - 1), Math.max(1, intQuery(req, "size", 10)), "list");
    }

    private JsonObject demandJson(JsonObject d) {
        synchronized (store) {
            // A deep copy without owner, with demandId, locations and vehicleType added as aliases
            // of id, locs and vt; the aliases are the stored elements themselves, not copies, so
            // changing them changes the record.
            JsonObject copy = d.deepCopy();
            copy.remove("owner");
            copy.add("demandId", d.get("id"));
            copy.add("locations", d.get("locs"));
            copy.add("vehicleType", d.get("vt"));
            return copy;
        }
    }

    private Object repeat(Request req) {
        JsonObject body = req.body();
        Long id = num(body, "demandId");
        if (id == null) throw ApiError.badRequest("demandId is required");
        // Any trip of the caller can be repeated, closed ones included.
        JsonObject old = own(req, id);
        JsonObject user = me(req);
        JsonObject q;
        synchronized (store) {
            // The new quotation is priced afresh at the current seed rates, not copied from the
            // old trip.
            q = obj("id", store.nextId(), "owner", str(user, "number"), "laneName", str(old, "laneName"),
                    "priceInPaisa", price(old.getAsJsonArray("locs"), vehicleType(old.getAsJsonObject("vt"))));
            // locs and vt are copied, so later edits of the quotation leave the old trip as it
            // was.
            q.add("locs", old.get("locs").deepCopy());
            q.add("vt", old.get("vt").deepCopy());
            q.add("materialType", old.get("material"));
            store.quotations.put(q.get("id").getAsLong(), q);
        }
        // The reply is the old trip's JSON with the new quotationId and price written over its
        // own.
        JsonObject out = demandJson(old);
        out.add("quotationId", q.get("id"));
        out.add("priceInPaisa", q.get("priceInPaisa"));
        return out;
    }

    private static JsonObject stateOf(JsonObject d) {
        // SEARCHING_PRICE is YELLOW, COMPLETED GREY, CANCELLED and EXPIRED RED, and every other
        // state GREEN; a state the switch does not know keeps its own name as desc.
        String s = str(d, "state");
        // the app's status colours (StatusViewHelper): GREEN, YELLOW, RED, GREY
        String color = "SEARCHING_PRICE".equals(s) ? "YELLOW" : "COMPLETED".equals(s) ? "GREY" : CLOSED.contains(s) ? "RED" : "GREEN";
        String desc = switch (s) {
            case "SEARCHING_PRICE" -> "Finding the best price";
            case "CONFIRMED" -> "Booking confirmed";
            case "GOING_TO_LOAD" -> "Truck on the way to loading";
            case "IN_TRANSIT" -> "In transit";
            case "CANCELLED" -> "Cancelled";
            case "EXPIRED" -> "Expired";
            case "COMPLETED" -> "Delivered";
            default -> s;
        };
        return obj("color", color, "desc", desc);
    }

    private Object demandList(Request req, int page, int size, List<String> statuses) {
        // Newest first by walking the demands backwards, limited to the caller and, when given,
        // the statuses; pages count from 0, and the slice is sent under both demands and list.
        JsonObject user = me(req);
        JsonArray out = new JsonArray();
        synchronized (store) {
            List<JsonObject> all = new ArrayList<>(store.demands.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject d = all.get(i);
                if (!str(user, "number").equals(str(d, "owner"))) continue;
                if (!statuses.isEmpty() && !matchesStatus(d, statuses)) continue;
                // The due decides both paymentDetails and the red status line, which are null when
                // nothing is due.
                long due = dueOf(d);
                String state = str(d, "state");
                // primaryCta: what a trip's card offers (TripListFragment's CTA actions)
                JsonObject cta = "SEARCHING_PRICE".equals(state) ? obj("action", "d_confirm", "text", "Confirm booking")
                        : "COMPLETED".equals(state) ? obj("action", "d_rate", "text", "Rate trip")
                        : CLOSED.contains(state) ? obj("action", "book_again", "text", "Book again")
                        : obj("action", "d_track", "text", "Track");
                // createdAt is sent as an ISO-8601 instant in UTC; subHeading looks the vehicle up
                // in the seed, so one trip with an unknown type refuses the whole list with 400.
                out.add(obj("id", d.get("id"), "laneName", str(d, "laneName"),
                        "createdAt", Instant.ofEpochMilli(d.get("createdAt").getAsLong()).toString(), "state", stateOf(d),
                        "tripState", tripState(state), "subHeading", vehicleText(d.getAsJsonObject("vt")), "primaryCta", cta,
                        "vehicleDetails", str(d.getAsJsonObject("vt"), "type"), "freightDetails", "Freight " + d.get("priceInPaisa").getAsLong() / 100,
                        "podDetails", null, "captureRating", "COMPLETED".equals(state), "otpDetails", null,
                        "paymentDetails", due > 0 ? obj("amountInPaisa", due, "desc", "Due") : null,
                        "status", due > 0 ? obj("color", "RED", "desc", "\u20b9" + due / 100 + " due") : null));
            }
        }
        JsonObject p = page(out, Math.max(0, page), Math.max(1, size), "demands");
        p.add("list", p.get("demands"));
        return p;
    }

    private static boolean matchesStatus(JsonObject d, List<String> statuses) {
        String state = str(d, "state");
        // Each value may hold several states separated by commas, matched without case: ACTIVE
        // matches any open state, COMPLETED, CLOSED and PAST each match every closed state
        // including cancelled and expired, and anything else must equal the state, so
        // "active,EXPIRED" matches a CONFIRMED and an EXPIRED trip.
        for (String s : statuses) {
            for (String one : s.split(",")) {
                String x = one.trim().toUpperCase(Locale.ROOT);
                if (x.equals(state)) return true;
                if (x.equals("ACTIVE") && !CLOSED.contains(state)) return true;
                if ((x.equals("COMPLETED") || x.equals("CLOSED") || x.equals("PAST")) && CLOSED.contains(state)) return true;
            }
        }
        return false;
    }

    /** The consignment state (the app's ConsignmentState) of a trip in each state that the backend holds. */
    private static String consignmentState(String state) {
        // GOING_TO_LOAD and IN_TRANSIT pass through under their own names.
        return switch (state) {
            case "SEARCHING_PRICE" -> "PENDING";
            case "CONFIRMED" -> "SCHEDULED";
            case "COMPLETED" -> "TRIP_END";
            case "CANCELLED", "EXPIRED" -> "CANCELLED";
            default -> state;
        };
    }

    /** The trip's state as the trip screens name it (tripState): the booking's state until a truck is on its way. */
    private static String tripState(String state) {
        // Only CONFIRMED and COMPLETED are renamed; cancelled and expired trips keep their names
        // here, unlike in consignmentState.
        return switch (state) {
            case "CONFIRMED" -> "SCHEDULED";
            case "COMPLETED" -> "TRIP_END";
            default -> state;
        };
    }

    /** The truck the demand asks for, as its type and size read, e.g. "Open Truck, 14 ft x 6 ft". */
    private String vehicleText(JsonObject vt) {
        // The size is the seed length whose value equals tl and, within it, the height equal to
        // th; values are compared as doubles, so 14 and 14.0 match, and without tl only the type's
        // display is returned.
        JsonObject v = vehicleType(vt);
        String size = "";
        for (JsonElement l : v.getAsJsonArray("lengths")) {
            JsonObject len = l.getAsJsonObject();
            if (vt.has("tl") && !vt.get("tl").isJsonNull() && len.get("value").getAsDouble() == vt.get("tl").getAsDouble()) {
                size = ", " + str(len, "displayName");
                for (JsonElement h : len.getAsJsonArray("heights")) {
                    JsonObject ht = h.getAsJsonObject();
                    if (vt.has("th") && !vt.get("th").isJsonNull() && ht.get("value").getAsDouble() == vt.get("th").getAsDouble()) {
                        size += " x " + str(ht, "displayName");
                    }
                }
            }
        }
        return str(v, "display") + size;
    }

    /**
     * Where the trip is: its status for every state; once a truck is assigned, the truck, its
     * driver and its last position (reported by the trucker's side: near the loading point on the
     * way there, half way once loaded), and the route on the map.
     */
    private JsonObject tracking(JsonObject d) {
        String state = str(d, "state");
        JsonObject status = stateOf(d);
        JsonArray locs = d.getAsJsonArray("locs");
        // Only these four states get a description; every other state sends null.
        String desc = switch (state) {
            case "SEARCHING_PRICE" -> "We will share the price shortly";
            case "CONFIRMED" -> "A truck will be assigned before loading";
            case "GOING_TO_LOAD" -> "Truck on its way to " + city(locs.get(0).getAsJsonObject());
            case "IN_TRANSIT" -> "On the way to " + city(locs.get(locs.size() - 1).getAsJsonObject());
            default -> null;
        };
        JsonObject header = obj("status", obj("displayText", str(status, "desc"), "colorCode", str(status, "color")),
                "desc", desc, "remark", null, "gpsInfo", null);
        // Until the trip has a vehicleNumber the reply is the header alone, with no map.
        if (!d.has("vehicleNumber")) return obj("mapType", "NONE", "header", header);
        double[] from = latLng(locs.get(0).getAsJsonObject());
        double[] to = latLng(locs.get(locs.size() - 1).getAsJsonObject());
        // The truck is placed 0.05 degrees south and west of the loading point while going to
        // load, half way between first and last stop in transit, and at the destination otherwise.
        double[] at = "GOING_TO_LOAD".equals(state) ? new double[]{from[0] - 0.05, from[1] - 0.05}
                : "IN_TRANSIT".equals(state) ? new double[]{(from[0] + to[0]) / 2, (from[1] + to[1]) / 2} : to;
        // Only the two moving states draw the map, with the truck's position and a path to its
        // next stop: the loading point, then the destination.
        boolean moving = "GOING_TO_LOAD".equals(state) || "IN_TRANSIT".equals(state);
        double[] next = "GOING_TO_LOAD".equals(state) ? from : to;
        JsonArray paths = new JsonArray();
        paths.add(obj("from", obj("lat", at[0], "lng", at[1]), "to", obj("lat", next[0], "lng", next[1]), "style", "SOLID"));
        // Distance to go from the truck to its next stop: near the equator the 0.05 degree offset
        // is about 7.9 km, shown as "8 km to go"; lastUpdated is always the time of the request,
        // and completionPct is 0, 50 or 100.
        return obj("mapType", moving ? "FULL" : "NONE", "header", header,
                "currentLoc", moving ? obj("lat", at[0], "lng", at[1], "status", "RUNNING", "hoverText", null) : null,
                "locations", locs, "paths", moving ? paths : null,
                "body", obj("desc", moving ? String.format(Locale.ROOT, "%.0f km to go", km(at, next)) : "Delivered at " + city(locs.get(locs.size() - 1).getAsJsonObject()),
                        "vehicleStatus", obj("displayText", moving ? "Running" : "Trip ended", "colorCode", moving ? "GREEN" : "GREY"),
                        "lastUpdated", Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZONE).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH))),
                "vehicleDetails", obj("vehicleNumber", str(d, "vehicleNumber"), "driverName", str(d, "driverName"),
                        "driverMobile", str(d, "driverMobile"), "truckIconUrl", null),
                "completionPct", "GOING_TO_LOAD".equals(state) ? 0 : "IN_TRANSIT".equals(state) ? 50 : 100);
    }

    /** The LR row: the LR once made (at loading, or on the consigner's request), else a way to ask for one. */
    private static JsonObject biltiDetails(JsonObject d) {
        // biltiNumbers is null, not empty, until an LR exists, and createBilti offers to make one;
        // pods is an empty list once the trip is delivered, else null.
        JsonArray bilties = new JsonArray();
        JsonArray numbers = null;
        if (d.has("biltiNumber")) {
            numbers = Json.array(str(d, "biltiNumber"));
            bilties.add(obj("code", "LR", "title", "LR (Bilti)", "desc", str(d, "biltiNumber"), "isDownloadable", true));
        }
        return obj("biltiNumbers", numbers, "createLr", false, "createBilti", !d.has("biltiNumber"),
                "bilties", bilties, "pods", d.has("deliveredAt") ? new JsonArray() : null, "enabled", true,
                "hasBilti", d.has("biltiNumber"));
    }

    private Object tripDetail(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        long price = d.get("priceInPaisa").getAsLong();
        long paid = d.get("paidInPaisa").getAsLong();
        String state = str(d, "state");
        JsonArray summary = new JsonArray();
        // Steps show only for the timestamps the trip has, always in this fixed order.
        String[][] steps = {{"createdAt", "CREATED", "Trip requested"}, {"confirmedAt", "CONFIRMED", "Booking confirmed"},
                {"assignedAt", "GOING_TO_LOAD", "Truck assigned"}, {"pickedUpAt", "IN_TRANSIT", "Loaded, on the way"},
                {"deliveredAt", "TRIP_END", "Delivered"}};
        for (String[] step : steps) {
            if (d.has(step[0])) {
                summary.add(obj("status", step[1], "desc", step[2], "time", Instant.ofEpochMilli(d.get(step[0]).getAsLong()).toString()));
            }
        }
        JsonArray tickets = new JsonArray();
        synchronized (store) {
            // Tickets come from the caller's user record, which must hold a tickets array; a
            // ticket belongs to the trip when its demandId equals the trip id as a JSON value, so
            // the same digits as a string do not match a numeric id.
            for (JsonElement t : me(req).getAsJsonArray("tickets")) {
                if (d.get("id").equals(t.getAsJsonObject().get("demandId"))) {
                    JsonObject ticket = t.getAsJsonObject();
                    boolean open = !"CLOSED".equals(str(ticket, "status"));
                    tickets.add(obj("id", str(ticket, "ticketId"), "title", str(ticket, "heading"),
                            "desc", str(ticket, "description"), "subTitle", str(ticket, "subHeading"),
                            "state", obj("desc", open ? "Open" : "Closed", "color", open ? "YELLOW" : "GREEN"),
                            "resolution", obj("heading", "Issue: ", "desc", str(ticket, "description"))));
                }
            }
        }
        JsonArray documents = new JsonArray();
        // && binds before ||: the invoice shows for a confirmed trip that is still open, or for a
        // completed one.
        if (d.has("confirmedAt") && !CLOSED.contains(state) || "COMPLETED".equals(state)) {
            documents.add(obj("code", "INVOICE", "title", "Freight invoice", "description", "Trip #" + str(d, "id"),
                    "type", "FR_DOWNLOAD_INVOICE", "downloadable", true));
        }
        // helpline must be in the seed. bookingPriceConfig exists only while the trip is open and
        // unconfirmed, and isBookingBlocked is true when any delivered trip of the caller is
        // unpaid.
        return obj("id", d.get("id"), "laneName", str(d, "laneName"), "helpLine", store.seed.get("helpline").getAsString(),
                "showTabs", d.has("confirmedAt"), "consignmentState", consignmentState(state), "tripState", tripState(state),
                "vehicleTypeDetails", vehicleText(d.getAsJsonObject("vt")), "tracking", tracking(d),
                "biltiDetails", d.has("confirmedAt") && !CLOSED.contains(state) || "COMPLETED".equals(state) ? biltiDetails(d) : null,
                "locations", d.get("locs"), "tripSummary", summary, "repeatEnable", "REPEAT_DEMAND_V2".equals(str(d, "flowType")),
                // the booking row (confirm or cancel the booking) while the booking waits for its confirmation
                "bookingPriceConfig", CLOSED.contains(state) || d.has("confirmedAt") ? null : obj("finalPrice", price, "tokenMoney", 0,
                        "action", "CONFIRM", "isTokenRequired", false, "remark", null,
                        "isBookingBlocked", dueSummary(me(req)).get("isRestricted").getAsBoolean()),
                "freight", obj("enabled", true, "total", String.valueOf(price / 100), "paid", String.valueOf(paid / 100),
                        "balance", String.valueOf((price - paid) / 100), "expenses", freight(d).get("expenses"), "documents", documents),
                "demandFeedbackEnabled", "COMPLETED".equals(state),
                "demandFeedbackWidget", "COMPLETED".equals(state) ? obj("feedback", obj("iconType", "STAR",
                        "info", "How was your trip to " + city(d.getAsJsonArray("locs").get(d.getAsJsonArray("locs").size() - 1).getAsJsonObject()) + "?",
                        "subInfo", "Rate the trip")) : null,
                "tickets", obj("header", "Issues", "list", tickets));
    }

    private JsonObject reasons() {
        // The seed reasons are sent twice: as objects under cancellationReasons and as a list of
        // their values under reasons.
        JsonObject c = store.seedObject("cancellation");
        JsonArray list = store.seedArray("expiryReasons");
        JsonArray values = new JsonArray();
        for (JsonElement e : list) values.add(str(e.getAsJsonObject(), "value"));
        return obj("title", str(c, "title"), "body", str(c, "body"), "cancellationReasons", list, "reasons", values, "action", null);
    }

    private Object close(Request req, String state) {
        JsonObject d = own(req, req.longParam("id"));
        JsonObject body = req.body();
        // The first reason decides; it may be an object with value or a plain string, and it must
        // be one of the seed expiry reasons.
        JsonElement reasons = body.get("reasons");
        if (reasons == null || !reasons.isJsonArray() || reasons.getAsJsonArray().size() == 0) {
            throw ApiError.badRequest("Select a reason");
        }
        JsonElement first = reasons.getAsJsonArray().get(0);
        String value = first.isJsonObject() ? str(first.getAsJsonObject(), "value") : first.getAsString();
        if (value == null || value.isEmpty()) throw ApiError.badRequest("Select a reason");
        boolean known = false;
        for (JsonElement e : store.seedArray("expiryReasons")) known |= str(e.getAsJsonObject(), "value").equals(value);
        if (!known) throw ApiError.badRequest("Unknown reason " + value);
        long fee = 0;
        synchronized (store) {
            // Checked again under the lock, so two closes of one trip cannot both pass.
            if (CLOSED.contains(str(d, "state"))) throw ApiError.badRequest("Trip #" + str(d, "id") + " is already closed");
            JsonObject c = store.seedObject("cancellation");
            // A fee applies only when cancelling a confirmed trip later than freeBeforeMinutes
            // after confirmation; expiring never costs a fee, and without a fee the price drops to
            // 0.
            if ("CANCELLED".equals(state) && d.has("confirmedAt")
                    && System.currentTimeMillis() - d.get("confirmedAt").getAsLong() > c.get("freeBeforeMinutes").getAsLong() * 60000) {
                fee = c.get("feePaisa").getAsLong();
                d.addProperty("priceInPaisa", fee);
            } else {
                d.addProperty("priceInPaisa", 0);
            }
            d.addProperty("state", state);
            d.addProperty("closeReason", value);
            // Anything paid above the new price goes back to the wallet: confirmed 60 minutes ago
            // with 30 free, a fee of 50,000 and 200,000 paid, the price becomes 50,000, 150,000 is
            // credited and paid is cut to 50,000; the closed trip then owes nothing in dueOf.
            long refund = d.get("paidInPaisa").getAsLong() - d.get("priceInPaisa").getAsLong();
            if (refund > 0) {
                d.addProperty("paidInPaisa", d.get("priceInPaisa").getAsLong());
                store.credit(me(req), refund, "CREDIT", "Refund for trip #" + str(d, "id"), "REF" + store.nextId());
            }
        }
        String text = "Trip #" + str(d, "id") + (state.equals("EXPIRED") ? " closed" : " cancelled")
                + (fee > 0 ? ", cancellation fee " + fee / 100 : "");
        return obj("message", text, "heading", "Done", "body", text, "button", "OK", "action", null);
    }

    private Object shareTrip(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        JsonObject body = req.body();
        // conName is required; the tracking link is built from the trip id alone.
        String name = required(body, "conName");
        // the app shares the description as it is, so it carries the tracking link
        String url = "https://consigner.example/track/" + str(d, "id");
        return obj("description", name + " shared trip " + str(d, "laneName") + " (vehicle " + str(body, "vehNum") + "): " + url,
                "url", url);
    }

    private Object billingDetails(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        JsonObject user = me(req);
        // Two options: GST with the caller's account, selected when there is one, and PERSONAL,
        // selected otherwise.
        JsonArray gsts = new JsonArray();
        for (JsonElement a : billingAccounts(user, d)) {
            JsonObject acc = a.getAsJsonObject();
            gsts.add(obj("valid", true, "gstNumber", str(acc, "gstNumber"), "legalName", str(acc, "legalName"),
                    "companyName", str(acc, "legalName"), "message", "", "isSelected", true));
        }
        return obj("heading", "Billing details", "cancellable", true, "billingDetails",
                Json.array(obj("billingType", "GST", "displayText", "Bill to my GST", "sylaVia", gsts, "selected", gsts.size() > 0),
                        obj("billingType", "PERSONAL", "displayText", "Bill without GST", "sylaVia", new JsonArray(), "selected", gsts.size() == 0)));
    }

    private Object saveBilling(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        JsonObject body = req.body();
        String gst = str(body, "gstNumber");
        // gstNumber is optional but must match Routes.GST when sent; the body is kept whole under
        // billing, a key billingAccounts does not read, since it reads billingAccount.
        if (gst != null && !Routes.GST.matcher(gst).matches()) throw ApiError.badRequest("Enter a valid GST number");
        synchronized (store) {
            d.add("billing", body);
        }
        return message("Billing details saved");
    }

    private JsonObject freight(JsonObject d) {
        // Amounts are whole rupees as strings with paisa cut off; the balance is price minus paid.
        long price = d.get("priceInPaisa").getAsLong();
        long paid = d.get("paidInPaisa").getAsLong();
        JsonArray expenses = new JsonArray();
        expenses.add(obj("desc", "Freight", "amount", String.valueOf(price / 100)));
        return obj("expenses", expenses, "total", String.valueOf(price / 100), "paid", String.valueOf(paid / 100),
                "balance", String.valueOf((price - paid) / 100));
    }

    private Object biltiInfo(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        JsonArray numbers = new JsonArray();
        if (d.has("biltiNumber")) numbers.add(str(d, "biltiNumber"));
        // transporterId must be in the seed.
        return obj("biltiNumbers", numbers, "transporterId", store.seed.get("transporterId").getAsString(), "vehicleNumber", str(d, "vehicleNumber"));
    }

    private Object generateBilti(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        synchronized (store) {
            // An LR needs a confirmed trip; its number is LR followed by the trip id and is made
            // once, so repeated calls return the same number.
            if (!d.has("confirmedAt")) throw ApiError.badRequest("Confirm the booking before generating the LR");
            if (!d.has("biltiNumber")) d.addProperty("biltiNumber", "LR" + str(d, "id"));
        }
        return obj("biltiNumbers", Json.array(str(d, "biltiNumber")), "createLr", false, "createBilti", false,
                "enabled", true, "hasBilti", true);
    }

    private Object documents(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        JsonArray docs = new JsonArray();
        // The LR is listed once made and the invoice once the trip is confirmed.
        if (d.has("biltiNumber")) {
            docs.add(obj("code", "LR", "title", "Lorry receipt", "description", str(d, "biltiNumber"), "type", "LR", "downloadable", true));
        }
        if (d.has("confirmedAt")) {
            // not a download: the documents page shows it in the app's PDF view (DemandDocumentsFragment.onResult)
            docs.add(obj("code", "INVOICE", "title", "Freight invoice", "description", "Trip #" + str(d, "id"), "type", "INVOICE", "downloadable", false));
        }
        List<String> types = req.queryAll("type");
        JsonArray asked = new JsonArray();
        // With no type parameter every document comes back; otherwise only those whose type is
        // listed.
        for (JsonElement doc : docs) if (types.isEmpty() || types.contains(str(doc.getAsJsonObject(), "type"))) asked.add(doc);
        long due = dueOf(d);
        return obj("documents", asked, "otpDetails", obj("otp", null, "desc", ""),
                "paymentDetails", obj("amountInPaisa", due, "desc", due > 0 ? "Due" : "Paid"));
    }

    private Object viewDocument(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        String code = req.query("code");
        // Only LR and INVOICE exist, each once the trip has its LR number or confirmation; any
        // other code is 404.
        boolean exists = "LR".equals(code) ? d.has("biltiNumber") : "INVOICE".equals(code) && d.has("confirmedAt");
        if (!exists) throw ApiError.notFound("No document " + code + " for trip #" + str(d, "id"));
        return obj("downloadLink", "https://api.example/files/" + code + "_" + str(d, "id") + ".pdf");
    }

    private static long requiredId(JsonObject body, String key) {
        // A body without the key is a 400.
        Long id = num(body, key);
        if (id == null) throw ApiError.badRequest(key + " is required");
        return id;
    }

    /** Saves the e-way bill number against the trip (or checks that one can be made without it). */
    private Object partialBilti(Request req) {
        JsonObject body = req.body();
        JsonObject d = ownDemand(store, me(req), requiredId(body, "demandId"));
        String eWayBill = str(body, "eWayBill");
        // An e-way bill that is not exactly 12 digits is answered with 200 and biltiCreated false,
        // not an error status; a missing one is allowed, and this check comes before the
        // confirmation check.
        if (eWayBill != null && !eWayBill.matches("\\d{12}")) {
            return obj("biltiCreated", false, "errorWidget", obj("heading", "Invalid e-way bill",
                    "description", "An e-way bill number has 12 digits"), "actionType", null, "biltiQuestionId", null);
        }
        synchronized (store) {
            if (!d.has("confirmedAt")) throw ApiError.badRequest("Confirm the booking before generating the LR");
            if (eWayBill != null) d.addProperty("eWayBill", eWayBill);
            if (!d.has("biltiNumber")) d.addProperty("biltiNumber", "LR" + str(d, "id"));
        }
        return obj("biltiCreated", true, "errorWidget", null, "actionType", null, "biltiQuestionId", "LR" + str(d, "id"));
    }

    private Object expenseConsent(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        JsonObject body = req.body();
        // action is read without case and accepts four spellings; ACCEPT and ACCEPTED add the
        // expense's amountInPaisa to the trip price.
        String action = required(body, "action").toUpperCase(Locale.ROOT);
        if (!action.equals("ACCEPT") && !action.equals("DECLINE") && !action.equals("ACCEPTED") && !action.equals("DECLINED")) {
            throw ApiError.badRequest("action must be ACCEPT or DECLINE");
        }
        long expenseId = req.longParam("expenseId");
        synchronized (store) {
            // Expenses live in the trip's expenses array, matched by id; a trip without that array
            // has none, so any expenseId is 404.
            JsonArray expenses = d.has("expenses") ? d.getAsJsonArray("expenses") : new JsonArray();
            for (JsonElement e : expenses) {
                JsonObject x = e.getAsJsonObject();
                if (x.get("id").getAsLong() == expenseId) {
                    // Each expense can be answered once only.
                    if (x.has("consent")) throw ApiError.badRequest("Expense " + expenseId + " is already answered");
                    x.addProperty("consent", action);
                    if (action.startsWith("ACCEPT")) d.addProperty("priceInPaisa", d.get("priceInPaisa").getAsLong() + x.get("amountInPaisa").getAsLong());
                    return message("Expense " + expenseId + (action.startsWith("ACCEPT") ? " accepted" : " declined"));
                }
            }
        }
        throw ApiError.notFound("No expense " + expenseId + " on trip #" + str(d, "id"));
    }

    // ---- payments -----------------------------------------------------------------------------

    private Object paymentModes(Request req) {
        JsonObject d = own(req, req.longParam("id"));
        JsonObject user = me(req);
        // Pay now covers what the wallet does not: a price of 600,000 with 250,000 in the wallet
        // leaves 350,000 to pay, while paying at trip end asks nothing now.
        long price = d.get("priceInPaisa").getAsLong();
        long balance = user.get("balanceInPaisa").getAsLong();
        return obj("demandId", d.get("id"),
                "prepayAdvance", obj("title", "Pay now", "subtitle", "From wallet", "walletBalance", balance, "tripPayment", price,
                        "payableAmount", Math.max(0, price - balance), "needSlots", false),
                "tripEnd", obj("title", "Pay at trip end", "subtitle", "After delivery", "tripPayment", price, "payableAmount", 0,
                        "needSlots", false),
                "subHeader", str(d, "laneName"));
    }

    private JsonObject dueSummary(JsonObject user) {
        // Sums dueOf over the caller's trips that owe something; isRestricted turns true as soon
        // as one of them has been delivered.
        long total = 0;
        boolean restricted = false;
        JsonArray ids = new JsonArray();
        JsonArray summary = new JsonArray();
        synchronized (store) {
            for (JsonObject d : store.demands.values()) {
                if (!str(user, "number").equals(str(d, "owner"))) continue;
                long due = dueOf(d);
                if (due <= 0) continue;
                total += due;
                // a delivered trip left unpaid holds back new bookings
                restricted |= d.has("deliveredAt");
                ids.add(d.get("id"));
                summary.add(obj("title", "Trip #" + str(d, "id") + " " + str(d, "laneName"), "value", rupees(due)));
            }
        }
        return obj("heading", total > 0 ? "Payment due" : "No payment due", "desc", null, "summary", summary, "demandIds", ids,
                "dueAmount", total, "isPayEnable", total > 0, "isRestricted", restricted, "cycle", "CURRENT");
    }

    private Object outstanding(Request req) {
        return dueSummary(me(req));
    }

    private Object duePayments(Request req) {
        // cycle changes only the heading; the trips and amounts listed are the same for every
        // cycle.
        String cycle = req.query("cycle");
        JsonObject user = me(req);
        JsonArray breakups = new JsonArray();
        synchronized (store) {
            for (JsonObject d : store.demands.values()) {
                long due = dueOf(d);
                if (!str(user, "number").equals(str(d, "owner")) || due <= 0) continue;
                breakups.add(obj("heading", "Trip #" + str(d, "id"), "subHeading", str(d, "laneName"),
                        "demandId", str(d, "id"), "amount", due, "tdsAmount", 0, "entityType", "DEMAND",
                        "summaryList", Json.array(obj("displayText", "Freight", "value", rupees(d.get("priceInPaisa").getAsLong())),
                                obj("displayText", "Paid", "value", rupees(d.get("paidInPaisa").getAsLong())),
                                obj("displayText", "Due", "value", rupees(due))),
                        "sharePaymentLinkEnabled", true, "isSelected", false));
            }
        }
        return obj("heading", breakups.size() == 0 ? "No payment due" : cycle == null || cycle.isEmpty() ? "Payment due" : "Payment due (" + cycle + ")",
                "breakups", breakups, "tdsEnabled", false, "tdsDeducted", false, "shareEnabled", breakups.size() > 0,
                "invoiceItems", Json.array(obj("value", "INVOICE", "displayText", "Freight invoice", "isSelected", true),
                        obj("value", "LR", "displayText", "Lorry receipt", "isSelected", true)),
                "paymentLinkItems", Json.array(obj("mode", "WHATSAPP", "displayText", "WhatsApp", "isSelected", false),
                        obj("mode", "EMAIL", "displayText", "Email", "isSelected", false)));
    }

    private static String rupees(long paisa) {
        // Splits paisa into rupees and two-digit paisa after the currency sign: 123456 gives
        // 1234.56.
        return String.format(Locale.ENGLISH, "\u20b9%d.%02d", paisa / 100, paisa % 100);
    }

    private Object payDue(Request req) {
        JsonObject body = req.body();
        JsonObject user = me(req);
        // Two passes: the first checks each entity and writes its amount back into it, the second
        // pays.
        JsonElement entities = body.get("entities");
        if (entities == null || !entities.isJsonArray() || entities.getAsJsonArray().size() == 0) {
            throw ApiError.badRequest("Select the trips to pay for");
        }
        List<JsonObject> trips = new ArrayList<>();
        long total = 0;
        for (JsonElement e : entities.getAsJsonArray()) {
            JsonObject info = e.getAsJsonObject();
            // demandId is read first, then entityId.
            Long id = num(info, "demandId") != null ? num(info, "demandId") : num(info, "entityId");
            if (id == null) throw ApiError.badRequest("demandId is required for each trip");
            JsonObject d = ownDemand(store, user, id);
            // Without an amount the full due is paid; an amount must be above 0 and at most the
            // trip's due.
            Long amount = num(info, "amount") != null ? num(info, "amount") : dueOf(d);
            if (amount <= 0 || amount > dueOf(d)) throw ApiError.badRequest("Trip #" + id + " has " + dueOf(d) / 100 + " due");
            info.addProperty("amount", amount);
            trips.add(d);
            total += amount;
        }
        synchronized (store) {
            // The whole total must be in the wallet, or nothing is paid; dues of 100,000 and
            // 50,000 with no amounts sent need 150,000.
            if (user.get("balanceInPaisa").getAsLong() < total) {
                throw ApiError.badRequest("Wallet balance is lower than " + total / 100);
            }
            int i = 0;
            // Entities and trips are paired by position, in the request's order; each amount is
            // added to the trip's paid and taken from the wallet through store.credit with a
            // negative amount.
            for (JsonElement e : entities.getAsJsonArray()) {
                JsonObject d = trips.get(i++);
                long amount = e.getAsJsonObject().get("amount").getAsLong();
                d.addProperty("paidInPaisa", d.get("paidInPaisa").getAsLong() + amount);
                store.credit(user, -amount, "DEBIT", "Paid for trip #" + str(d, "id"), "PAY" + store.nextId());
            }
        }
        return obj("message", "Paid " + total / 100, "balanceInPaisa", user.get("balanceInPaisa"));
    }

    /** Due-payments sheet: {"demandIds":[..],"emailIds":[..],"documents":[..]} (ActivityDuePayment). */
    private Object shareDocuments(Request req) {
        JsonObject body = req.body();
        JsonObject user = me(req);
        // All three lists need an entry after trimming; each email must match Routes.EMAIL and
        // each trip must be the caller's, a non-numeric id counting as a missing trip. The reply
        // only states what was asked for.
        List<String> demandIds = strings(body, "demandIds");
        List<String> emails = strings(body, "emailIds");
        List<String> documents = strings(body, "documents");
        if (demandIds.isEmpty()) throw ApiError.badRequest("Select a trip");
        if (emails.isEmpty()) throw ApiError.badRequest("Enter an email address");
        if (documents.isEmpty()) throw ApiError.badRequest("Select a document");
        for (String email : emails) {
            if (!Routes.EMAIL.matcher(email).matches()) throw ApiError.badRequest("Enter a valid email address");
        }
        for (String id : demandIds) ownDemand(store, user, demandId(id));
        return message(String.join(", ", documents) + " sent to " + String.join(", ", emails));
    }

    /** Payment-link sheet: {"demandId","mode":"WHATSAPP|EMAIL","value"} (ActivityDuePayment). */
    private Object sharePaymentLink(Request req) {
        JsonObject body = req.body();
        JsonObject user = me(req);
        String mode = required(body, "mode");
        String value = required(body, "value");
        // WhatsApp needs a value matching Routes.PHONE and email one matching Routes.EMAIL; any
        // other mode is accepted unchecked, and demandId is optional.
        if (mode.equalsIgnoreCase("WHATSAPP") && !Routes.PHONE.matcher(value).matches()) {
            throw ApiError.badRequest("Enter a valid 10 digit mobile number");
        }
        if (mode.equalsIgnoreCase("EMAIL") && !Routes.EMAIL.matcher(value).matches()) {
            throw ApiError.badRequest("Enter a valid email address");
        }
        String id = str(body, "demandId");
        if (id != null) ownDemand(store, user, demandId(id));
        return message("Payment link sent to " + value);
    }

    private static List<String> strings(JsonObject body, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                // Null and blank entries are dropped and the rest trimmed; a missing key or a
                // value that is not an array gives an empty list.
                if (!x.isJsonNull() && !x.getAsString().trim().isEmpty()) out.add(x.getAsString().trim());
            }
        }
        return out;
    }

    private static long demandId(String id) {
        try {
            // A non-numeric id gives 404, the same as an unknown trip.
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            throw ApiError.notFound("No trip #" + id);
        }
    }

    /** Tiny array builder. */
    static final class Json {
        /**
         * JsonElements go in as they are and anything else as String.valueOf, so a number becomes
         * a string and null the text "null".
         */
        static JsonArray array(Object... items) {
            JsonArray a = new JsonArray();
            for (Object o : items) {
                if (o instanceof JsonElement) a.add((JsonElement) o);
                else a.add(String.valueOf(o));
            }
            return a;
        }
    }
}
