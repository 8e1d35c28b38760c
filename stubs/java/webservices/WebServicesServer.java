/*
 * Serves JSON on a loopback port by reading each request path as /HOST/PATH. Request splits the
 * host from the path and merges query and form parameters, route picks a handler by host and path,
 * and handle writes what comes back. A null answer becomes a 404 error object, and a runtime
 * failure becomes a 400 whose error text is the exception. Every handler reads the data file
 * parsed once in the constructor and writes nothing back, so answers change only with the request
 * and the current UTC day. Unlike the real services, no API key or client secret is read from any
 * request.
 */
package webservices;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the web services the app calls through Retrofit (api/): a small local server, not
 * the real services. It answers on loopback under /HOST/PATH (for example
 * /api.exchangerate.host/latest), serving the endpoints that the api/ interfaces declare in the
 * JSON shapes that the models and deserializers read. Every answer is computed from the request
 * over a small data file (webservices/data.json): filtered by place, radius, dates and query,
 * converted by the given currencies, routes joined from the given points with their distance.
 * The app is pointed at it by the webservices.url setting (see app/di/WebServices.kt).
 */
public final class WebServicesServer {

    private final JsonObject data;
    private final HttpServer server;

    private WebServicesServer(int port) throws IOException {
        try (InputStream in = WebServicesServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the given loopback port (0 picks a free one). */
    public static WebServicesServer start(int port) throws IOException {
        return new WebServicesServer(port);
    }

    /** The base that the webservices.url setting takes, e.g. http://127.0.0.1:8089/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WebServicesServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Web services replacement at " + s.url() + " (-Dwebservices.url=" + s.url() + ")");
    }

    // ---- request plumbing ----

    private static final class Request {
        final String host;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final JsonElement body;

        Request(HttpExchange exchange) throws IOException {
            String raw = exchange.getRequestURI().getRawPath().substring(1);
            int slash = raw.indexOf('/');
            host = slash < 0 ? raw : raw.substring(0, slash);
            path = slash < 0 ? "" : decode(raw.substring(slash));
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(text, query);
                body = null;
            } else {
                body = text.isBlank() ? null : JsonParser.parseString(text);
            }
        }

        String q(String name) {
            return query.get(name);
        }

        double num(String name, double fallback) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? fallback : Double.parseDouble(v);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        // A plus sign stays a plus instead of becoming a space, as standard form decoding would
        // make it, so text=New+York reaches the handlers as "New+York", not "New York".
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            answer = route(new Request(exchange));
            if (answer == null) {
                status = 404;
                answer = error("no such endpoint: " + exchange.getRequestURI());
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = error(String.valueOf(e));
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private JsonElement route(Request r) {
        String p = r.path;
        switch (r.host) {
            case "api.exchangerate.host":
                return p.equals("/latest") ? rates(r) : null;
            case "www.gov.uk":
                return p.startsWith("/api/content/foreign-travel-advice/") ? advice(p.substring(35)) : null;
            case "api.tequila.kiwi.com":
                return p.equals("/v2/search") ? flights(r) : null;
            case "app.ticketmaster.com":
                return p.equals("/discovery/v2/events") ? ticketmaster(r) : null;
            case "api.viagogo.net":
            case "account.viagogo.com":
                return p.equals("/catalog/events/search") ? viagogo(r) : token(r);
            case "api.b2b.tourradar.com":
                if (p.equals("/v1/tours/search")) return tours(r);
                if (p.startsWith("/v1/tours/")) return tour(Integer.parseInt(p.substring(10)));
                return token(r);
            case "oauth.api.b2b.tourradar.com":
                return token(r);
            case "api.viator.com":
                return viator(r);
            case "api.mapbox.com":
                if (p.startsWith("/geocoding/v5/mapbox.places/")) return mapboxPlaces(r, p.substring(28, p.length() - 5));
                if (p.startsWith("/directions/v5/mapbox/")) return mapboxDirections(p.substring(22));
                return null;
            case "api.openrouteservice.org":
                if (p.startsWith("/v2/directions/")) return orsDirections(r);
                if (p.equals("/geocode/autocomplete")) return orsAutocomplete(r);
                if (p.equals("/pois")) return orsPois(r);
                if (p.equals("/elevation/line")) return orsElevation(r);
                return null;
            case "nominatim.openstreetmap.org":
                return p.equals("/search.php") ? nominatim(r) : null;
            case "maps.wikimedia.org":
                return p.equals("/geoline") ? geoline(r) : null;
            case "en.wikipedia.org":
                return "geosearch".equals(r.q("generator")) ? wikiNearby(r) : wikiPages(r);
            case "api.unsplash.com":
                return p.equals("/search/photos") ? photos(r) : null;
            case "translation.googleapis.com":
                return p.equals("/language/translate/v2") ? translate(r) : null;
            case "www.airalo.com":
                return p.equals("/api/plans") ? data.get("simPlans") : null;
            default:
                return null;
        }
    }

    // ---- data helpers ----

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double dbl(JsonObject o, String name) {
        return o.get(name).getAsDouble();
    }

    private static boolean matches(String value, String wanted) {
        return wanted == null || wanted.isEmpty() || (value != null && value.toLowerCase(Locale.ROOT).contains(wanted.toLowerCase(Locale.ROOT)));
    }

    private JsonObject country(String nameOrCode) {
        for (JsonObject c : list("countries")) {
            if (nameOrCode.equalsIgnoreCase(str(c, "code")) || nameOrCode.equalsIgnoreCase(str(c, "iso3"))
                    || nameOrCode.equalsIgnoreCase(str(c, "name")) || nameOrCode.equalsIgnoreCase(str(c, "slug"))) {
                return c;
            }
        }
        return null;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonArray array(double... values) {
        JsonArray a = new JsonArray();
        for (double v : values) a.add(v);
        return a;
    }

    private static JsonObject point(double lng, double lat) {
        JsonObject g = new JsonObject();
        g.addProperty("type", "Point");
        g.add("coordinates", array(lng, lat));
        return g;
    }

    // ---- exchange rates ----

    private JsonElement rates(Request r) {
        JsonObject table = data.getAsJsonObject("rates");
        String base = r.q("base") == null ? "EUR" : r.q("base").toUpperCase(Locale.ROOT);
        int places = (int) r.num("places", 6);
        JsonObject out = new JsonObject();
        out.addProperty("base", base);
        out.addProperty("date", LocalDate.now(ZoneOffset.UTC).toString());
        JsonObject rates = new JsonObject();
        boolean known = table.has(base);
        if (known) {
            // Rates are the data table's entries divided by the base's entry and rounded to places
            // decimals, not live quotes. With EUR 1, USD 1.1 and GBP 0.85, base GBP gives USD
            // 1.1/0.85 = 1.294118 at the default 6 places. An unknown base gives empty rates and
            // success false.
            double perBase = table.get(base).getAsDouble();
            for (Map.Entry<String, JsonElement> e : table.entrySet()) {
                double scale = Math.pow(10, places);
                rates.addProperty(e.getKey(), Math.round(e.getValue().getAsDouble() / perBase * scale) / scale);
            }
        }
        out.add("rates", rates);
        out.addProperty("success", known);
        return out;
    }

    // ---- travel advice (GOV.UK content) ----

    private JsonElement advice(String countryName) {
        JsonObject c = country(countryName.replace('-', ' '));
        if (c == null || !c.has("advice")) return null;
        JsonObject a = c.getAsJsonObject("advice");
        // Only title, description, summary and update time are filled, from the country's advice
        // entry, while the GOV.UK content API answers with the whole content item. A slug such as
        // south-korea is looked up as "south korea" against the country's name, codes and slug.
        JsonObject out = new JsonObject();
        out.addProperty("title", str(c, "name") + " travel advice");
        out.addProperty("description", str(a, "description"));
        JsonObject details = new JsonObject();
        details.addProperty("summary", str(a, "summary"));
        out.add("details", details);
        out.addProperty("public_updated_at", str(a, "updated"));
        return out;
    }

    // ---- flights (Kiwi search) ----

    private static LocalDate parseDate(String s) {
        if (s.contains("/")) return LocalDate.parse(s, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
    }

    private JsonElement flights(Request r) {
        LocalDate from = parseDate(r.q("date_from"));
        LocalDate to = r.q("date_to") == null ? from : parseDate(r.q("date_to"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : list("flights")) {
            if (!placeMatches(f, "from", r.q("fly_from")) || !placeMatches(f, "to", r.q("fly_to"))) continue;
            // Each matching route gives one departure per day from date_from to date_to inclusive.
            // Building stops at 200 across all routes, before sorting and whatever limit the
            // request sends. With three routes over 100 days, the first two fill the 200 and the
            // third gives none, however cheap it is.
            for (LocalDate day = from; !day.isAfter(to) && found.size() < 200; day = day.plusDays(1)) {
                found.add(flight(f, day));
            }
        }
        String sort = r.q("sort") == null ? "price" : r.q("sort");
        Comparator<JsonObject> order = sort.equals("duration")
                ? Comparator.comparingInt(f -> f.getAsJsonObject("duration").get("total").getAsInt())
                : sort.equals("date") ? Comparator.comparing(f -> f.get("utc_departure").getAsString())
                : Comparator.comparingInt(f -> f.get("price").getAsInt());
        found.sort(order);
        JsonObject out = new JsonObject();
        out.addProperty("_results", found.size());
        out.add("all_stopover_airports", new JsonArray());
        // The answer is always in EUR with fx_rate 1, whatever curr the request asks for, while
        // Kiwi's search converts prices into the requested currency.
        out.addProperty("currency", "EUR");
        JsonArray arr = new JsonArray();
        found.forEach(arr::add);
        out.add("data", arr);
        out.addProperty("fx_rate", 1);
        out.addProperty("search_id", r.q("fly_from") + "-" + r.q("fly_to") + "-" + from);
        JsonObject params = new JsonObject();
        params.addProperty("flyFrom_type", "city");
        params.addProperty("to_type", "city");
        JsonObject seats = new JsonObject();
        seats.addProperty("adults", 1);
        seats.addProperty("children", 0);
        seats.addProperty("infants", 0);
        seats.addProperty("passengers", 1);
        params.add("seats", seats);
        out.add("search_params", params);
        out.addProperty("sort_version", 3);
        return out;
    }

    private boolean placeMatches(JsonObject flight, String end, String wanted) {
        if (wanted == null || wanted.isEmpty()) return true;
        for (String w : wanted.split(",")) {
            String v = w.trim();
            java.util.regex.Matcher near = java.util.regex.Pattern.compile("(-?[\\d.]+)-(-?[\\d.]+)-([\\d.]+)km").matcher(v);
            if (near.matches()) {
                // "lat-lng-RADIUSkm": the route's city lies within the radius.
                for (JsonObject c : list("cities")) {
                    if (str(c, "code").equals(str(flight, end)) && distance(Double.parseDouble(near.group(1)), Double.parseDouble(near.group(2)),
                            dbl(c, "lat"), dbl(c, "lng")) <= Double.parseDouble(near.group(3)) * 1000) {
                        return true;
                    }
                }
                continue;
            }
            if (v.equalsIgnoreCase(str(flight, end)) || v.equalsIgnoreCase(str(flight, end + "Airport"))
                    || v.equalsIgnoreCase(str(flight, end + "Country")) || v.equalsIgnoreCase("city:" + str(flight, end))
                    || v.equalsIgnoreCase("country:" + str(flight, end + "Country"))) {
                return true;
            }
        }
        return false;
    }

    /** One departure of a scheduled route on a day; weekends cost a fifth more. */
    private JsonObject flight(JsonObject f, LocalDate day) {
        LocalDateTime dep = day.atTime(java.time.LocalTime.parse(str(f, "departs")));
        int minutes = f.get("minutes").getAsInt();
        LocalDateTime arr = dep.plusMinutes(minutes);
        boolean weekend = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
        int price = (int) Math.round(f.get("price").getAsInt() * (weekend ? 1.2 : 1.0));
        String id = str(f, "airline") + str(f, "flightNo") + "_" + day;
        // The same text serves as local and UTC time, so no flight shows a zone offset, while Kiwi
        // gives local times in each airport's own zone. A departs of 08:30 becomes …T08:30:00.000Z
        // on every day.
        String depText = dep + ":00.000Z";
        String arrText = arr + ":00.000Z";
        JsonObject o = new JsonObject();
        JsonArray airlines = new JsonArray();
        airlines.add(str(f, "airline"));
        o.add("airlines", airlines);
        JsonArray names = new JsonArray();
        JsonObject airline = new JsonObject();
        airline.addProperty("id", str(f, "airline"));
        airline.addProperty("name", str(f, "airlineName"));
        names.add(airline);
        o.add("airlineNames", names);
        JsonObject availability = new JsonObject();
        availability.addProperty("seats", 1 + (day.getDayOfMonth() % 9));
        o.add("availability", availability);
        JsonObject bags = new JsonObject();
        for (String k : new String[]{"hand_height", "hand_length", "hand_weight", "hand_width", "hold_dimensions_sum", "hold_height", "hold_length", "hold_weight", "hold_width"}) {
            bags.addProperty(k, k.endsWith("weight") ? 10 : 40);
        }
        o.add("baglimit", bags);
        JsonObject bagsPrice = new JsonObject();
        bagsPrice.addProperty("1", Math.round(price * 0.25));
        o.add("bags_price", bagsPrice);
        o.addProperty("booking_token", id);
        o.addProperty("cityCodeFrom", str(f, "from"));
        o.addProperty("cityCodeTo", str(f, "to"));
        o.addProperty("cityFrom", str(f, "cityFrom"));
        o.addProperty("cityTo", str(f, "cityTo"));
        JsonObject conversion = new JsonObject();
        conversion.addProperty("EUR", price);
        conversion.addProperty("USD", (int) Math.round(price * data.getAsJsonObject("rates").get("USD").getAsDouble()));
        o.add("conversion", conversion);
        o.add("countryFrom", codeName(str(f, "fromCountry")));
        o.add("countryTo", codeName(str(f, "toCountry")));
        o.addProperty("deep_link", "https://www.kiwi.com/deep?booking_token=" + id);
        o.addProperty("distance", dbl(f, "km"));
        JsonObject duration = new JsonObject();
        duration.addProperty("departure", minutes * 60);
        duration.addProperty("return", 0);
        duration.addProperty("total", minutes * 60);
        o.add("duration", duration);
        o.addProperty("facilitated_booking_available", true);
        JsonObject fare = new JsonObject();
        fare.addProperty("adults", price);
        fare.addProperty("children", price);
        fare.addProperty("infants", price);
        o.add("fare", fare);
        o.addProperty("flyFrom", str(f, "fromAirport"));
        o.addProperty("flyTo", str(f, "toAirport"));
        o.addProperty("has_airport_change", false);
        o.addProperty("hidden_city_ticketing", false);
        o.addProperty("id", id);
        o.addProperty("local_arrival", arrText);
        o.addProperty("local_departure", depText);
        o.addProperty("nightsInDest", 0);
        o.addProperty("pnr_count", 1);
        o.addProperty("price", price);
        o.addProperty("quality", price + minutes / 2.0);
        JsonArray legs = new JsonArray();
        JsonObject leg = new JsonObject();
        leg.addProperty("airline", str(f, "airline"));
        leg.addProperty("bags_recheck_required", false);
        leg.addProperty("cityCodeFrom", str(f, "from"));
        leg.addProperty("cityCodeTo", str(f, "to"));
        leg.addProperty("cityFrom", str(f, "cityFrom"));
        leg.addProperty("cityTo", str(f, "cityTo"));
        leg.addProperty("combination_id", id);
        leg.addProperty("fare_category", "M");
        leg.addProperty("flight_no", f.get("flightNo").getAsInt());
        leg.addProperty("flyFrom", str(f, "fromAirport"));
        leg.addProperty("flyTo", str(f, "toAirport"));
        leg.addProperty("guarantee", false);
        leg.addProperty("id", id);
        leg.addProperty("local_arrival", arrText);
        leg.addProperty("local_departure", depText);
        leg.addProperty("operating_carrier", str(f, "airline"));
        leg.addProperty("operating_flight_no", str(f, "flightNo"));
        leg.addProperty("return", 0);
        leg.addProperty("utc_arrival", arrText);
        leg.addProperty("utc_departure", depText);
        leg.addProperty("vehicle_type", "aircraft");
        leg.addProperty("vi_connection", false);
        legs.add(leg);
        o.add("route", legs);
        o.addProperty("technical_stops", 0);
        o.addProperty("throw_away_ticketing", false);
        o.addProperty("utc_arrival", arrText);
        o.addProperty("utc_departure", depText);
        o.addProperty("virtual_interlining", false);
        return o;
    }

    private JsonObject codeName(String code) {
        JsonObject c = country(code);
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", c == null ? code : str(c, "name"));
        return o;
    }

    // ---- events ----

    /** An event's date: its "day" in the data is an offset from today, so its events stay ahead of the requests. */
    private static String date(JsonObject e) {
        return LocalDate.now(ZoneOffset.UTC).plusDays(e.get("day").getAsInt()).toString();
    }

    private boolean eventOn(JsonObject e, String start, String end) {
        String date = date(e);
        return (start == null || date.compareTo(start.substring(0, Math.min(start.length(), 10))) >= 0)
                && (end == null || date.compareTo(end.substring(0, Math.min(end.length(), 10))) <= 0);
    }

    private JsonElement ticketmaster(Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : list("events")) {
            if (matches(str(e, "city"), r.q("city")) && (r.q("countryCode") == null || r.q("countryCode").equalsIgnoreCase(str(e, "countryCode")))
                    && matches(str(e, "segment"), r.q("segmentName")) && eventOn(e, r.q("startDateTime"), r.q("endDateTime"))) {
                found.add(e);
            }
        }
        found.sort(Comparator.comparing(e -> date(e) + str(e, "time")));
        // Pages are always 20 events, whatever size the request sends, though the Ticketmaster
        // Discovery API takes a size parameter. With 45 matches, page 2 holds entries 40 to 44 and
        // totalPages is (45+19)/20 = 3.
        int size = 20, page = (int) r.num("page", 0);
        JsonArray events = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
            JsonObject e = found.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(e, "id"));
            o.addProperty("name", str(e, "name"));
            o.addProperty("type", "event");
            o.addProperty("url", "https://www.ticketmaster.com/event/" + str(e, "id"));
            JsonArray classifications = new JsonArray();
            JsonObject cl = new JsonObject();
            cl.addProperty("family", false);
            cl.addProperty("primary", true);
            JsonObject segment = new JsonObject();
            segment.addProperty("id", str(e, "segment"));
            segment.addProperty("name", str(e, "segment"));
            cl.add("segment", segment);
            JsonObject genre = new JsonObject();
            genre.addProperty("id", str(e, "genre"));
            genre.addProperty("name", str(e, "genre"));
            cl.add("genre", genre);
            classifications.add(cl);
            o.add("classifications", classifications);
            JsonObject dates = new JsonObject();
            JsonObject startDate = new JsonObject();
            startDate.addProperty("dateTBA", false);
            startDate.addProperty("dateTBD", false);
            startDate.addProperty("dateTime", date(e) + "T" + str(e, "time") + ":00Z");
            startDate.addProperty("localDate", date(e));
            startDate.addProperty("localTime", str(e, "time") + ":00");
            startDate.addProperty("noSpecificTime", false);
            startDate.addProperty("timeTBA", false);
            dates.add("start", startDate);
            dates.add("end", startDate);
            o.add("dates", dates);
            JsonArray images = new JsonArray();
            JsonObject img = new JsonObject();
            img.addProperty("fallback", false);
            img.addProperty("height", 576);
            img.addProperty("ratio", "16_9");
            img.addProperty("url", str(e, "image"));
            img.addProperty("width", 1024);
            images.add(img);
            o.add("images", images);
            JsonObject venue = new JsonObject();
            venue.addProperty("name", str(e, "venue"));
            JsonObject city = new JsonObject();
            city.addProperty("name", str(e, "city"));
            venue.add("city", city);
            venue.add("country", codeName(str(e, "countryCode")));
            venue.getAsJsonObject("country").addProperty("countryCode", str(e, "countryCode"));
            JsonObject loc = new JsonObject();
            loc.addProperty("latitude", String.valueOf(dbl(e, "lat")));
            loc.addProperty("longitude", String.valueOf(dbl(e, "lng")));
            venue.add("location", loc);
            JsonArray venues = new JsonArray();
            venues.add(venue);
            JsonObject embedded = new JsonObject();
            embedded.add("venues", venues);
            o.add("_embedded", embedded);
            events.add(o);
        }
        JsonObject out = new JsonObject();
        if (events.size() > 0) {
            JsonObject embedded = new JsonObject();
            embedded.add("events", events);
            out.add("_embedded", embedded);
        }
        JsonObject pageObj = new JsonObject();
        pageObj.addProperty("number", page);
        pageObj.addProperty("size", size);
        pageObj.addProperty("totalElements", found.size());
        pageObj.addProperty("totalPages", (found.size() + size - 1) / size);
        out.add("page", pageObj);
        return out;
    }

    private JsonElement viagogo(Request r) {
        JsonArray items = new JsonArray();
        String keyword = r.q("q");
        for (JsonObject e : list("events")) {
            if (!(matches(str(e, "name"), keyword) || matches(str(e, "city"), keyword)) || !eventOn(e, r.q("dateLocal"), r.q("dateLocal"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Math.abs(str(e, "id").hashCode()));
            o.addProperty("name", str(e, "name"));
            o.addProperty("date_confirmed", true);
            o.addProperty("time_confirmed", true);
            o.addProperty("start_date", date(e) + "T" + str(e, "time") + ":00+00:00");
            o.addProperty("on_sale_date", date(e) + "T00:00:00+00:00");
            o.addProperty("status", "Normal");
            o.addProperty("type", "Main");
            JsonObject price = new JsonObject();
            price.addProperty("amount", dbl(e, "price"));
            price.addProperty("currency_code", "EUR");
            price.addProperty("display", "€" + str(e, "price"));
            o.add("min_ticket_price", price);
            JsonObject embedded = new JsonObject();
            JsonArray categories = new JsonArray();
            JsonObject category = new JsonObject();
            category.addProperty("id", 1);
            category.addProperty("name", str(e, "segment"));
            category.addProperty("role", "Main");
            JsonObject catEmbedded = new JsonObject();
            catEmbedded.add("external_mappings", new JsonArray());
            category.add("_embedded", catEmbedded);
            categories.add(category);
            embedded.add("categories", categories);
            embedded.add("external_mappings", new JsonArray());
            JsonObject genre = new JsonObject();
            genre.addProperty("name", str(e, "genre"));
            embedded.add("genre", genre);
            JsonObject venue = new JsonObject();
            venue.addProperty("id", Math.abs(str(e, "venue").hashCode()));
            venue.addProperty("name", str(e, "venue"));
            venue.addProperty("city", str(e, "city"));
            venue.addProperty("latitude", dbl(e, "lat"));
            venue.addProperty("longitude", dbl(e, "lng"));
            venue.addProperty("postal_code", "");
            venue.addProperty("state_province", "");
            JsonObject venueEmbedded = new JsonObject();
            venueEmbedded.add("country", codeName(str(e, "countryCode")));
            venueEmbedded.add("external_mappings", new JsonArray());
            venue.add("_embedded", venueEmbedded);
            embedded.add("venue", venue);
            o.add("_embedded", embedded);
            JsonObject links = new JsonObject();
            JsonObject page = new JsonObject();
            page.addProperty("href", "https://www.viagogo.com/E-" + str(e, "id"));
            page.addProperty("templated", false);
            links.add("event:webpage", page);
            links.add("page", page);
            o.add("_links", links);
            items.add(o);
        }
        JsonObject out = new JsonObject();
        JsonObject embedded = new JsonObject();
        embedded.add("items", items);
        out.add("_embedded", embedded);
        JsonObject self = new JsonObject();
        self.addProperty("href", "catalog/events/search");
        self.addProperty("templated", false);
        JsonObject links = new JsonObject();
        links.add("self", self);
        out.add("_links", links);
        out.addProperty("page", 1);
        out.addProperty("page_size", items.size());
        out.addProperty("total_items", items.size());
        return out;
    }

    /** An OAuth client-credentials answer: the token names the grant and the scope asked for. */
    private JsonElement token(Request r) {
        if (r.q("grant_type") == null) return null;
        // Any request naming a grant_type gets a token, with no client id or secret checked, as a
        // real OAuth token endpoint would. For example, grant_type=client_credentials with
        // scope=read gives the access_token local-client_credentials-read.
        JsonObject o = new JsonObject();
        o.addProperty("access_token", "local-" + r.q("grant_type") + (r.q("scope") == null ? "" : "-" + r.q("scope")));
        o.addProperty("expires_in", 3600);
        o.addProperty("token_type", "Bearer");
        if (r.q("scope") != null) o.addProperty("scope", r.q("scope"));
        return o;
    }

    // ---- tours (TourRadar) and things to do (Viator) ----

    private JsonElement tours(Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : list("tours")) {
            JsonObject start = t.getAsJsonObject("start_city");
            if (r.q("city") != null && !r.q("city").equals(String.valueOf(start.get("location_id").getAsInt()))) continue;
            if (r.q("country") != null && !r.q("country").equals(str(t, "country_id"))) continue;
            if (r.q("continent") != null && !r.q("continent").equals(str(t, "continent_id"))) continue;
            if (r.q("duration") != null && !inRange(t.get("tour_length_days").getAsDouble(), r.q("duration"))) continue;
            if (r.q("price") != null && !inRange(t.getAsJsonObject("prices").get("price_total").getAsDouble(), r.q("price"))) continue;
            found.add(t);
        }
        if ("price_asc".equals(r.q("sort_by")) || "price".equals(r.q("sort_by"))) {
            found.sort(Comparator.comparingDouble(t -> t.getAsJsonObject("prices").get("price_total").getAsDouble()));
        } else if ("duration_asc".equals(r.q("sort_by"))) {
            found.sort(Comparator.comparingInt(t -> t.get("tour_length_days").getAsInt()));
        }
        JsonObject out = new JsonObject();
        out.addProperty("current_page", (int) r.num("page", 1));
        JsonArray items = new JsonArray();
        found.forEach(items::add);
        out.add("items", items);
        out.addProperty("next_page", 0);
        return out;
    }

    /** A range filter "min,max" or, as TourSearchFilter.Range.formatRange sends it, "min-max" (either end may be empty). */
    private static boolean inRange(double value, String range) {
        String[] parts = range.split("[,-]", -1);
        return (parts[0].isEmpty() || value >= Double.parseDouble(parts[0]))
                && (parts.length < 2 || parts[1].isEmpty() || value <= Double.parseDouble(parts[1]));
    }

    private JsonElement tour(int id) {
        for (JsonObject t : list("tours")) {
            if (t.get("tour_id").getAsInt() == id) return t;
        }
        return null;
    }

    /** A product's detail: its search entry plus the itinerary (type and duration) that the detail carries. */
    private JsonObject productDetail(JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonObject itinerary = new JsonObject();
        itinerary.addProperty("itineraryType", str(t, "itineraryType"));
        itinerary.addProperty("privateTour", false);
        itinerary.addProperty("skipTheLine", false);
        itinerary.add("duration", t.get("duration"));
        o.add("itinerary", itinerary);
        return o;
    }

    /** The page a Viator request asks for: "count" entries from the 1-based "start" (all when it names none). */
    private static List<JsonObject> page(List<JsonObject> found, JsonObject pagination) {
        if (pagination == null) return found;
        int from = Math.min(found.size(), Math.max(0, pagination.get("start").getAsInt() - 1));
        return found.subList(from, Math.min(found.size(), from + pagination.get("count").getAsInt()));
    }

    private JsonElement viator(Request r) {
        String p = r.path;
        List<JsonObject> products = list("products");
        if (p.startsWith("/partner/products/") && !p.endsWith("/search")) {
            String code = p.substring(18);
            for (JsonObject t : products) if (code.equals(str(t, "productCode"))) return productDetail(t);
            return null;
        }
        JsonObject body = r.body == null ? new JsonObject() : r.body.getAsJsonObject();
        List<JsonObject> found = new ArrayList<>();
        if (p.equals("/partner/products/search")) {
            JsonObject filtering = body.has("filtering") ? body.getAsJsonObject("filtering") : new JsonObject();
            String destination = filtering.has("destination") ? filtering.get("destination").getAsString() : null;
            for (JsonObject t : products) {
                if (destination != null && !destination.equals(str(t, "destination"))) continue;
                double price = t.getAsJsonObject("pricing").getAsJsonObject("summary").get("fromPrice").getAsDouble();
                if (filtering.has("lowestPrice") && price < filtering.get("lowestPrice").getAsDouble()) continue;
                if (filtering.has("highestPrice") && price > filtering.get("highestPrice").getAsDouble()) continue;
                found.add(t);
            }
            if (body.has("sorting") && body.getAsJsonObject("sorting").has("sort")
                    && "PRICE".equals(body.getAsJsonObject("sorting").get("sort").getAsString())) {
                found.sort(Comparator.comparingDouble(t -> t.getAsJsonObject("pricing").getAsJsonObject("summary").get("fromPrice").getAsDouble()));
            }
            JsonObject out = new JsonObject();
            JsonArray arr = new JsonArray();
            page(found, body.getAsJsonObject("pagination")).forEach(arr::add);
            out.add("products", arr);
            out.addProperty("totalCount", found.size());
            return out;
        }
        if (p.equals("/partner/search/freetext")) {
            String text = body.has("searchTerm") ? body.get("searchTerm").getAsString() : "";
            for (JsonObject t : products) {
                if (matches(str(t, "title"), text) || matches(str(t, "city"), text) || matches(str(t, "description"), text)) found.add(t);
            }
            JsonObject result = new JsonObject();
            JsonArray arr = new JsonArray();
            JsonArray types = body.has("searchTypes") ? body.getAsJsonArray("searchTypes") : new JsonArray();
            page(found, types.size() > 0 ? types.get(0).getAsJsonObject().getAsJsonObject("pagination") : null).forEach(arr::add);
            result.add("results", arr);
            result.addProperty("totalCount", found.size());
            JsonObject out = new JsonObject();
            out.add("products", result);
            return out;
        }
        if (p.equals("/partner/locations/bulk")) {
            JsonArray wanted = body.has("locations") ? body.getAsJsonArray("locations") : new JsonArray();
            JsonArray locations = new JsonArray();
            for (JsonElement w : wanted) {
                for (JsonObject l : list("locations")) {
                    if (w.getAsString().equals(str(l, "reference"))) locations.add(l);
                }
            }
            JsonObject out = new JsonObject();
            out.add("locations", locations);
            return out;
        }
        return null;
    }

    // ---- places, routes, elevation ----

    private List<JsonObject> places() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list("countries")) {
            JsonObject p = c.deepCopy();
            p.addProperty("kind", "country");
            p.addProperty("country", str(c, "name"));
            p.addProperty("countryCode", str(c, "code"));
            out.add(p);
        }
        for (JsonObject c : list("cities")) {
            JsonObject p = c.deepCopy();
            p.addProperty("kind", "place");
            JsonObject country = country(str(c, "countryCode"));
            p.addProperty("country", country == null ? "" : str(country, "name"));
            p.addProperty("iso3", country == null ? "" : str(country, "iso3"));
            p.addProperty("continent", country == null ? "" : str(country, "continent"));
            out.add(p);
        }
        return out;
    }

    private List<JsonObject> searchPlaces(String text, Double lat, Double lng, int size) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : places()) if (matches(str(p, "name"), text)) found.add(p);
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(p -> distance(lat, lng, dbl(p, "lat"), dbl(p, "lng"))));
        }
        return found.subList(0, Math.min(size, found.size()));
    }

    private JsonElement mapboxPlaces(Request r, String query) {
        Double lat = null, lng = null;
        if (r.q("proximity") != null && r.q("proximity").contains(",")) {
            String[] p = r.q("proximity").split(",");
            lng = Double.parseDouble(p[0]);
            lat = Double.parseDouble(p[1]);
        }
        JsonArray features = new JsonArray();
        // Up to ten matches come back, nearest to proximity first when it is given, whatever limit
        // the request sends (Mapbox geocoding defaults to five). A name matches when it contains
        // the query, ignoring case, and relevance is always 1 instead of a ranking.
        for (JsonObject p : searchPlaces(query, lat, lng, 10)) {
            boolean isCountry = "country".equals(str(p, "kind"));
            JsonObject f = new JsonObject();
            f.addProperty("id", (isCountry ? "country." : "place.") + Math.abs(str(p, "name").hashCode()));
            f.addProperty("type", "Feature");
            JsonArray placeType = new JsonArray();
            placeType.add(isCountry ? "country" : "place");
            f.add("place_type", placeType);
            f.addProperty("relevance", 1);
            f.addProperty("text", str(p, "name"));
            f.addProperty("place_name", isCountry ? str(p, "name") : str(p, "name") + ", " + str(p, "country"));
            f.add("center", array(dbl(p, "lng"), dbl(p, "lat")));
            f.add("geometry", point(dbl(p, "lng"), dbl(p, "lat")));
            JsonObject props = new JsonObject();
            props.addProperty("short_code", isCountry ? str(p, "code").toLowerCase(Locale.ROOT) : null);
            props.addProperty("wikidata", "");
            f.add("properties", props);
            features.add(f);
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", "FeatureCollection");
        JsonArray q = new JsonArray();
        q.add(query.toLowerCase(Locale.ROOT));
        out.add("query", q);
        out.add("features", features);
        out.addProperty("attribution", "local");
        return out;
    }

    private JsonElement orsAutocomplete(Request r) {
        Double lat = r.q("focus.point.lat") == null ? null : r.num("focus.point.lat", 0);
        Double lng = r.q("focus.point.lon") == null ? null : r.num("focus.point.lon", 0);
        JsonArray features = new JsonArray();
        for (JsonObject p : searchPlaces(r.q("text"), lat, lng, (int) r.num("size", 10))) {
            boolean isCountry = "country".equals(str(p, "kind"));
            JsonObject f = new JsonObject();
            f.addProperty("type", "Feature");
            f.add("geometry", point(dbl(p, "lng"), dbl(p, "lat")));
            JsonObject props = new JsonObject();
            props.addProperty("id", str(p, "name"));
            props.addProperty("layer", isCountry ? "country" : "locality");
            props.addProperty("name", str(p, "name"));
            props.addProperty("label", isCountry ? str(p, "name") : str(p, "name") + ", " + str(p, "country"));
            props.addProperty("country", str(p, "country"));
            props.addProperty("country_a", isCountry ? str(p, "iso3") : str(p, "iso3"));
            props.addProperty("continent", str(p, "continent"));
            f.add("properties", props);
            features.add(f);
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", "FeatureCollection");
        out.add("features", features);
        return out;
    }

    /** "lng,lat;lng,lat;..." or a body's "coordinates" as [[lng,lat],...]. */
    private static List<double[]> coordinates(String text) {
        List<double[]> out = new ArrayList<>();
        for (String pair : text.split(";")) {
            String[] p = pair.split(",");
            out.add(new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])});
        }
        return out;
    }

    private static List<double[]> coordinates(JsonArray arr) {
        List<double[]> out = new ArrayList<>();
        for (JsonElement e : arr) {
            JsonArray p = e.getAsJsonArray();
            out.add(new double[]{p.get(0).getAsDouble(), p.get(1).getAsDouble()});
        }
        return out;
    }

    /** The given points joined by straight legs, each cut into ten steps; returns the line. */
    private static JsonArray line(List<double[]> points) {
        JsonArray line = new JsonArray();
        for (int i = 0; i < points.size(); i++) {
            double[] a = points.get(i);
            if (i == points.size() - 1) {
                line.add(array(a[0], a[1]));
                break;
            }
            double[] b = points.get(i + 1);
            for (int s = 0; s < 10; s++) {
                line.add(array(a[0] + (b[0] - a[0]) * s / 10, a[1] + (b[1] - a[1]) * s / 10));
            }
        }
        return line;
    }

    private static double[] legDistances(List<double[]> points) {
        double[] d = new double[points.size() - 1];
        for (int i = 0; i + 1 < points.size(); i++) {
            d[i] = distance(points.get(i)[1], points.get(i)[0], points.get(i + 1)[1], points.get(i + 1)[0]);
        }
        return d;
    }

    /** Metres per second for a profile name. */
    private static double speed(String profile) {
        return profile.contains("cycl") || profile.contains("bike") ? 4.5 : profile.contains("driv") ? 14 : 1.4;
    }

    private JsonElement mapboxDirections(String rest) {
        int slash = rest.indexOf('/');
        String profile = rest.substring(0, slash);
        List<double[]> points = coordinates(rest.substring(slash + 1));
        double[] legs = legDistances(points);
        double total = 0;
        JsonArray legArr = new JsonArray();
        for (double d : legs) {
            total += d;
            JsonObject leg = new JsonObject();
            leg.add("admins", new JsonArray());
            leg.addProperty("distance", d);
            leg.addProperty("duration", d / speed(profile));
            leg.addProperty("summary", "");
            leg.add("via_waypoints", new JsonArray());
            leg.addProperty("weight", d / speed(profile));
            legArr.add(leg);
        }
        JsonObject route = new JsonObject();
        route.addProperty("distance", total);
        route.addProperty("duration", total / speed(profile));
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "LineString");
        // The line is the given points joined straight, ten points per leg plus the last point,
        // sent as GeoJSON coordinates whatever the geometries parameter says. Mapbox Directions
        // follows roads and sends an encoded polyline unless GeoJSON is asked for. Durations
        // divide great-circle metres by a fixed speed, so 1 km of driving takes 1000/14 ≈ 71 s.
        geometry.add("coordinates", line(points));
        route.add("geometry", geometry);
        route.add("legs", legArr);
        route.addProperty("weight", total / speed(profile));
        route.addProperty("weight_name", profile.contains("cycl") ? "cyclability" : "auto");
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonArray waypoints = new JsonArray();
        for (double[] p : points) {
            JsonObject w = new JsonObject();
            w.addProperty("distance", 0);
            w.add("location", array(p[0], p[1]));
            w.addProperty("name", "");
            waypoints.add(w);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", "Ok");
        out.add("routes", routes);
        out.addProperty("uuid", Integer.toHexString(rest.hashCode()));
        out.add("waypoints", waypoints);
        return out;
    }

    private JsonElement orsDirections(Request r) {
        // Routes here are straight legs with zero ascent and descent and no steps, unlike
        // openrouteservice, which routes along roads. way_points index the line at 0, 10, 20 and
        // so on, because line cuts each leg into ten steps.
        String profile = r.path.substring(15, r.path.lastIndexOf('/'));
        List<double[]> points = coordinates(r.body.getAsJsonObject().getAsJsonArray("coordinates"));
        double[] legs = legDistances(points);
        double total = 0;
        JsonArray segments = new JsonArray();
        JsonArray wayPoints = new JsonArray();
        wayPoints.add(0);
        for (int i = 0; i < legs.length; i++) {
            total += legs[i];
            JsonObject seg = new JsonObject();
            seg.addProperty("distance", legs[i]);
            seg.addProperty("duration", legs[i] / speed(profile));
            seg.addProperty("ascent", 0);
            seg.addProperty("descent", 0);
            seg.add("steps", new JsonArray());
            segments.add(seg);
            wayPoints.add((i + 1) * 10);
        }
        JsonArray line = line(points);
        if (r.body.getAsJsonObject().has("elevation") && r.body.getAsJsonObject().get("elevation").getAsBoolean()) {
            for (JsonElement p : line) p.getAsJsonArray().add(elevation(p.getAsJsonArray().get(1).getAsDouble(), p.getAsJsonArray().get(0).getAsDouble()));
        }
        JsonObject props = new JsonObject();
        props.addProperty("ascent", 0);
        props.addProperty("descent", 0);
        JsonObject extras = new JsonObject();
        // The surface extra comes from the data file's landmarks, not from the road data
        // openrouteservice reads. Each step takes the code of the last landmark found within 500 m
        // of its midpoint, or 0. For one leg whose steps 4–9 lie near a landmark of surface 3,
        // values are [[0,4,0],[4,10,3]], and with equal steps the summary gives 40% and 60%.
        if (r.body.getAsJsonObject().has("extra_info") && r.body.getAsJsonObject().get("extra_info").toString().contains("\"surface\"")) extras.add("surface", surfaces(line));
        props.add("extras", extras);
        props.add("segments", segments);
        JsonObject summary = new JsonObject();
        summary.addProperty("distance", total);
        summary.addProperty("duration", total / speed(profile));
        props.add("summary", summary);
        props.add("way_points", wayPoints);
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "LineString");
        geometry.add("coordinates", line);
        JsonObject feature = new JsonObject();
        feature.addProperty("type", "Feature");
        feature.add("geometry", geometry);
        feature.add("properties", props);
        feature.add("bbox", new JsonArray());
        JsonArray features = new JsonArray();
        features.add(feature);
        JsonObject out = new JsonObject();
        out.addProperty("type", "FeatureCollection");
        out.add("features", features);
        out.add("bbox", new JsonArray());
        JsonObject metadata = new JsonObject();
        JsonObject query = new JsonObject();
        query.addProperty("profile", profile);
        metadata.add("query", query);
        out.add("metadata", metadata);
        return out;
    }

    /**
     * The route's "surface" extra: each step of the line takes the "surface" code of a data landmark within
     * 500 m of its middle, else 0 (unknown); runs of one code merge, the summary gives each code's share in %.
     */
    private JsonObject surfaces(JsonArray line) {
        JsonArray values = new JsonArray();
        Map<Integer, Double> metres = new LinkedHashMap<>();
        double total = 0;
        for (int i = 0; i + 1 < line.size(); i++) {
            JsonArray a = line.get(i).getAsJsonArray(), b = line.get(i + 1).getAsJsonArray();
            double lat = (a.get(1).getAsDouble() + b.get(1).getAsDouble()) / 2, lng = (a.get(0).getAsDouble() + b.get(0).getAsDouble()) / 2;
            int code = 0;
            for (JsonElement e : data.getAsJsonArray("landmarks")) {
                JsonObject l = e.getAsJsonObject();
                if (l.has("surface") && distance(lat, lng, dbl(l, "lat"), dbl(l, "lng")) <= 500) code = l.get("surface").getAsInt();
            }
            double d = distance(a.get(1).getAsDouble(), a.get(0).getAsDouble(), b.get(1).getAsDouble(), b.get(0).getAsDouble());
            total += d;
            metres.merge(code, d, Double::sum);
            JsonArray last = values.size() == 0 ? null : values.get(values.size() - 1).getAsJsonArray();
            if (last != null && last.get(2).getAsInt() == code) {
                last.set(1, new com.google.gson.JsonPrimitive(i + 1));
            } else {
                JsonArray run = new JsonArray();
                run.add(i);
                run.add(i + 1);
                run.add(code);
                values.add(run);
            }
        }
        JsonArray summary = new JsonArray();
        for (Map.Entry<Integer, Double> m : metres.entrySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("value", m.getKey());
            s.addProperty("distance", m.getValue());
            s.addProperty("amount", Math.round(m.getValue() / total * 10000) / 100.0);
            summary.add(s);
        }
        JsonObject surface = new JsonObject();
        surface.add("values", values);
        surface.add("summary", summary);
        return surface;
    }

    /** Height from the data file's nearest landmark or city, falling off with distance. */
    private double elevation(double lat, double lng) {
        double best = 0, nearest = Double.MAX_VALUE;
        for (JsonObject p : places()) {
            if (!p.has("elevation")) continue;
            double d = distance(lat, lng, dbl(p, "lat"), dbl(p, "lng"));
            if (d < nearest) {
                nearest = d;
                best = dbl(p, "elevation");
            }
        }
        // Heights are guessed from the nearest country or city with an elevation field, not from
        // terrain data as openrouteservice does. A place at 1000 m that is 50 km away gives
        // 1000×(1−0.25) = 750. From 160 km on, the factor stays at 0.2, giving 200, and with no
        // such place the height is 0.
        return Math.round(best * Math.max(0.2, 1 - nearest / 200000.0));
    }

    private JsonElement orsElevation(Request r) {
        JsonObject body = r.body.getAsJsonObject();
        JsonElement geometry = body.get("geometry");
        JsonArray coords = geometry.isJsonObject() ? geometry.getAsJsonObject().getAsJsonArray("coordinates") : geometry.getAsJsonArray();
        JsonArray out3d = new JsonArray();
        for (JsonElement p : coords) {
            JsonArray a = p.getAsJsonArray();
            out3d.add(array(a.get(0).getAsDouble(), a.get(1).getAsDouble(), elevation(a.get(1).getAsDouble(), a.get(0).getAsDouble())));
        }
        JsonObject out = new JsonObject();
        out.addProperty("attribution", "local");
        out.add("geometry", out3d);
        out.addProperty("timestamp", System.currentTimeMillis());
        out.addProperty("version", "0.2.1");
        return out;
    }

    private JsonElement orsPois(Request r) {
        JsonObject geometry = r.body.getAsJsonObject().getAsJsonObject("geometry");
        JsonElement geo = geometry.getAsJsonObject("geojson").get("coordinates");
        JsonArray center = geo.getAsJsonArray().get(0).isJsonArray() ? geo.getAsJsonArray().get(0).getAsJsonArray() : geo.getAsJsonArray();
        double lng = center.get(0).getAsDouble(), lat = center.get(1).getAsDouble();
        double buffer = geometry.has("buffer") ? geometry.get("buffer").getAsDouble() : 2000;
        JsonArray features = new JsonArray();
        // Every landmark within buffer metres of the first coordinate comes back, 2000 m by
        // default, whatever filters the request sets, and each is grouped as tourism.
        // openrouteservice's POI search applies the request's category filters and its whole
        // geometry.
        for (JsonObject l : list("landmarks")) {
            double d = distance(lat, lng, dbl(l, "lat"), dbl(l, "lng"));
            if (d > buffer) continue;
            JsonObject f = new JsonObject();
            f.addProperty("type", "Feature");
            f.add("geometry", point(dbl(l, "lng"), dbl(l, "lat")));
            JsonObject props = new JsonObject();
            props.addProperty("osm_id", l.get("id").getAsLong());
            props.addProperty("osm_type", 1);
            props.addProperty("distance", d);
            JsonObject categories = new JsonObject();
            JsonObject category = new JsonObject();
            category.addProperty("category_name", str(l, "category"));
            category.addProperty("category_group", "tourism");
            categories.add("1", category);
            props.add("category_ids", categories);
            JsonObject tags = new JsonObject();
            tags.addProperty("name", str(l, "title"));
            props.add("osm_tags", tags);
            f.add("properties", props);
            features.add(f);
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", "FeatureCollection");
        out.add("features", features);
        out.add("bbox", new JsonArray());
        return out;
    }

    // ---- borders ----

    private JsonElement nominatim(Request r) {
        JsonObject c = country(r.q("q"));
        JsonArray out = new JsonArray();
        if (c == null) return out;
        // Only a country's name or code finds anything, and the answer is that one entry with its
        // border ring always included. Nominatim searches every kind of place and adds geojson
        // only when polygon_geojson is asked for.
        JsonObject hit = new JsonObject();
        hit.addProperty("display_name", str(c, "name"));
        hit.addProperty("lat", str(c, "lat"));
        hit.addProperty("lon", str(c, "lng"));
        JsonObject geojson = new JsonObject();
        geojson.addProperty("type", "Polygon");
        JsonArray rings = new JsonArray();
        rings.add(c.getAsJsonArray("border"));
        geojson.add("coordinates", rings);
        hit.add("geojson", geojson);
        out.add(hit);
        return out;
    }

    private JsonElement geoline(Request r) {
        JsonArray features = new JsonArray();
        for (String id : r.q("ids").split(",")) {
            for (JsonObject c : list("countries")) {
                if (!id.trim().equals(str(c, "wikidata"))) continue;
                JsonObject f = new JsonObject();
                f.addProperty("type", "Feature");
                f.addProperty("id", id.trim());
                f.add("properties", new JsonObject());
                JsonObject geometry = new JsonObject();
                geometry.addProperty("type", "MultiLineString");
                JsonArray lines = new JsonArray();
                lines.add(c.getAsJsonArray("border"));
                geometry.add("coordinates", lines);
                f.add("geometry", geometry);
                features.add(f);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", "FeatureCollection");
        out.add("features", features);
        return out;
    }

    // ---- Wikipedia ----

    private JsonObject wikiPage(JsonObject l, double distance) {
        JsonObject page = new JsonObject();
        page.addProperty("pageid", l.get("id").getAsInt());
        page.addProperty("ns", 0);
        page.addProperty("title", str(l, "title"));
        page.addProperty("description", str(l, "description"));
        page.addProperty("descriptionsource", "local");
        page.addProperty("extract", str(l, "extract"));
        page.addProperty("pageimage", str(l, "title"));
        JsonArray coordinates = new JsonArray();
        JsonObject coordinate = new JsonObject();
        coordinate.addProperty("lat", dbl(l, "lat"));
        coordinate.addProperty("lon", dbl(l, "lng"));
        coordinate.addProperty("primary", "");
        coordinate.addProperty("type", str(l, "category"));
        coordinate.addProperty("globe", "earth");
        coordinates.add(coordinate);
        page.add("coordinates", coordinates);
        if (str(l, "image") != null) {
            JsonObject thumb = new JsonObject();
            thumb.addProperty("source", str(l, "image"));
            thumb.addProperty("width", 640);
            thumb.addProperty("height", 480);
            page.add("thumbnail", thumb);
            page.add("original", thumb);
        }
        if (distance >= 0) page.addProperty("distanceInMeters", (int) distance);
        return page;
    }

    private static JsonObject queryPages(JsonObject pages) {
        JsonObject query = new JsonObject();
        query.add("pages", pages);
        JsonObject out = new JsonObject();
        out.add("query", query);
        return out;
    }

    private JsonElement wikiNearby(Request r) {
        String[] at = r.q("ggscoord").split("\\|");
        double lat = Double.parseDouble(at[0]), lng = Double.parseDouble(at[1]);
        double radius = r.num("ggsradius", 10000);
        int limit = (int) r.num("ggslimit", 10);
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject l : list("landmarks")) {
            if (distance(lat, lng, dbl(l, "lat"), dbl(l, "lng")) <= radius) near.add(l);
        }
        near.sort(Comparator.comparingDouble(l -> distance(lat, lng, dbl(l, "lat"), dbl(l, "lng"))));
        JsonObject pages = new JsonObject();
        for (JsonObject l : near.subList(0, Math.min(limit, near.size()))) {
            JsonObject page = wikiPage(l, distance(lat, lng, dbl(l, "lat"), dbl(l, "lng")));
            page.addProperty("index", pages.size());
            pages.add(str(l, "id"), page);
        }
        return queryPages(pages);
    }

    private JsonElement wikiPages(Request r) {
        JsonObject pages = new JsonObject();
        for (JsonObject l : list("landmarks")) {
            if ((r.q("pageids") != null && r.q("pageids").equals(str(l, "id")))
                    || (r.q("titles") != null && r.q("titles").equalsIgnoreCase(str(l, "title")))) {
                pages.add(str(l, "id"), wikiPage(l, -1));
            }
        }
        return queryPages(pages);
    }

    // ---- photos and translation ----

    private JsonElement photos(Request r) {
        String query = r.q("query") == null ? "" : r.q("query");
        JsonArray results = new JsonArray();
        for (JsonObject p : list("photos")) {
            boolean tagged = false;
            for (JsonElement t : p.getAsJsonArray("tags")) {
                // A photo is kept when one of its tag titles appears inside the query, so "paris
                // eiffel tower" finds a photo tagged "paris". page is ignored, and total counts
                // only the returned photos, while Unsplash ranks all photos and reports every
                // match.
                tagged |= query.toLowerCase(Locale.ROOT).contains(t.getAsJsonObject().get("title").getAsString().toLowerCase(Locale.ROOT));
            }
            if (!tagged) continue;
            if (r.q("orientation") != null && !r.q("orientation").equals(str(p, "orientation"))) continue;
            results.add(p);
            if (results.size() >= r.num("per_page", 10)) break;
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.addProperty("total", results.size());
        out.addProperty("total_pages", results.size() == 0 ? 0 : 1);
        return out;
    }

    /** Word by word through the data file's small glossary; unknown words stay as they are. */
    private JsonElement translate(Request r) {
        JsonObject body = r.body.getAsJsonObject();
        String target = body.get("target").getAsString();
        JsonObject glossary = data.getAsJsonObject("glossary").has(target) ? data.getAsJsonObject("glossary").getAsJsonObject(target) : new JsonObject();
        JsonArray translations = new JsonArray();
        JsonElement q = body.get("q");
        JsonArray texts = q.isJsonArray() ? q.getAsJsonArray() : new JsonArray();
        if (!q.isJsonArray()) texts.add(q);
        for (JsonElement text : texts) {
            StringBuilder out = new StringBuilder();
            // Translation goes word by word instead of by whole sentences, as Google Translate
            // works. The split keeps each non-word character as its own piece, so "Good morning!"
            // becomes "Good", " ", "morning", "!". Lookup uses the lower-case word, and unknown
            // pieces keep their case, giving "bueno morning!" when the glossary holds only good.
            for (String word : text.getAsString().split("(?<=\\W)|(?=\\W)")) {
                JsonElement t = glossary.get(word.toLowerCase(Locale.ROOT));
                out.append(t == null ? word : t.getAsString());
            }
            JsonObject translation = new JsonObject();
            translation.addProperty("translatedText", out.toString());
            translations.add(translation);
        }
        JsonObject dataObj = new JsonObject();
        dataObj.add("translations", translations);
        JsonObject out = new JsonObject();
        out.add("data", dataObj);
        return out;
    }
}
