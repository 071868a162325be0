/*
 * Stand-in for the freight service's driver API (https://<host>/api/v1/driver/), which cannot be
 * had here. It serves every endpoint of the app's AppService under /api/v1/driver/ with in-memory
 * state: it issues a 4-digit code per mobile number (the SMS is a line on stdout: "SMS to 09...:
 * code 1234"), checks it, issues bearer tokens and checks the Authorization header, keeps each
 * driver's profile and vehicle, filters and pages the cargos (PAGE_SIZE = 10), turns a cargo
 * request into a load and changes the load's status on cancel and arrival, and records locations.
 * Cargos, provinces and vehicle types come from cargos.json, provinces.json and vehicle_types.json
 * beside this class on the class path.
 *
 * New drivers are created on their first correct code with an empty profile, is_active true and
 * is_verified true (no review step here).
 *
 * The cargo owner's side, which the app does not have, is the method advanceLoad(loadId, status):
 * e.g. advanceLoad(id, "in_progress") confirms a requested load so the driver can claim arrival.
 *
 * Run alone (Gson 2.10.1 on the class path, the JSON files copied beside the classes):
 *   javac -cp gson-2.10.1.jar -d /tmp/fs-classes stubs/freightserver/*.java
 *   cp stubs/freightserver/*.json /tmp/fs-classes/freightserver/
 *   java -cp /tmp/fs-classes:gson-2.10.1.jar freightserver.FreightServer 8080
 * It listens on 127.0.0.1 only and prints its base URL.
 */
package freightserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the driver API over the JDK's HttpServer, running one request's routing at a time. handle
 * runs route inside synchronized(this), the same lock that codeFor, advanceLoad and locations
 * take, so calls from test code do not interleave with a request that is changing the in-memory
 * state. route answers the two OTP calls first and demands a Bearer token found in tokens for
 * every later call. It then tries the fixed method-and-path pairs, then the id-carrying paths by
 * regex, and ends in 404. A thrown ApiError becomes its HTTP status plus an envelope whose msgText
 * holds its Persian text, and any other RuntimeException becomes 422; results that return normally
 * are wrapped by ok in the success envelope with status 200. Each Load keeps the same JsonObject
 * that sits in cargos, so Load.setStatus rewrites that cargo's status and driver_id in place. This
 * is how a requested cargo drops out of the cargo search, which keeps only pending cargos, and how
 * a canceled one shows up there again.
 */
public final class FreightServer {
    public static final String BASE_PATH = "/api/v1/driver/";
    public static final int PAGE_SIZE = 10;
    static final int OTP_SECONDS = 120;
    static final Set<String> LOAD_STATUSES =
            Set.of("pending", "confirmed", "requested", "canceled", "in_progress", "ended", "suspended");
    static final DateTimeFormatter CARGO_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One location report: which driver, where, when. */
    public record LocationFix(int driverId, double lat, double lng, Instant at) {}

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final List<JsonObject> cargos = seed("cargos.json");
    private final List<JsonObject> provinces = seed("provinces.json");
    private final List<JsonObject> vehicleTypes = seed("vehicle_types.json");
    private final Map<String, Otp> codes = new HashMap<>();        // by mobile
    private final Map<String, Driver> drivers = new HashMap<>();   // by mobile
    private final Map<String, Driver> tokens = new HashMap<>();    // by access token
    private final List<Load> loads = new ArrayList<>();
    private final List<LocationFix> locations = new ArrayList<>();
    private final List<int[]> contactViews = new ArrayList<>();    // {driver id, cargo id}

