// TRAX STAND-IN: a working replacement of the TRAX freight services the app calls: traxApi
// (mobileservices.example/TraxMobileApi/), pushNotificationApi (mobileservices.example/PushNotificationApi/),
// traxWebApi (traxservices.example/api/) and traxLtlApi (ltlportal.example/api/). It answers from the data
// file (-Dstandin.data, default stubs/server/data/trax.json) and from what it is sent: a tender becomes a
// tendered load; quote requests, change-request emails and push registrations are kept. Each request it
// accepts is kept for tests (received(path)). Without a valid bearer token from Identity: 401; unknown
// path: 404. In the data file a string "@now", "@now-2d", "@now+5h|MM/dd/yyyy HH:mm" (units d, h, m; a
// java.time pattern after "|", default yyyy-MM-dd'T'HH:mm:ss) is a time relative to loading; a stop's
// "Shed" or "StopType" and a check call's "Location" may be a number naming an entry of "sheds" /
// "stopTypes"; a load without LoadDate, DeliveryDate, MostRecentLocation or Lane gets them from its
// stops and its newest check call.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import standin.StandIns.Call;
import standin.StandIns.Reply;

public final class Trax {
    private static final String M = "mobileservices.example/traxmobileapi/", P = "mobileservices.example/pushnotificationapi/",
        W = "traxservices.example/api/", L = "ltlportal.example/api/";
    private static final Pattern NOW = Pattern.compile("@now(?:([+-]\\d+)([dhm]))?(?:\\|(.+))?");
    private static final String ISO = "yyyy-MM-dd'T'HH:mm:ss";
    private static final DateTimeFormatter DELIVERED = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm", Locale.US);
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Call> received = new CopyOnWriteArrayList<>();
    private volatile JsonObject data;

    private record Route(String method, Function<Call, Reply> handler) {
    }

    Trax() {
        route("GET", M + "v1/loads/tendered", c -> page(c, l -> status(l) == 0));
        route("GET", M + "v1/loads/intransit", c -> page(c, l -> status(l) != 0 && status(l) != 2));
        route("GET", M + "v1/loads/delivered", c -> page(c, l -> status(l) == 2 && deliveredWithin(l, c.param("deliveredWithinDays"))));
        route("GET", M + "v1/loads/search", c -> page(c, l -> matches(l, c.param("PoNumber"))));
        route("GET", M + "v1/load", c -> found(loads().filter(l -> text(l, "PONumber").equals(c.param("poNumber"))).findFirst().orElse(null)));
        route("POST", M + "v1/load/tender", this::tender);
        route("GET", M + "v1/load/values", c -> found(data.get("loadValues")));
        route("GET", M + "v1/stop/type", c -> found(data.get("stopTypes")));
        route("GET", M + "v2/stop/recent", this::recentStops);
        route("GET", M + "v1/customer/settings", c -> found(data.get("customerSettings")));
        route("GET", M + "v1/broker", c -> found(data.get("broker")));
        route("GET", M + "v1/account/epacket", c -> found(data.get("epacketUrl")));
        route("POST", M + "v1/quote/request", c -> Reply.empty(c.json().isJsonObject() ? 204 : 400));
        route("POST", M + "v1/email/requestchange", c -> Reply.empty(!c.json().isJsonPrimitive() || isEmpty(c.param("BrokerEmail")) ? 400
            : loads().anyMatch(l -> text(l, "PONumber").equals(c.param("PONumber"))) ? 204 : 404));
        route("POST", P + "fcmregistration/pushtoken", c -> Reply.empty(isEmpty(c.param("PushToken")) ? 400 : 204));
        route("POST", W + "icab/loaddocs", this::documents);
        route("POST", W + "icab/displaydocument", this::document);
        route("GET", W + "utils/citystatesearch", this::cities);
        route("GET", L + "utils/trailertypes", c -> found(data.get("trailerTypes")));
    }

    /** Test seam: the requests accepted on a path (as sent, e.g. "/TraxMobileApi/v1/load/tender"), oldest first. */
    public List<Call> received(String path) {
        return received.stream().filter(c -> c.path().equalsIgnoreCase(path)).toList();
    }

    /** Test seam: the data as served now (loads include those tendered since). */
    public JsonObject data() {
        return data;
    }

    /** Test seam: reads the data file again and forgets what was received. */
    public synchronized void reset() throws Exception {
        JsonObject d = dates(StandIns.readData(), LocalDateTime.now().truncatedTo(ChronoUnit.HOURS)).getAsJsonObject();
        for (JsonElement load : d.getAsJsonArray("loads")) complete(load.getAsJsonObject(), d);
        received.clear();
        data = d;
    }

