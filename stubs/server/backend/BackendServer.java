// Backend replacement: stands in for the app's REST API (oauth/token and api/...) and for the admin
// dataset server of ValidateDatabaseActivity (admin/...), both on one loopback port. State is kept in
// memory and seeded from stubs/server/seed.json on every start.
//
// Start: java -cp <gson-2.10.1.jar> stubs/server/backend/BackendServer.java [port] [seed file]
// Stop:  type "stop" on its input, or POST /shutdown. In-process: new BackendServer().start(0), stop().
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class BackendServer {

    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    /** User fields the app reads and writes (User and Registration entities). */
    private static final String[] PROFILE = {"email", "country", "project", "phoneNumber", "userType",
            "concentrateBrand", "name", "village", "township", "gender", "farmersId"};
    private static final Pattern RULE = Pattern.compile("\\s*([A-Za-z_][A-Za-z0-9_]*)\\s*(>=|<=|=)\\s*(-?\\d+(?:\\.\\d+)?)\\s*");
    private static final String SESSION_COOKIE = "admin_session";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private final Path seedFile;
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService executor;
    private CountDownLatch stopped = new CountDownLatch(0);

    // State, rebuilt from the seed on start
    private JsonObject seed;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Map<Long, JsonObject> records = new LinkedHashMap<>();
    private final Map<Long, Long> recordOwners = new HashMap<>();
    private final List<JsonObject> recipes = new ArrayList<>();
    private final List<JsonObject> passwordResets = new ArrayList<>();
    private final Map<String, JsonObject> transactions = new LinkedHashMap<>();
    private final Map<String, Voucher> vouchers = new LinkedHashMap<>();
    private final Set<String> adminSessions = new HashSet<>();
    private long nextUserId, nextContractId, nextRecordId, nextCycleId;

    static final class User {
        long id;
        String password;
        final JsonObject profile = new JsonObject();
        final List<Contract> contracts = new ArrayList<>();
    }

    static final class Contract {
        long id, userId, credits;
        Instant startDate, expiryDate;
        String subscription;
    }

    static final class Token {
        final long userId;
        final Instant expires;

        Token(long userId, Instant expires) {
            this.userId = userId;
            this.expires = expires;
        }
    }

    static final class Voucher {
        JsonObject data;
        final Set<Long> redeemedBy = new HashSet<>();
        final List<Instant> redemptions = new ArrayList<>();
    }

    /** An answer; thrown to end a request early with an error status. */
    static final class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonElement body;
        byte[] raw;
        String contentType = "application/json; charset=utf-8";
        boolean shutdown;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, JsonElement body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    /** One request: method, decoded path segments, query, headers and body. */
    static final class Request {
        final String method;
        final String[] path;
        final Map<String, String> query;
        final HttpExchange exchange;
        final String body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            List<String> segments = new ArrayList<>();
            for (String s : exchange.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) {
                    segments.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
            path = segments.toArray(new String[0]);
            query = parseForm(exchange.getRequestURI().getRawQuery());
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        Map<String, String> form() {
            return parseForm(body);
        }

        JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(body);
                if (element.isJsonObject()) {
                    return element.getAsJsonObject();
                }
            } catch (JsonParseException e) {
                // answered below
            }
            throw new Reply(400, error("invalid_request", "The body must be a JSON object."));
        }

        /** The address the client used for this server, for absolute image links. */
        String base() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1") + "/";
        }
    }

    public BackendServer() {
        this(Paths.get(DEFAULT_SEED));
    }

    public BackendServer(Path seedFile) {
        this.seedFile = seedFile;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(Paths.get(args.length > 1 ? args[1] : DEFAULT_SEED));
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Backend replacement listening on " + server.url() + " (type stop to end)");
        Thread input = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    if (line.trim().equals("stop")) {
                        server.stop();
                        return;
                    }
                }
            } catch (IOException e) {
                // no usable input: POST /shutdown still stops the server
            }
        });
        input.setDaemon(true);
        input.start();
        server.awaitStop();
    }

    /** Loads the seed and listens on 127.0.0.1; port 0 picks a free port. Returns the port. */
    public synchronized int start(int port) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already started");
        }
        load(JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        stopped = new CountDownLatch(1);
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            stopped.countDown();
        }
    }

    public void awaitStop() throws InterruptedException {
        stopped.await();
    }

    /** Base address for the torrerio.server.url setting, e.g. "http://127.0.0.1:8765/". */
    public synchronized String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---------------------------------------------------------------------------------------------
    // Seed

    private void load(JsonObject data) {
        seed = data;
        users.clear();
        accessTokens.clear();
        refreshTokens.clear();
        records.clear();
        recordOwners.clear();
        recipes.clear();
        passwordResets.clear();
        transactions.clear();
        vouchers.clear();
        adminSessions.clear();
        nextUserId = nextContractId = nextRecordId = nextCycleId = 1;
        for (JsonElement e : array(data, "users")) {
            JsonObject o = e.getAsJsonObject();
            User user = new User();
            user.id = o.get("id").getAsLong();
            user.password = o.get("password").getAsString();
            copyProfile(o, user.profile);
            users.put(user.id, user);
            nextUserId = Math.max(nextUserId, user.id + 1);
            for (JsonElement c : array(o, "contracts")) {
                JsonObject co = c.getAsJsonObject();
                int months = co.has("validForMonths") ? co.get("validForMonths").getAsInt() : 0;
                Contract contract = newContract(user, co.get("credits").getAsLong(), months, str(co, "subscription"));
                if (co.has("id")) {
                    contract.id = co.get("id").getAsLong();
                    nextContractId = Math.max(nextContractId, contract.id + 1);
                }
                if (co.has("startDate")) {
                    contract.startDate = Instant.parse(co.get("startDate").getAsString());
                    contract.expiryDate = Instant.parse(co.get("expiryDate").getAsString());
                }
            }
        }
        for (JsonElement e : array(data, "vouchers")) {
            Voucher voucher = new Voucher();
            voucher.data = e.getAsJsonObject();
            vouchers.put(voucher.data.get("code").getAsString().toUpperCase(Locale.ROOT), voucher);
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    // ---------------------------------------------------------------------------------------------
    // Routing

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            synchronized (this) {
                reply = route(request);
            }
        } catch (Reply r) {
            reply = r;
        } catch (RuntimeException e) {
            reply = new Reply(500, error("server_error", String.valueOf(e)));
        }
        byte[] bytes = reply.raw != null ? reply.raw
                : reply.body != null ? GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8)
                : null;
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        if (bytes != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        exchange.sendResponseHeaders(reply.status, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
        if (reply.shutdown) {
            new Thread(this::stop).start();
        }
    }

    private Reply route(Request r) {
        String[] p = r.path;
        String m = r.method;
        if (match(p, "oauth/token")) {
            return m.equals("POST") ? token(r) : notAllowed();
        }
        if (match(p, "api/users/registrations")) {
            return m.equals("POST") ? register(r) : notAllowed();
        }
        if (match(p, "api/users/passwordresets")) {
            return m.equals("POST") ? passwordReset(r) : notAllowed();
        }
        if (match(p, "api/users/@me")) {
            switch (m) {
                case "GET": return ok(userJson(bearer(r)));
                case "PUT": return updateMe(r, bearer(r));
                case "DELETE": return deleteMe(bearer(r));
                default: return notAllowed();
            }
        }
        if (match(p, "api/users/*/recipe")) {
            return m.equals("POST") ? recipe(r, p[2]) : notAllowed();
        }
        if (match(p, "api/feedingrecords")) {
            return m.equals("GET") ? listRecords(bearer(r)) : notAllowed();
        }
        if (match(p, "api/feedingrecord")) {
            return m.equals("POST") ? saveRecord(r, bearer(r), null) : notAllowed();
        }
        if (match(p, "api/feedingrecord/*")) {
            switch (m) {
                case "PUT": return saveRecord(r, bearer(r), p[2]);
                case "DELETE": return deleteRecord(bearer(r), p[2]);
                default: return notAllowed();
            }
        }
        if (match(p, "api/suppliers/area")) {
            return m.equals("POST") ? suppliers(r) : notAllowed();
        }
        if (match(p, "api/reviewimages")) {
            return m.equals("GET") ? reviewImages(r) : notAllowed();
        }
        if (match(p, "api/transactions")) {
            return m.equals("POST") ? transaction(r, bearer(r)) : notAllowed();
        }
        if (match(p, "api/voucher/*")) {
            return m.equals("GET") ? lookUp(r, voucher(p[2])) : notAllowed();
        }
        if (match(p, "api/voucher/*/redeem")) {
            return m.equals("POST") ? redeem(bearer(r), voucher(p[2])) : notAllowed();
        }
        if (match(p, "admin/login")) {
            return m.equals("POST") ? adminLogin(r) : notAllowed();
        }
        if (match(p, "admin/feedtypes")) {
            return m.equals("GET") ? adminFeedTypes(r) : notAllowed();
        }
        if (match(p, "admin/datasets")) {
            return m.equals("GET") ? adminDatasets(r) : notAllowed();
        }
        if (match(p, "admin/datasets/*/preset")) {
            return m.equals("GET") ? adminPreset(r, p[2]) : notAllowed();
        }
        if (match(p, "images/*")) {
            return m.equals("GET") ? image(p[1]) : notAllowed();
        }
        if (match(p, "shutdown")) {
            if (!m.equals("POST")) {
                return notAllowed();
            }
            Reply reply = new Reply(204, null);
            reply.shutdown = true;
            return reply;
        }
        throw new Reply(404, error("not_found", "No such path."));
    }

    private static boolean match(String[] path, String pattern) {
        String[] parts = pattern.split("/");
        if (parts.length != path.length) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].equals("*") && !parts[i].equals(path[i])) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------------------------------------
    // OAuth and users

    private Reply token(Request r) {
        Map<String, String> form = r.form();
        if (!str(seed, "clientId").equals(form.get("client_id")) || !str(seed, "clientSecret").equals(form.get("client_secret"))) {
            throw new Reply(401, oauthError("invalid_client", "Client authentication failed."));
        }
        String grant = form.getOrDefault("grant_type", "");
        User user;
        if (grant.equals("password")) {
            user = findUser(form.get("username"));
            if (user == null || !user.password.equals(form.get("password"))) {
                throw new Reply(401, oauthError("invalid_grant", "The user credentials were incorrect."));
            }
        } else if (grant.equals("refresh_token")) {
            Long userId = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
            user = userId == null ? null : users.get(userId);
            if (user == null) {
                throw new Reply(401, oauthError("invalid_grant", "The refresh token is invalid."));
            }
        } else {
            throw new Reply(400, oauthError("unsupported_grant_type", "Use password or refresh_token."));
        }
        long seconds = seed.has("accessTokenSeconds") ? seed.get("accessTokenSeconds").getAsLong() : 3600;
        String access = newSecret();
        String refresh = newSecret();
        accessTokens.put(access, new Token(user.id, Instant.now().plusSeconds(seconds)));
        refreshTokens.put(refresh, user.id);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("token_type", "Bearer");
        tokens.addProperty("expires_in", seconds);
        tokens.addProperty("access_token", access);
        tokens.addProperty("refresh_token", refresh);
        return ok(tokens);
    }

    /** The user of the request's bearer token; 401 without a valid, unexpired one. */
    private User bearer(Request r) {
        String header = r.header("Authorization");
        if (header != null && header.startsWith("Bearer ")) {
            Token token = accessTokens.get(header.substring(7).trim());
            if (token != null && token.expires.isAfter(Instant.now()) && users.containsKey(token.userId)) {
                return users.get(token.userId);
            }
        }
        throw new Reply(401, error("unauthenticated", "A valid bearer token is needed."));
    }

    /** Finds a user by e-mail (any case) or phone number. */
    private User findUser(String login) {
        if (login == null || login.trim().isEmpty()) {
            return null;
        }
        String key = login.trim();
        for (User user : users.values()) {
            if (key.equalsIgnoreCase(str(user.profile, "email")) || key.equals(str(user.profile, "phoneNumber"))) {
                return user;
            }
        }
        return null;
    }

    private Reply register(Request r) {
        JsonObject body = r.json();
        String email = blankToNull(str(body, "email"));
        String phone = blankToNull(str(body, "phoneNumber"));
        String password = str(body, "password");
        JsonObject errors = new JsonObject();
        if (password == null || password.isEmpty()) {
            addError(errors, "password", "validation.required");
        }
        if (email == null && phone == null) {
            addError(errors, "email", "validation.required_without:phoneNumber");
        }
        if (email != null && findUser(email) != null) {
            addError(errors, "email", "validation.user_not_exists");
        }
        if (phone != null && findUser(phone) != null) {
            addError(errors, "phoneNumber", "validation.user_not_exists");
        }
        checkValid(errors);
        User user = new User();
        user.id = nextUserId++;
        user.password = password;
        JsonObject signup = seed.getAsJsonObject("signup");
        if (signup != null && signup.has("concentrateBrand")) {
            user.profile.addProperty("concentrateBrand", signup.get("concentrateBrand").getAsString());
        }
        copyProfile(body, user.profile);
        user.profile.remove("email");
        user.profile.remove("phoneNumber");
        if (email != null) {
            user.profile.addProperty("email", email);
        }
        if (phone != null) {
            user.profile.addProperty("phoneNumber", phone);
        }
        if (signup != null && signup.has("contract")) {
            JsonObject c = signup.getAsJsonObject("contract");
            newContract(user, c.get("credits").getAsLong(), c.get("validForMonths").getAsInt(), str(c, "subscription"));
        }
        users.put(user.id, user);
        return new Reply(201, userJson(user));
    }

    private Reply passwordReset(Request r) {
        String email = blankToNull(str(r.json(), "email"));
        User user = email == null ? null : findUser(email);
        if (user == null || !email.equalsIgnoreCase(str(user.profile, "email"))) {
            JsonObject errors = new JsonObject();
            addError(errors, "email", "validation.exists");
            checkValid(errors);
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("userId", user.id);
        reset.addProperty("email", email);
        reset.addProperty("token", newSecret());
        reset.addProperty("requestedAt", date(Instant.now()));
        passwordResets.add(reset);
        System.out.println("Password reset requested for " + email + ": token " + reset.get("token").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "A password reset link has been sent.");
        return new Reply(201, answer);
    }

    /** PUT @me: a body with "password" changes the password, any other body updates the profile. */
    private Reply updateMe(Request r, User user) {
        JsonObject body = r.json();
        JsonObject errors = new JsonObject();
        if (body.has("password")) {
            if (!user.password.equals(str(body, "currentPassword"))) {
                addError(errors, "currentPassword", "validation.current_password");
            }
            String password = str(body, "password");
            if (password == null || password.isEmpty()) {
                addError(errors, "password", "validation.required");
            }
            checkValid(errors);
            user.password = password;
            return new Reply(204, null);
        }
        for (String key : new String[]{"email", "phoneNumber"}) {
            String value = body.has(key) ? blankToNull(str(body, key)) : null;
            User other = findUser(value);
            if (other != null && other != user) {
                addError(errors, key, "validation.user_not_exists");
            }
        }
        checkValid(errors);
        for (String key : PROFILE) {
            if (body.has(key)) {
                String value = str(body, key);
                if (value == null) {
                    user.profile.remove(key);
                } else {
                    user.profile.addProperty(key, value);
                }
            }
        }
        return ok(userJson(user));
    }

    private Reply deleteMe(User user) {
        users.remove(user.id);
        accessTokens.values().removeIf(t -> t.userId == user.id);
        refreshTokens.values().removeIf(id -> id == user.id);
        recordOwners.entrySet().removeIf(e -> {
            if (e.getValue() == user.id) {
                records.remove(e.getKey());
                return true;
            }
            return false;
        });
        return new Reply(204, null);
    }

    private JsonObject userJson(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", user.id);
        for (String key : PROFILE) {
            if (user.profile.has(key)) {
                o.add(key, user.profile.get(key));
            }
        }
        JsonArray contracts = new JsonArray();
        for (Contract c : user.contracts) {
            contracts.add(contractJson(c));
        }
        o.add("contracts", contracts);
        return o;
    }

    private static JsonObject contractJson(Contract c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("userId", c.userId);
        o.addProperty("credits", c.credits);
        o.addProperty("startDate", date(c.startDate));
        o.addProperty("expiryDate", date(c.expiryDate));
        o.addProperty("subscription", c.subscription);
        return o;
    }

    private Contract newContract(User user, long credits, int months, String subscription) {
        Contract c = new Contract();
        c.id = nextContractId++;
        c.userId = user.id;
        c.credits = credits;
        c.startDate = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        c.expiryDate = c.startDate.atZone(ZoneOffset.UTC).plusMonths(months).toInstant();
        c.subscription = subscription != null ? subscription : "pro";
        user.contracts.add(c);
        return c;
    }

    /** Stores a recipe and takes its credits (as UserService.getPriceOfRecipe counts them). */
    private Reply recipe(Request r, String userId) {
        User user = bearer(r);
        User owner = users.get(parseId(userId));
        if (owner == null) {
            throw new Reply(404, error("not_found", "No such user."));
        }
        if (owner != user) {
            throw new Reply(403, error("forbidden", "Recipes can only be added for the token's user."));
        }
        JsonObject body = r.json();
        String feedType = blankToNull(str(body, "feedType"));
        if (feedType == null) {
            JsonObject errors = new JsonObject();
            addError(errors, "feedType", "validation.required");
            checkValid(errors);
        }
        String code = feedType.toLowerCase(Locale.ROOT);
        int price = code.contains("_smallholder_") ? 0 : code.contains("_high_") ? 2 : 1;
        Instant now = Instant.now();
        List<Contract> active = new ArrayList<>();
        long available = 0;
        for (Contract c : user.contracts) {
            if (c.expiryDate.isAfter(now)) {
                active.add(c);
                available += c.credits;
            }
        }
        if (available < price) {
            throw new Reply(402, error("not_enough_credits", "The user has " + available + " credit(s), the recipe costs " + price + "."));
        }
        active.sort(Comparator.comparing(c -> c.expiryDate));
        long due = price;
        for (Contract c : active) {
            long taken = Math.min(due, c.credits);
            c.credits -= taken;
            due -= taken;
        }
        body.addProperty("userId", user.id);
        body.addProperty("credits", price);
        body.addProperty("receivedAt", date(now));
        recipes.add(body);
        JsonObject answer = new JsonObject();
        answer.addProperty("credits", price);
        answer.addProperty("creditsLeft", available - price);
        return new Reply(201, answer);
    }

    // ---------------------------------------------------------------------------------------------
    // Feeding records

    private Reply listRecords(User user) {
        JsonArray list = new JsonArray();
        records.forEach((id, record) -> {
            if (recordOwners.get(id) == user.id) {
                list.add(record);
            }
        });
        return ok(list);
    }

    /** POST (id null) creates a record, PUT replaces the user's record with that id. */
    private Reply saveRecord(Request r, User user, String recordId) {
        long id;
        if (recordId == null) {
            id = 0;
        } else {
            id = parseId(recordId);
            if (!userOwns(user, id)) {
                throw new Reply(404, error("not_found", "No such feeding record."));
            }
        }
        JsonObject body = r.json();
        if (blankToNull(str(body, "title")) == null) {
            JsonObject errors = new JsonObject();
            addError(errors, "title", "validation.required");
            checkValid(errors);
        }
        if (recordId == null) {
            id = nextRecordId++;
        }
        body.addProperty("id", id);
        for (JsonElement e : array(body, "poundCycleRecords")) {
            JsonObject cycle = e.getAsJsonObject();
            if (!cycle.has("id") || cycle.get("id").getAsLong() <= 0) {
                cycle.addProperty("id", nextCycleId++);
            } else {
                nextCycleId = Math.max(nextCycleId, cycle.get("id").getAsLong() + 1);
            }
        }
        records.put(id, body);
        recordOwners.put(id, user.id);
        return new Reply(recordId == null ? 201 : 200, body);
    }

    private Reply deleteRecord(User user, String recordId) {
        long id = parseId(recordId);
        if (!userOwns(user, id)) {
            throw new Reply(404, error("not_found", "No such feeding record."));
        }
        records.remove(id);
        recordOwners.remove(id);
        return new Reply(204, null);
    }

    private boolean userOwns(User user, long recordId) {
        Long owner = recordOwners.get(recordId);
        return owner != null && owner == user.id;
    }

    // ---------------------------------------------------------------------------------------------
    // Suppliers, review images, transactions, vouchers

    /** Suppliers within the radius (km) of the point, nearest first, by haversine distance. */
    private Reply suppliers(Request r) {
        Map<String, String> form = r.form();
        JsonObject errors = new JsonObject();
        double latitude = number(form, "latitude", -90, 90, errors);
        double longitude = number(form, "longitude", -180, 180, errors);
        double radius = form.containsKey("radius") ? number(form, "radius", 0, 20040, errors)
                : seed.get("supplierRadiusKm").getAsDouble();
        checkValid(errors);
        Map<Long, JsonObject> labels = new HashMap<>();
        for (JsonElement e : array(seed, "labels")) {
            labels.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, Double> distances = new HashMap<>();
        for (JsonElement e : array(seed, "suppliers")) {
            JsonObject s = e.getAsJsonObject();
            double lat = s.get("latitude").getAsDouble();
            double lon = s.get("longitude").getAsDouble();
            double distance = haversineKm(latitude, longitude, lat, lon);
            if (distance > radius) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "name", "subtitle", "description", "address", "town", "phone", "www"}) {
                if (s.has(key)) {
                    o.add(key, s.get(key));
                }
            }
            if (s.has("image")) {
                o.addProperty("image", r.base() + s.get("image").getAsString());
            }
            o.addProperty("geolocationLatitude", lat);
            o.addProperty("geolocationLongitude", lon);
            JsonArray supplierLabels = new JsonArray();
            for (JsonElement id : array(s, "labels")) {
                JsonObject label = labels.get(id.getAsLong());
                if (label != null) {
                    supplierLabels.add(label);
                }
            }
            o.add("labels", supplierLabels);
            found.add(o);
            distances.put(o, distance);
        }
        found.sort(Comparator.comparing(distances::get));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return ok(list);
    }

    static double haversineKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private Reply reviewImages(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(seed, "reviewImages")) {
            JsonObject o = new JsonObject();
            o.add("id", e.getAsJsonObject().get("id"));
            o.addProperty("image", r.base() + e.getAsJsonObject().get("image").getAsString());
            list.add(o);
        }
        return ok(list);
    }

    /** A plain PNG in a colour taken from the name, for the image links of suppliers and reviews. */
    private static Reply image(String name) {
        if (!name.endsWith(".png")) {
            throw new Reply(404, error("not_found", "Only .png images are served."));
        }
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, y < 150 ? colour.getRGB() : colour.darker().getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new Reply(500, error("server_error", e.toString()));
        }
        Reply reply = new Reply(200, null);
        reply.raw = out.toByteArray();
        reply.contentType = "image/png";
        return reply;
    }

    /**
     * Stores a purchase and gives the user the credit pack's credits (the number its product id ends
     * in) as a contract, as a redeemed voucher does; sending the same order again answers 200 with the
     * stored one and adds nothing. A product id that is no credit pack of the seed is refused.
     */
    private Reply transaction(Request r, User user) {
        JsonObject body = r.json();
        JsonObject errors = new JsonObject();
        for (String key : new String[]{"orderId", "productId", "purchaseToken"}) {
            if (blankToNull(str(body, key)) == null) {
                addError(errors, key, "validation.required");
            }
        }
        checkValid(errors);
        JsonObject stored = transactions.get(str(body, "orderId"));
        if (stored != null) {
            return ok(stored);
        }
        JsonObject packs = seed.getAsJsonObject("creditPacks");
        String productId = str(body, "productId");
        if (!array(packs, "productIds").contains(new JsonPrimitive(productId))) {
            addError(errors, "productId", "validation.exists");
            checkValid(errors);
        }
        long credits = Long.parseLong(productId.substring(productId.lastIndexOf('.') + 1));
        newContract(user, credits, packs.get("validForMonths").getAsInt(), "pro");
        body.addProperty("userId", user.id);
        body.addProperty("receivedAt", date(Instant.now()));
        transactions.put(str(body, "orderId"), body);
        return new Reply(201, body);
    }

    private Voucher voucher(String code) {
        Voucher voucher = vouchers.get(code.trim().toUpperCase(Locale.ROOT));
        if (voucher == null) {
            throw new Reply(404, error("not_found", "No such voucher."));
        }
        return voucher;
    }

    /**
     * The voucher's data; a caller with a valid bearer token who may not redeem it (again) gets the
     * redeem's refusal instead. Without a token the lookup answers as before.
     */
    private Reply lookUp(Request r, Voucher voucher) {
        User user;
        try {
            user = bearer(r);
        } catch (Reply unauthenticated) {
            return ok(voucher.data);
        }
        checkRedeemable(user, voucher);
        return ok(voucher.data);
    }

    /** 422 when the user has redeemed the voucher already or its monthly limit is reached. */
    private void checkRedeemable(User user, Voucher voucher) {
        JsonObject errors = new JsonObject();
        if (voucher.redeemedBy.contains(user.id)) {
            addError(errors, "code", "validation.voucher_already_redeemed");
        }
        if (voucher.data.has("maxUsagePerMonth")) {
            YearMonth month = YearMonth.now(ZoneOffset.UTC);
            long used = voucher.redemptions.stream().filter(i -> YearMonth.from(i.atZone(ZoneOffset.UTC)).equals(month)).count();
            if (used >= voucher.data.get("maxUsagePerMonth").getAsInt()) {
                addError(errors, "code", "validation.voucher_monthly_limit");
            }
        }
        checkValid(errors);
    }

    /**
     * Adds a contract with the voucher's credits and months, and gives the user its brand. Each user
     * redeems a voucher once; maxUsagePerMonth caps the redemptions of all users in a month.
     */
    private Reply redeem(User user, Voucher voucher) {
        checkRedeemable(user, voucher);
        Contract contract = newContract(user, voucher.data.get("credits").getAsLong(), voucher.data.get("validForMonths").getAsInt(), "pro");
        String brand = blankToNull(str(voucher.data, "concentrateBrand"));
        if (brand != null) {
            user.profile.addProperty("concentrateBrand", brand);
        }
        voucher.redeemedBy.add(user.id);
        voucher.redemptions.add(Instant.now());
        return new Reply(201, contractJson(contract));
    }

    // ---------------------------------------------------------------------------------------------
    // Admin dataset server (cookie session)

    private Reply adminLogin(Request r) {
        Map<String, String> form = r.form();
        for (JsonElement e : array(seed.getAsJsonObject("admin"), "users")) {
            JsonObject admin = e.getAsJsonObject();
            if (str(admin, "username").equals(form.get("username")) && str(admin, "password").equals(form.get("password"))) {
                String session = newSecret();
                adminSessions.add(session);
                JsonObject answer = new JsonObject();
                answer.addProperty("username", str(admin, "username"));
                Reply reply = ok(answer);
                reply.headers.put("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly");
                return reply;
            }
        }
        throw new Reply(401, error("invalid_credentials", "Unknown user name or wrong password."));
    }

    private void adminSession(Request r) {
        String cookies = r.header("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(SESSION_COOKIE) && adminSessions.contains(pair[1])) {
                    return;
                }
            }
        }
        throw new Reply(401, error("unauthenticated", "Log in at admin/login first."));
    }

    /** Feed types under the FeedType entity's own field names (_id, _typeName, ...). */
    private Reply adminFeedTypes(Request r) {
        adminSession(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : array(seed.getAsJsonObject("admin"), "feedTypes")) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(entry -> o.add("_" + entry.getKey(), entry.getValue()));
            list.add(o);
        }
        return ok(list);
    }

    private JsonObject feedType(long id) {
        for (JsonElement e : array(seed.getAsJsonObject("admin"), "feedTypes")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The preset addresses of the datasets, of one feed type when the query names it. */
    private Reply adminDatasets(Request r) {
        adminSession(r);
        Long feedType = r.query.containsKey("feedType") ? parseId(r.query.get("feedType")) : null;
        JsonArray list = new JsonArray();
        for (JsonElement e : array(seed.getAsJsonObject("admin"), "datasets")) {
            JsonObject dataset = e.getAsJsonObject();
            boolean fits = feedType == null;
            for (JsonElement id : array(dataset, "feedTypes")) {
                fits |= feedType != null && id.getAsLong() == feedType;
            }
            if (fits) {
                list.add("admin/datasets/" + str(dataset, "name") + "/preset");
            }
        }
        return ok(list);
    }

    /** Downloads a dataset's preset as its validation messages: a summary, each problem, a verdict. */
    private Reply adminPreset(Request r, String name) {
        adminSession(r);
        JsonObject dataset = null;
        for (JsonElement e : array(seed.getAsJsonObject("admin"), "datasets")) {
            if (name.equals(str(e.getAsJsonObject(), "name"))) {
                dataset = e.getAsJsonObject();
            }
        }
        if (dataset == null) {
            throw new Reply(404, error("not_found", "No such dataset."));
        }
        List<String> problems = new ArrayList<>();
        String feedTypeName = "any feed type";
        if (r.query.containsKey("feedType")) {
            long id = parseId(r.query.get("feedType"));
            JsonObject feedType = feedType(id);
            boolean listed = false;
            for (JsonElement e : array(dataset, "feedTypes")) {
                listed |= e.getAsLong() == id;
            }
            if (feedType == null) {
                problems.add("Feed type " + id + " is unknown.");
            } else {
                feedTypeName = "feed type " + str(feedType, "referenceName") + " (" + id + ")";
                if (!listed) {
                    problems.add("Dataset " + name + " is not meant for " + feedTypeName + ".");
                }
            }
        }
        List<String> columns = new ArrayList<>();
        array(dataset, "columns").forEach(c -> columns.add(c.getAsString()));
        JsonArray rows = array(dataset, "rows");
        Map<String, double[]> ranges = new HashMap<>();
        for (int i = 0; i < rows.size(); i++) {
            JsonArray row = rows.get(i).getAsJsonArray();
            String rowName = "Row " + (i + 1) + " (" + row.get(0).getAsString() + ")";
            if (row.size() != columns.size()) {
                problems.add(rowName + " has " + row.size() + " values, expected " + columns.size() + ".");
            }
            for (int c = 1; c < Math.min(row.size(), columns.size()); c++) {
                try {
                    double value = Double.parseDouble(row.get(c).getAsString());
                    double[] range = ranges.computeIfAbsent(columns.get(c), k -> new double[]{value, value});
                    range[0] = Math.min(range[0], value);
                    range[1] = Math.max(range[1], value);
                } catch (NumberFormatException e) {
                    problems.add(rowName + ": '" + row.get(c).getAsString() + "' in column " + columns.get(c) + " is not a number.");
                }
            }
        }
        JsonArray rules = array(dataset, "rules");
        for (JsonElement e : rules) {
            String rule = e.getAsString();
            Matcher m = RULE.matcher(rule);
            if (!m.matches()) {
                problems.add("Rule '" + rule + "' cannot be read.");
                continue;
            }
            double bound = Double.parseDouble(m.group(3));
            double[] range = ranges.get(m.group(1));
            if (!columns.contains(m.group(1))) {
                problems.add("Rule '" + rule + "' names the unknown column " + m.group(1) + ".");
            } else if (range != null && (m.group(2).equals(">=") && range[1] < bound || m.group(2).equals("<=") && range[0] > bound
                    || m.group(2).equals("=") && (range[0] > bound || range[1] < bound))) {
                problems.add("Rule '" + rule + "' cannot be met: " + m.group(1) + " ranges from " + range[0] + " to " + range[1] + ".");
            }
        }
        JsonArray messages = new JsonArray();
        messages.add("Preset " + name + " for " + feedTypeName + ": " + rows.size() + " ingredient(s), " + rules.size() + " rule(s).");
        problems.forEach(messages::add);
        messages.add(problems.isEmpty() ? "Preset is valid." : problems.size() + " problem(s) found.");
        return ok(messages);
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    private static Reply notAllowed() {
        throw new Reply(405, error("method_not_allowed", "Method not allowed on this path."));
    }

    private static JsonObject error(String error, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject oauthError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    private static void addError(JsonObject errors, String field, String rule) {
        if (!errors.has(field)) {
            errors.add(field, new JsonArray());
        }
        errors.getAsJsonArray(field).add(rule);
    }

    /** 422 with the validation rules that failed, per field. */
    private static void checkValid(JsonObject errors) {
        if (errors.size() > 0) {
            JsonObject body = new JsonObject();
            body.addProperty("message", "The given data was invalid.");
            body.add("errors", errors);
            throw new Reply(422, body);
        }
    }

    private static void copyProfile(JsonObject from, JsonObject to) {
        for (String key : PROFILE) {
            String value = str(from, key);
            if (value != null) {
                to.addProperty(key, value);
            }
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            JsonObject errors = new JsonObject();
            addError(errors, key, "validation.string");
            checkValid(errors);
        }
        return e.getAsString();
    }

    private static String blankToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private static double number(Map<String, String> form, String key, double min, double max, JsonObject errors) {
        try {
            double value = Double.parseDouble(form.getOrDefault(key, ""));
            if (value >= min && value <= max) {
                return value;
            }
            addError(errors, key, "validation.between:" + min + "," + max);
        } catch (NumberFormatException e) {
            addError(errors, key, "validation.numeric");
        }
        return 0;
    }

    private static long parseId(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new Reply(404, error("not_found", "No such id: " + s));
        }
    }

    private static String date(Instant instant) {
        return instant.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private String newSecret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> form = new LinkedHashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return form;
    }
}