    private FreightServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(BASE_PATH, this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static FreightServer start(int port) {
        try {
            return new FreightServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        FreightServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Freight stand-in server: http://127.0.0.1:" + server.port() + BASE_PATH);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code issued to this mobile (null if none). */
    public synchronized String codeFor(String mobile) {
        Otp otp = codes.get(mobile);
        return otp == null ? null : otp.code;
    }

    /** The owner's side: moves a load to another status (e.g. "in_progress"). */
    public synchronized void advanceLoad(int loadId, String status) {
        if (!LOAD_STATUSES.contains(status)) throw new IllegalArgumentException("unknown status " + status);
        Load load = loads.stream().filter(l -> l.id == loadId).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown load " + loadId));
        load.setStatus(status);
    }

    public synchronized List<LocationFix> locations() {
        return List.copyOf(locations);
    }

    // Dispatch ---------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String json;
        try {
            synchronized (this) {
                json = route(ex);
            }
        } catch (RuntimeException thrown) {
            // Anything else thrown while reading the request is a body of the wrong shape.
            ApiError e = thrown instanceof ApiError a ? a
                    : new ApiError(422, "The body has a wrong shape: " + thrown, "اطلاعات ارسال شده صحیح نیست");
            status = e.status;
            JsonObject err = new JsonObject();
            err.addProperty("message", e.getMessage());
            err.addProperty("success", false);
            err.add("data", JsonNull.INSTANCE);
            err.add("msgText", GSON.toJsonTree(List.of(e.persian)));
            json = GSON.toJson(err);
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private String route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().substring(BASE_PATH.length());
        JsonObject body = parse(ex.getRequestBody().readAllBytes());
        String call = method + " " + path;

        if (call.equals("POST auth/otp/request")) return ok(otpRequest(body));
        if (call.equals("POST auth/otp/submit")) return ok(otpSubmit(body));

        String header = ex.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        Driver driver = tokens.get(token);
        if (driver == null) throw new ApiError(401, "Unauthenticated.", "لطفا دوباره وارد حساب کاربری خود شوید");

        Matcher m;
        switch (call) {
            case "POST auth/logout":
                tokens.remove(token);
                return ok(JsonNull.INSTANCE);
            case "POST profile/me":
                return ok(driver.toJson());
            case "PATCH profile/update":
                return ok(updateProfile(driver, body));
            case "GET profile/vehicle/types":
                return ok(page(vehicleTypes, 1, vehicleTypes.size()));
            case "GET profile/vehicle/my":
                return ok(driver.plate == null ? JsonNull.INSTANCE : driver.vehicleJson());
            case "PATCH profile/vehicle/update":
                return ok(updateVehicle(driver, body));
            case "POST cargos":
                return ok(page(cargos.stream().filter(cargoFilter(body)).toList(), pageOf(body), PAGE_SIZE));
            case "POST cargos/loads/my":
                return ok(page(driverLoads(driver), pageOf(body), PAGE_SIZE));
            case "POST location":
                return GSON.toJson(recordLocation(driver, body));
            case "POST provinces/search":
                String term = str(body, "term") == null ? "" : str(body, "term").trim();
                return ok(page(provinces.stream().filter(p -> str(p, "title").contains(term)).toList(),
                        pageOf(body), PAGE_SIZE));
        }
        if (method.equals("GET") && (m = match("cargos/show/(\\d+)", path)) != null) {
            return ok(cargo(m));
        }
        if (method.equals("GET") && (m = match("cargos/(\\d+)/view_contact", path)) != null) {
            JsonObject cargo = cargo(m);
            contactViews.add(new int[]{driver.id, cargo.get("id").getAsInt()});
            System.out.println("Driver " + driver.mobile + " viewed the contact of cargo " + cargo.get("id"));
            JsonObject contact = new JsonObject();
            contact.add("mobile", cargo.getAsJsonObject("user").get("mobile"));
            return ok(contact);
        }
        if (method.equals("POST") && (m = match("cargos/cancel/(\\d+)", path)) != null) {
            int cargoId = cargo(m).get("id").getAsInt();
            Load load = loads.stream().filter(l -> l.driverId == driver.id && l.cargoId() == cargoId && l.isCancelable())
                    .findFirst().orElseThrow(() -> new ApiError(404, "No request of yours on this cargo.",
                            "درخواستی از شما برای این بار ثبت نشده است"));
            load.setStatus("canceled");
            return ok(JsonNull.INSTANCE);
        }
        if (method.equals("POST") && (m = match("cargos/loads/request/(\\d+)", path)) != null) {
            JsonObject cargo = cargo(m);
            if (!"pending".equals(str(cargo, "status"))) {
                throw new ApiError(422, "The cargo is not pending.", "این بار دیگر قابل درخواست نیست");
            }
            Load load = new Load(loads.size() + 1, cargo, driver.id);
            loads.add(load);
            load.setStatus("requested");
            return ok(new JsonArray());
        }
        if (method.equals("DELETE") && (m = match("cargos/loads/cancel/(\\d+)", path)) != null) {
            Load load = load(driver, m);
            if (!load.isCancelable()) throw new ApiError(422, "The load cannot be canceled.", "لغو این بار امکان‌پذیر نیست");
            load.setStatus("canceled");
            return ok(new JsonArray());
        }
        if (method.equals("POST") && (m = match("cargos/loads/claim_arrival/(\\d+)", path)) != null) {
            Load load = load(driver, m);
            if (!load.status.equals("in_progress")) {
                throw new ApiError(422, "The load is not in progress.", "پایان سفر فقط برای بار در حال انجام ممکن است");
            }
            load.setStatus("ended");
            return ok(new JsonArray());
        }
        throw new ApiError(404, "Not found.", "آدرس درخواست شده یافت نشد");
    }

    // Endpoints ---------------------------------------------------

    private JsonObject otpRequest(JsonObject body) {
        String mobile = str(body, "mobile");
        if (mobile == null || !mobile.matches("09\\d{9}")) {
            throw new ApiError(422, "The mobile is invalid.", "شماره موبایل خود را به صورت صحیح وارد کنید");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(mobile, new Otp(code, Instant.now().plusSeconds(OTP_SECONDS)));
        System.out.println("SMS to " + mobile + ": code " + code);
        JsonObject res = new JsonObject();
        res.addProperty("otp_expires_in", OTP_SECONDS);
        return res;
    }

    private JsonObject otpSubmit(JsonObject body) {
        String mobile = str(body, "mobile");
        Otp otp = mobile == null ? null : codes.get(mobile);
        if (otp == null || otp.used || Instant.now().isAfter(otp.expiresAt) || !otp.code.equals(str(body, "otp"))) {
            throw new ApiError(422, "The code is wrong.", "کد وارد شده صحیح نیست");
        }
        otp.used = true;
        Driver driver = drivers.get(mobile);
        String action = driver == null ? "register" : "login";
        if (driver == null) {
            driver = new Driver(drivers.size() + 1, mobile);
            drivers.put(mobile, driver);
        }
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, driver);
        JsonObject res = new JsonObject();
        res.addProperty("access_token", token);
        res.addProperty("token_type", "Bearer");
        res.addProperty("action", action);
        return res;
    }

    private JsonObject updateProfile(Driver driver, JsonObject body) {
        String first = str(body, "first_name"), last = str(body, "last_name"), code = str(body, "national_code");
        if (first == null || first.isBlank()) throw new ApiError(422, "first_name is required.", "نام خود را وارد کنید");
        if (last == null || last.isBlank()) throw new ApiError(422, "last_name is required.", "نام خانوادگی خود را وارد کنید");
        if (code == null || !code.matches("\\d{10}")) {
            throw new ApiError(422, "national_code must be 10 digits.", "کد ملی خود را درست وارد کنید");
        }
        driver.firstName = first;
        driver.lastName = last;
        driver.nationalCode = code;
        driver.cardNumber = str(body, "card_number");
        driver.iban = str(body, "iban");
        return driver.toJson();
    }

    private JsonObject updateVehicle(Driver driver, JsonObject body) {
        JsonElement typeId = body.get("vehicle_type_id");
        JsonObject type = vehicleTypes.stream()
                .filter(t -> typeId != null && !typeId.isJsonNull() && t.get("id").getAsString().equals(typeId.getAsString()))
                .findFirst().orElseThrow(() -> new ApiError(422, "Unknown vehicle_type_id.", "نوع ناوگان خود را وارد کنید"));
        String plate = str(body, "vehicle_plate_number"), smartCode = str(body, "vehicle_smart_code");
        if (plate == null || plate.isBlank()) throw new ApiError(422, "vehicle_plate_number is required.", "شماره پلاک رو به درستی وارد کنید");
        if (smartCode == null || smartCode.length() != 7) {
            throw new ApiError(422, "vehicle_smart_code must be 7 characters.", "شماره هوشمند ناوگان خود را وارد کنید");
        }
        // Kept without the separators the app sends ("12 ب 345-67" -> "12ب34567"): the app splits
        // the plate it reads back by position.
        driver.plate = plate.replace(" ", "").replace("-", "");
        driver.smartCode = smartCode;
        driver.vehicleType = type;
        return driver.vehicleJson();
    }

    private Predicate<JsonObject> cargoFilter(JsonObject body) {
        List<String> from = ids(body, "from_province_id"), to = ids(body, "to_province_id");
        List<String> types = ids(body, "vehicle_type_ids");
        LocalDate startFrom = day(body, "to_be_started_at_from"), finishTo = day(body, "to_be_finished_at_to");
        return c -> "pending".equals(str(c, "status"))
                && (from.isEmpty() || from.contains(str(c, "from_province_id")))
                && (to.isEmpty() || to.contains(str(c, "to_province_id")))
                && (types.isEmpty() || c.getAsJsonArray("vehicle_types").asList().stream()
                        .anyMatch(t -> types.contains(str(t.getAsJsonObject(), "id"))))
                && (startFrom == null || (str(c, "to_be_started_at") != null
                        && !LocalDateTime.parse(str(c, "to_be_started_at"), CARGO_DATE).toLocalDate().isBefore(startFrom)))
                && (finishTo == null || (str(c, "to_be_finished_at") != null
                        && !LocalDateTime.parse(str(c, "to_be_finished_at"), CARGO_DATE).toLocalDate().isAfter(finishTo)));
    }

    private List<JsonObject> driverLoads(Driver driver) {
        List<JsonObject> mine = new ArrayList<>();
        for (int i = loads.size() - 1; i >= 0; i--) {
            if (loads.get(i).driverId == driver.id) mine.add(loads.get(i).toJson());
        }
        return mine;
    }

    private JsonObject recordLocation(Driver driver, JsonObject body) {
        JsonElement lat = body.get("lat"), lng = body.get("long");
        if (lat == null || lng == null || lat.isJsonNull() || lng.isJsonNull()) {
            throw new ApiError(422, "lat and long are required.", "مختصات ارسال نشده است");
        }
        LocationFix fix = new LocationFix(driver.id, lat.getAsDouble(), lng.getAsDouble(), Instant.now());
        locations.add(fix);
        System.out.println("Location of driver " + driver.mobile + ": " + fix.lat() + ", " + fix.lng());
        return new JsonObject();
    }

    // Helpers ---------------------------------------------------

    private JsonObject cargo(Matcher m) {
        String id = m.group(1);
        return cargos.stream().filter(c -> str(c, "id").equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "Cargo not found.", "بار مورد نظر یافت نشد"));
    }

    private Load load(Driver driver, Matcher m) {
        int id = Integer.parseInt(m.group(1));
        return loads.stream().filter(l -> l.id == id && l.driverId == driver.id).findFirst()
                .orElseThrow(() -> new ApiError(404, "Load not found.", "بار مورد نظر یافت نشد"));
    }

    private static String ok(JsonElement body) {
        JsonObject res = new JsonObject();
        res.addProperty("success", true);
        res.addProperty("msg", "عملیات با موفقیت انجام شد");
        res.add("msgText", GSON.toJsonTree(List.of("عملیات با موفقیت انجام شد")));
        res.addProperty("status", 200);
        res.add("body", body);
        return GSON.toJson(res);
    }

    private static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonObject res = new JsonObject();
        res.addProperty("current_page", page);
        JsonArray data = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(data::add);
        res.add("data", data);
        return res;
    }

    private static int pageOf(JsonObject body) {
        JsonElement page = body.get("page");
        return page == null || page.isJsonNull() ? 1 : Math.max(1, page.getAsInt());
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    /** A string member, or null when absent or JSON null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static List<String> ids(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || !e.isJsonArray()) return List.of();
        return e.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList();
    }

    /** A Gregorian "Y-M-D" date, unpadded or padded; null when absent or empty. */
    private static LocalDate day(JsonObject body, String key) {
        String s = str(body, key);
        if (s == null || s.isBlank()) return null;
        String[] p = s.trim().split("-");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw new ApiError(422, key + " is not a Y-M-D date.", "تاریخ وارد شده صحیح نیست");
        }
    }

    private static JsonObject parse(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new ApiError(422, "The body is not a JSON object.", "اطلاعات ارسال شده صحیح نیست");
        }
    }