    Reply handle(Call call) {
        Route route = routes.get((call.host() + call.path()).toLowerCase(Locale.ROOT));
        if (route == null) return Reply.empty(404);
        if (!StandIns.identity().authorized(call)) {
            JsonObject denied = new JsonObject();
            denied.addProperty("Message", "Authorization has been denied for this request.");
            return Reply.json(401, denied);
        }
        if (!route.method().equals(call.method())) return Reply.empty(405);
        received.add(call);
        return route.handler().apply(call);
    }

    private void route(String method, String key, Function<Call, Reply> handler) {
        routes.put(key, new Route(method, handler));
    }

    private Reply page(Call call, Predicate<JsonObject> filter) {
        int page = number(call.param("page"), 1), rows = number(call.param("rows"), 25);
        if (page < 1 || rows < 1) throw new IllegalArgumentException("page and rows start at 1");
        JsonArray out = new JsonArray();
        loads().filter(filter).skip((long) (page - 1) * rows).limit(rows).forEach(l -> {
            JsonObject summary = l.deepCopy();
            summary.remove("Stops");
            summary.remove("CheckCalls");
            summary.remove("Commodities");
            out.add(summary);
        });
        return Reply.json(200, out);
    }

    /** Within N days counts whole calendar days: delivered on or after the start of the day N days ago. */
    private static boolean deliveredWithin(JsonObject load, String days) {
        return days == null || !LocalDateTime.parse(text(load, "TimeDelivered"), DELIVERED)
            .isBefore(LocalDate.now().minusDays(Integer.parseInt(days)).atStartOfDay());
    }

    private static boolean matches(JsonObject load, String query) {
        if (isEmpty(query)) return false;
        String q = query.toLowerCase(Locale.ROOT);
        return text(load, "PONumber").contains(q) || text(load, "CustomerPO").toLowerCase(Locale.ROOT).contains(q);
    }

    /** A tender (the app's LoadBuilderRequest) becomes a tendered FTL load with the next PO number. */
    private synchronized Reply tender(Call call) {
        JsonObject request = call.json().getAsJsonObject();
        JsonArray stops = request.has("Stops") ? request.getAsJsonArray("Stops") : new JsonArray();
        if (stops.size() < 2) throw new IllegalArgumentException("A load needs a pick and a drop");
        JsonObject load = new JsonObject();
        int po = loads().mapToInt(l -> l.get("PONumber").getAsInt()).max().orElse(4100000) + 1;
        load.addProperty("PONumber", po);
        load.addProperty("Status", 0);
        load.addProperty("RateType", "FTL");
        for (String[] f : new String[][] {{"CustomerPO", "CustomerPO"}, {"HazMat", "HazMat"}, {"Weight", "Weight"}, {"RequestRate", "Rate"}}) {
            if (request.has(f[0])) load.add(f[1], request.get(f[0]));
        }
        if (request.has("Trailer")) load.add("TrailerId", request.getAsJsonObject("Trailer").get("typeId"));
        if (request.has("Value")) load.add("LoadValue", request.getAsJsonObject("Value").get("ValueId"));
        for (JsonElement stop : stops) {
            JsonObject s = stop.getAsJsonObject();
            if (s.has("Date") && !text(s, "Date").isEmpty() && !text(s, "Date").contains("T")) {
                s.addProperty("Date", LocalDate.parse(text(s, "Date"), DateTimeFormatter.ofPattern("MM/dd/yyyy")).atStartOfDay().format(DateTimeFormatter.ofPattern(ISO)));
            }
        }
        load.add("Stops", stops);
        load.add("CheckCalls", new JsonArray());
        complete(load, data);
        JsonArray loads = new JsonArray();
        loads.add(load);
        loads.addAll(data.getAsJsonArray("loads"));
        data.add("loads", loads);
        JsonObject answer = new JsonObject();
        answer.addProperty("PONumber", po);
        return Reply.json(200, answer);
    }

    /** The latest stop at each shed, newest first. */
    private Reply recentStops(Call call) {
        Map<String, JsonObject> byShed = new LinkedHashMap<>();
        loads().flatMap(l -> l.has("Stops") ? stream(l.getAsJsonArray("Stops")) : Stream.empty())
            .sorted(Comparator.comparing((JsonObject s) -> text(s, "Date")).reversed())
            .forEach(s -> {
                JsonObject shed = s.getAsJsonObject("Shed");
                byShed.putIfAbsent(text(shed, "ShedId").matches("0?") ? StandIns.GSON.toJson(shed) : text(shed, "ShedId"), s);
            });
        JsonArray out = new JsonArray();
        byShed.values().stream().limit(10).forEach(out::add);
        return Reply.json(200, out);
    }

    private Reply documents(Call call) {
        String po = text(call.json().getAsJsonObject(), "poNumber");
        JsonArray view = new JsonArray();
        stream(data.getAsJsonArray("documents")).filter(d -> text(d, "poNumber").equals(po)).forEach(d -> {
            JsonObject doc = d.deepCopy();
            doc.remove("poNumber");
            doc.remove("file");
            view.add(doc);
        });
        JsonObject answer = new JsonObject();
        answer.add("view", view);
        return Reply.json(200, answer);
    }