    private static List<JsonObject> seed(String name) {
        try (InputStream in = FreightServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException(name + " is not on the class path beside FreightServer");
            List<JsonObject> list = new ArrayList<>();
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()
                    .forEach(e -> list.add(e.getAsJsonObject()));
            return list;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // State ---------------------------------------------------

    private static final class Otp {
        final String code;
        final Instant expiresAt;
        boolean used;

        Otp(String code, Instant expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Driver {
        final int id;
        final String mobile;
        String firstName, lastName, nationalCode, cardNumber, iban, plate, smartCode;
        JsonObject vehicleType;

        Driver(int id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("mobile", mobile);
            o.addProperty("first_name", firstName);
            o.addProperty("last_name", lastName);
            o.addProperty("national_code", nationalCode);
            o.addProperty("card_number", cardNumber);
            o.addProperty("iban", iban);
            o.add("vehicle", vehicleType == null ? JsonNull.INSTANCE : vehicleType.deepCopy());
            o.addProperty("is_active", true);
            o.addProperty("is_verified", true);
            return o;
        }

        JsonObject vehicleJson() {
            JsonObject o = new JsonObject();
            o.addProperty("vehicle_plate_number", plate);
            o.addProperty("vehicle_smart_code", smartCode);
            o.add("vehicle_type", vehicleType.get("title"));
            return o;
        }
    }

    /** A driver's request on a cargo; the cargo's own status follows it. */
    private static final class Load {
        final int id;
        final JsonObject cargo;
        final int driverId;
        String status;

        Load(int id, JsonObject cargo, int driverId) {
            this.id = id;
            this.cargo = cargo;
            this.driverId = driverId;
        }

        int cargoId() {
            return cargo.get("id").getAsInt();
        }

        boolean isCancelable() {
            return status.equals("pending") || status.equals("requested");
        }

        /** A canceled load frees its cargo: it is pending again, with no driver. */
        void setStatus(String status) {
            this.status = status;
            boolean freed = status.equals("canceled");
            cargo.addProperty("status", freed ? "pending" : status);
            cargo.addProperty("driver_id", freed ? null : driverId);
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("cargo_id", cargoId());
            o.addProperty("driver_id", driverId);
            o.add("user_id", cargo.get("user_id"));
            o.addProperty("status", status);
            o.add("cargo", cargo.deepCopy());
            return o;
        }
    }

    private static final class ApiError extends RuntimeException {
        final int status;
        final String persian;

        ApiError(int status, String message, String persian) {
            super(message);
            this.status = status;
            this.persian = persian;
        }
    }
}