    private Reply document(Call call) {
        JsonObject request = call.json().getAsJsonObject();
        return stream(data.getAsJsonArray("documents"))
            .filter(d -> text(d, "categoryID").equals(text(request, "catID")) && text(d, "documentFileName").equals(text(request, "docFileName")))
            .findFirst().map(d -> data.getAsJsonObject("files").get(text(d, "file")))
            .map(f -> new Reply(200, "application/pdf", f.getAsString().getBytes(StandardCharsets.ISO_8859_1), null)).orElse(Reply.empty(404));
    }

    private Reply cities(Call call) {
        String q = String.valueOf(call.param("SearchQuery")).trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        stream(data.getAsJsonArray("cities"))
            .filter(c -> (text(c, "city") + ", " + text(c, "stateCode")).toLowerCase(Locale.ROOT).startsWith(q))
            .limit(10).forEach(out::add);
        return Reply.json(200, out);
    }

    /** Expands shed and stop-type references and derives LoadDate, DeliveryDate, MostRecentLocation and Lane where absent. */
    private static void complete(JsonObject load, JsonObject d) {
        JsonArray stops = load.has("Stops") ? load.getAsJsonArray("Stops") : new JsonArray();
        for (JsonElement e : stops) {
            JsonObject stop = e.getAsJsonObject();
            if (stop.has("Shed") && stop.get("Shed").isJsonPrimitive()) stop.add("Shed", entry(d, "sheds", "ShedId", stop.get("Shed")));
            if (stop.has("StopType") && stop.get("StopType").isJsonPrimitive()) stop.add("StopType", entry(d, "stopTypes", "TypeId", stop.get("StopType")));
        }
        for (JsonObject call : stream(load.getAsJsonArray("CheckCalls")).toList()) {
            if (call.has("Location") && call.get("Location").isJsonPrimitive()) call.add("Location", entry(d, "sheds", "ShedId", call.get("Location")).get("Location"));
        }
        if (stops.size() > 0 && !load.has("LoadDate")) load.add("LoadDate", stops.get(0).getAsJsonObject().get("Date"));
        if (stops.size() > 0 && !load.has("DeliveryDate")) load.add("DeliveryDate", stops.get(stops.size() - 1).getAsJsonObject().get("Date"));
        if (!load.has("MostRecentLocation") && load.has("CheckCalls")) {
            stream(load.getAsJsonArray("CheckCalls")).max(Comparator.comparing(c -> text(c, "Date"))).ifPresent(c -> {
                JsonObject location = c.getAsJsonObject("Location").deepCopy();
                location.add("LocationDateTime", c.get("Date"));
                load.add("MostRecentLocation", location);
            });
        }
        if (!load.has("Lane") && stops.size() > 0) {
            load.addProperty("Lane", cityState(stops.get(0)) + " TO " + cityState(stops.get(stops.size() - 1)));
        }
    }

    private static JsonObject entry(JsonObject d, String list, String key, JsonElement id) {
        return stream(d.getAsJsonArray(list)).filter(e -> id.equals(e.get(key))).findFirst()
            .orElseThrow(() -> new IllegalStateException("No " + list + " entry " + id)).deepCopy();
    }

    private static String cityState(JsonElement stop) {
        JsonObject location = stop.getAsJsonObject().getAsJsonObject("Shed").getAsJsonObject("Location");
        return text(location, "City") + ", " + text(location, "State");
    }

    private static JsonElement dates(JsonElement e, LocalDateTime now) {
        if (e.isJsonObject()) {
            for (String key : new ArrayList<>(e.getAsJsonObject().keySet())) e.getAsJsonObject().add(key, dates(e.getAsJsonObject().get(key), now));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i), now));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = NOW.matcher(e.getAsString());
            if (m.matches()) {
                LocalDateTime t = m.group(1) == null ? now : now.plus(Long.parseLong(m.group(1)),
                    m.group(2).equals("d") ? ChronoUnit.DAYS : m.group(2).equals("h") ? ChronoUnit.HOURS : ChronoUnit.MINUTES);
                return new JsonPrimitive(t.format(DateTimeFormatter.ofPattern(m.group(3) == null ? ISO : m.group(3), Locale.US)));
            }
        }
        return e;
    }

    private Stream<JsonObject> loads() {
        return stream(data.getAsJsonArray("loads"));
    }

    private static Stream<JsonObject> stream(JsonArray array) {
        return array == null ? Stream.empty() : array.asList().stream().map(JsonElement::getAsJsonObject);
    }

    private static Reply found(JsonElement e) {
        return e == null ? Reply.empty(404) : Reply.json(200, e);
    }

    private static int status(JsonObject load) {
        return load.has("Status") ? load.get("Status").getAsInt() : 0;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int number(String text, int otherwise) {
        return text == null ? otherwise : Integer.parseInt(text);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
