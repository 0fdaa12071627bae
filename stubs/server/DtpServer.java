// Stub server: a small working replacement of the app's web API (the real server can't be had).
// It serves, on 127.0.0.1, every route that DTP_ApiClient, DTP_PROMOClient and YouTubeApiClient
// call: accounts, passwords, profile, addresses, purchases and backups are kept in memory; drum
// brands, kit categories, preset kits, artists, expansion packs and the video list come from the
// data files in stubs/server/data, with the pictures they name (stubs/server/data/images, plain
// placeholders). start() runs it at the address of config.ServerConfig (the
// system property dtp.server.url, by default http://127.0.0.1:8089/) and sets that property.
// Request field names are the ones the app's request classes send (its hidden-string helper hands
// them over as written), so they are spelt here as the app sends them.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.BufferedInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the app's HTTP API on a loopback socket. A daemon pool thread accepts connections, and
 * each connection is handed to another pool thread, which parses one request into an Exchange,
 * replies and closes the socket. handle returns files under /uploads/ and /images/ directly. Every
 * other path goes through route while holding the class lock, so the static account, token, trial,
 * upgrade and mail maps are only touched by one request at a time. A null reply becomes 404 and a
 * RuntimeException becomes 400 with its message. start() may move to a free port and rewrites
 * dtp.server.url, so clients must read that property only after it returns.
 */
public final class DtpServer {

    // Field names as the app's request classes send them.
    static final String AUTH_HEADER = "}xq{x";
    static final String LOGIN_EMAIL = "~}u\u007f", LOGIN_PASSWORD = "}zpzx";
    static final String SIGNUP_EMAIL = "~rtz~", SIGNUP_PASSWORD = "~rt{{", SIGNUP_NAME = "~rtz|", SIGNUP_SOCIAL_NAME = "~rt{y";
    static final String RESET_EMAIL = "~rtz~", RESET_CODE = "~rtz}", RESET_PASSWORD = "~rtz|";
    static final String CHANGE_OLD = "~rt{\u007f", CHANGE_NEW = "~rtz|";
    static final String EDIT_NAME = "~rt{{", EDIT_IMAGE = "~rt{y";
    static final String ADDR_ONE = "~ru\u007fs", ADDR_TWO = "~ru\u007fr", ADDR_CITY = "~rux{", ADDR_COUNTRY = "~ruxz",
            ADDR_FIRST = "~ruxy", ADDR_LAST = "~ruxx", ADDR_STATE = "~rux\u007f", ADDR_ZIP = "~rux~";
    static final String PURCHASE_PRODUCT = "~ru{{", PURCHASE_ORDER = "~ru{z", PURCHASE_DATE = "~ru{y";
    static final String BACKUP_DRUMS = "~xs}|", BACKUP_KITS = "~xs}s";
    static final String PROMO_EMAIL = "~}u\u007f", PROMO_DEVICE = "~rtys", PROMO_ORDER = "~rtyr", PROMO_CODE = "~rz}~";
    // The promo client compares the status and the trial flags with these wire values.
    static final String PROMO_OK = "}y{zr", PROMO_TRUE = "~xq}";

    static final long TRIAL_MILLIS = 7L * 24 * 60 * 60 * 1000;

    static final class Account {
        int id;
        String email, name, passwordHash, salt, token, resetCode;
        String image = "";
        String backupTime = "";
        String productId, transactionId, purchaseDate;
        final List<JsonObject> addresses = new ArrayList<>();
        JsonObject userData;
    }

    static final class Trial {
        String email, deviceId, requestIdentifier;
        boolean verified;
        long startedAt;
    }

    static final class Upgrade {
        String email, order, code;
        boolean verified;
    }

    private static ServerSocket server;
    private static ExecutorService pool;
    private static final Gson gson = new Gson();
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, Account> tokens = new HashMap<>();
    private static final List<Trial> trials = new ArrayList<>();
    private static final List<Upgrade> upgrades = new ArrayList<>();
    private static final Map<String, String> mails = new HashMap<>();
    private static int nextUserId = 1, nextAddressId = 1;

    private DtpServer() {
    }

    /** Starts the server at the configured address (once) and points the app's setting at it. */
    public static synchronized String start() throws IOException {
        String url = System.getProperty("dtp.server.url", "http://127.0.0.1:8089/");
        if (server == null) {
            URI uri = URI.create(url);
            try {
                server = new ServerSocket(uri.getPort(), 50, InetAddress.getByName("127.0.0.1"));
            } catch (java.net.BindException inUse) {
                // another server of this JVM (an earlier test's class loader) holds the port: take a free one
                server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            }
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "dtp-stub-server");
                t.setDaemon(true);
                return t;
            });
            final ServerSocket listening = server;
            pool.execute(() -> {
                while (!listening.isClosed()) {
                    try {
                        Socket client = listening.accept();
                        pool.execute(() -> serve(client));
                    } catch (IOException closed) {
                        // stop() closed the socket
                    }
                }
            });
            url = "http://127.0.0.1:" + server.getLocalPort() + "/";
            System.setProperty("dtp.server.url", url);
        }
        return url;
    }

    public static synchronized void stop() throws IOException {
        if (server != null) {
            server.close();
            pool.shutdownNow();
            server = null;
        }
    }

    /** The last mail the server "sent" to this address (reset codes, upgrade codes, trial links). */
    public static synchronized String lastMail(String email) {
        return mails.get(email);
    }

    public static void main(String[] args) throws Exception {
        System.out.println("DTP stub server at " + start());
        Thread.currentThread().join();
    }

    private static void mail(String to, String text) {
        mails.put(to, text);
        System.out.println("[stub server mail to " + to + "] " + text);
    }

    private static void handle(Exchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/") || path.startsWith("/images/") && !path.contains("..")) {
                // Profile pictures sent to users/edit; the pictures the data files name (placeholders).
                File f = path.startsWith("/uploads/") ? new File(uploads(), new File(path).getName())
                        : new File(System.getProperty("dtp.server.data", "stubs/server/data"), path.substring(1));
                byte[] bytes = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
                ex.sendResponseHeaders(f.isFile() ? 200 : 404, bytes.length == 0 ? -1 : bytes.length);
                if (bytes.length > 0) ex.getResponseBody().write(bytes);
                return;
            }
            Object reply;
            synchronized (DtpServer.class) {
                reply = route(ex);
            }
            if (reply == null) {
                send(ex, 404, error("Not found"));
            } else {
                send(ex, 200, reply);
            }
        } catch (RuntimeException e) {
            send(ex, 400, error(String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    private static Object route(Exchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String[] seg = path.split("/");
        boolean post = method.equals("POST");
        boolean get = method.equals("GET");
        if (post && path.equals("login")) return login(json(ex));
        if (post && path.equals("login/signup")) return signUp(json(ex));
        if (post && path.equals("login/forgot-password")) return forgotPassword(json(ex));
        if (post && path.equals("login/reset-password")) return resetPassword(json(ex));
        if (post && path.equals("users/change-password")) return changePassword(user(ex), json(ex));
        if (post && path.equals("users/edit")) return editUser(user(ex), ex);
        if (post && path.equals("address")) return saveAddress(user(ex), null, json(ex));
        if (method.equals("PATCH") && seg.length == 2 && seg[0].equals("address")) return saveAddress(user(ex), Integer.valueOf(seg[1]), json(ex));
        if (post && path.equals("users/purchases")) return addPurchase(user(ex), json(ex));
        if (get && path.equals("users/purchases")) return purchases(user(ex));
        if (post && path.equals("user-data")) return saveUserData(user(ex), json(ex));
        if (get && seg.length == 2 && seg[0].equals("user-data")) return userData(user(ex), Integer.parseInt(seg[1]));
        if (get && path.equals("drum-brands")) return data("drum-brands");
        if (get && path.equals("kit-categories")) return data("kit-categories");
        if (get && path.equals("pre-kits/identifier-list")) return presetKits(query);
        if (get && path.equals("artists")) return artists();
        if (get && seg.length == 2 && seg[0].equals("artists")) return byId(data("artists").getAsJsonArray(), "artist_profile_id", seg[1]);
        if (get && path.equals("expansion-packs/packs")) return withKey("attributes", packs());
        if (get && seg.length == 3 && path.startsWith("expansion-packs/get-pack/")) return packProducts(seg[2]);
        if (post && path.equals("promo/subscriptions")) return requestUpgrade(json(ex));
        if (post && path.equals("promo/verify")) return verifyUpgrade(json(ex));
        if (post && path.equals("promo/trial")) return createTrial(json(ex));
        if (get && path.equals("promo/trial/status")) return trialStatus(query);
        if (get && path.equals("promo/trial/activate")) return activateTrial(query);
        if (get && path.equals("youtube/v3/search")) return videos(query);
        return null;
    }

    // ---- accounts ----

    private static JsonObject login(JsonObject in) {
        Account a = accounts.get(lower(str(in, LOGIN_EMAIL)));
        if (a == null) return error("No account with this e-mail");
        if (!a.passwordHash.equals(hash(a.salt, str(in, LOGIN_PASSWORD)))) return error("Wrong password");
        return authorized(a, "Signed in");
    }

    private static JsonObject signUp(JsonObject in) {
        String email = lower(str(in, SIGNUP_EMAIL));
        String password = str(in, SIGNUP_PASSWORD);
        if (email.isEmpty() || password.isEmpty()) return error("E-mail and password are required");
        Account a = accounts.get(email);
        if (a != null) {
            // A returning social sign-in sends the same secret again and is signed in.
            if (a.passwordHash.equals(hash(a.salt, password))) return authorized(a, "Signed in");
            return error("An account with this e-mail already exists");
        }
        a = new Account();
        a.id = nextUserId++;
        a.email = email;
        a.name = in.has(SIGNUP_NAME) ? str(in, SIGNUP_NAME) : str(in, SIGNUP_SOCIAL_NAME);
        setPassword(a, password);
        accounts.put(email, a);
        return authorized(a, "Account created");
    }

    private static JsonObject forgotPassword(JsonObject in) {
        Account a = accounts.get(lower(str(in, RESET_EMAIL)));
        if (a == null) return error("No account with this e-mail");
        a.resetCode = String.format("%08d", random.nextInt(100_000_000));
        mail(a.email, "Your password reset code: " + a.resetCode);
        return ok("A reset code was sent to " + a.email);
    }

    private static JsonObject resetPassword(JsonObject in) {
        Account a = accounts.get(lower(str(in, RESET_EMAIL)));
        if (a == null) return error("No account with this e-mail");
        if (a.resetCode == null || !a.resetCode.equals(str(in, RESET_CODE))) return error("The reset code is not valid");
        String password = str(in, RESET_PASSWORD);
        if (password.length() < 6) return error("The password is too short");
        setPassword(a, password);
        a.resetCode = null;
        return ok("Your password was changed");
    }

    private static JsonObject changePassword(Account a, JsonObject in) {
        if (!a.passwordHash.equals(hash(a.salt, str(in, CHANGE_OLD)))) return error("The current password is wrong");
        String password = str(in, CHANGE_NEW);
        if (password.length() < 6) return error("The password is too short");
        setPassword(a, password);
        return authorized(a, "Password changed");
    }

    private static JsonObject editUser(Account a, Exchange ex) throws IOException {
        String type = ex.header("Content-Type");
        byte[] body = read(ex.getRequestBody());
        if (type != null && type.contains("boundary=")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (Part p : multipart(body, boundary)) {
                if (p.name.equals(EDIT_NAME) && p.fileName == null) {
                    String name = new String(p.data, StandardCharsets.UTF_8).trim();
                    if (!name.isEmpty()) a.name = name;
                } else if (p.name.equals(EDIT_IMAGE) && p.fileName != null && p.data.length > 0) {
                    File dir = uploads();
                    String file = a.id + "-" + System.currentTimeMillis() + "-" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                    Files.write(new File(dir, file).toPath(), p.data);
                    a.image = System.getProperty("dtp.server.url") + "uploads/" + file;
                }
            }
        }
        return attributes(a);
    }

    private static JsonObject saveAddress(Account a, Integer addressId, JsonObject in) {
        JsonObject address = null;
        if (addressId != null) {
            for (JsonObject o : a.addresses) {
                if (o.get("addresses_id").getAsInt() == addressId) address = o;
            }
            if (address == null) throw new IllegalArgumentException("No such address");
        } else {
            address = new JsonObject();
            address.addProperty("addresses_id", nextAddressId++);
            a.addresses.add(address);
        }
        address.addProperty("app_user_id", a.id);
        address.addProperty("addresses_firstname", str(in, ADDR_FIRST));
        address.addProperty("addresses_lastname", str(in, ADDR_LAST));
        address.addProperty("addresses_address_one", str(in, ADDR_ONE));
        address.addProperty("addresses_address_two", str(in, ADDR_TWO));
        address.addProperty("addresses_city", str(in, ADDR_CITY));
        address.addProperty("addresses_state", str(in, ADDR_STATE));
        address.addProperty("addresses_country", str(in, ADDR_COUNTRY));
        address.addProperty("addresses_zip", str(in, ADDR_ZIP));
        return address;
    }

    private static JsonObject addPurchase(Account a, JsonObject in) {
        a.productId = str(in, PURCHASE_PRODUCT);
        a.transactionId = str(in, PURCHASE_ORDER);
        a.purchaseDate = str(in, PURCHASE_DATE);
        return ok("Purchase saved");
    }

    private static JsonObject purchases(Account a) {
        JsonObject out = ok("");
        out.add("data", attributes(a));
        return out;
    }

    private static JsonObject saveUserData(Account a, JsonObject in) {
        JsonObject saved = new JsonObject();
        saved.add("kits", in.has(BACKUP_KITS) ? in.get(BACKUP_KITS) : new JsonArray());
        saved.add("drums", in.has(BACKUP_DRUMS) ? in.get(BACKUP_DRUMS) : new JsonArray());
        a.userData = saved;
        a.backupTime = String.valueOf(System.currentTimeMillis() / 1000);
        return saved;
    }

    private static JsonObject userData(Account a, int userId) {
        if (a.id != userId) throw new IllegalArgumentException("Not your data");
        return a.userData == null ? null : a.userData;
    }

    private static Account user(Exchange ex) {
        String header = ex.header(AUTH_HEADER);
        if (header != null && header.startsWith("Basic ")) {
            String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.ISO_8859_1);
            Account a = tokens.get(pair.substring(0, Math.max(0, pair.indexOf(':'))));
            if (a != null) return a;
        }
        throw new IllegalArgumentException("Not signed in");
    }

    private static JsonObject authorized(Account a, String message) {
        if (a.token == null) {
            a.token = UUID.randomUUID().toString();
            tokens.put(a.token, a);
        }
        JsonObject out = ok(message);
        out.add("attributes", attributes(a));
        return out;
    }

    private static JsonObject attributes(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("app_user_id", a.id);
        u.addProperty("app_user_name", a.name);
        u.addProperty("app_user_email", a.email);
        u.addProperty("app_user_access_token", a.token);
        u.addProperty("app_user_profile_image", a.image);
        u.addProperty("app_user_backup_time", a.backupTime);
        u.addProperty("app_user_verified_email", a.email);
        u.addProperty("app_user_subscription_email", a.email);
        u.addProperty("app_user_product_id", a.productId);
        u.addProperty("app_user_transaction_id", a.transactionId);
        u.addProperty("app_user_purchase_date", a.purchaseDate);
        JsonArray list = new JsonArray();
        for (JsonObject o : a.addresses) list.add(o);
        u.add("address", list);
        return u;
    }

    private static void setPassword(Account a, String password) {
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        a.salt = Base64.getEncoder().encodeToString(salt);
        a.passwordHash = hash(a.salt, password);
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return Base64.getEncoder().encodeToString(md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static File uploads() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "dtp-stub-uploads");
        dir.mkdirs();
        return dir;
    }

    // ---- promotion and trials ----

    private static JsonObject requestUpgrade(JsonObject in) {
        String email = str(in, PROMO_EMAIL), order = str(in, PROMO_ORDER);
        if (email.isEmpty() || order.isEmpty()) return promo("400", "E-mail and order are required");
        Upgrade u = new Upgrade();
        u.email = email;
        u.order = order;
        u.code = String.format("%06d", random.nextInt(1_000_000));
        upgrades.add(u);
        mail(email, "Your upgrade code: " + u.code);
        return promo(PROMO_OK, "An upgrade code was sent to " + email);
    }

    private static JsonObject verifyUpgrade(JsonObject in) {
        String order = str(in, PROMO_ORDER), code = str(in, PROMO_CODE);
        for (Upgrade u : upgrades) {
            if (u.order.equals(order) && u.code.equals(code)) {
                u.verified = true;
                return promo(PROMO_OK, "The upgrade code is valid");
            }
        }
        return promo("400", "The upgrade code is not valid");
    }

    private static JsonObject createTrial(JsonObject in) {
        String email = str(in, PROMO_EMAIL);
        if (email.isEmpty()) return promo("400", "An e-mail is required");
        Trial t = new Trial();
        t.email = email;
        t.deviceId = str(in, PROMO_DEVICE);
        t.requestIdentifier = UUID.randomUUID().toString();
        trials.add(t);
        mail(email, "Start your free trial: " + System.getProperty("dtp.server.url")
                + "promo/trial/activate?requestIdentifier=" + t.requestIdentifier);
        JsonObject out = promo(PROMO_OK, "A trial link was sent to " + email);
        JsonObject data = new JsonObject();
        data.addProperty("requestIdentifier", t.requestIdentifier);
        out.add("data", data);
        return out;
    }

    // The link of the trial mail: opening it verifies the trial and starts it.
    private static JsonObject activateTrial(Map<String, String> q) {
        for (Trial t : trials) {
            if (t.requestIdentifier.equals(q.get("requestIdentifier"))) {
                if (!t.verified) {
                    t.verified = true;
                    t.startedAt = System.currentTimeMillis();
                }
                return promo(PROMO_OK, "Your trial has started");
            }
        }
        return promo("404", "Unknown trial link");
    }

    private static JsonObject trialStatus(Map<String, String> q) {
        Trial found = null;
        for (Trial t : trials) {
            boolean match = q.containsKey("requestIdentifier")
                    ? t.requestIdentifier.equals(q.get("requestIdentifier")) && t.email.equals(q.get("email"))
                    : t.deviceId.equals(q.get("deviceId"));
            if (match) found = t;
        }
        if (found == null) return promo("404", "No trial found");
        JsonObject out = promo(PROMO_OK, found.verified ? "Trial verified" : "Trial not verified yet");
        JsonObject data = new JsonObject();
        data.addProperty("isVerified", found.verified ? PROMO_TRUE : "false");
        data.addProperty("isTrialActive", found.verified && System.currentTimeMillis() < found.startedAt + TRIAL_MILLIS ? PROMO_TRUE : "false");
        data.addProperty("trialStartedAt", String.valueOf(found.startedAt / 1000));
        out.add("data", data);
        return out;
    }

    private static JsonObject promo(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", status);
        o.addProperty("message", message);
        return o;
    }

    // ---- data files ----

    private static JsonElement data(String name) {
        File f = new File(System.getProperty("dtp.server.data", "stubs/server/data"), name + ".json");
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Missing data file " + f, e);
        }
    }

    private static JsonObject presetKits(Map<String, String> q) {
        JsonArray kits = new JsonArray();
        for (JsonElement e : data("preset-kits").getAsJsonArray()) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("Category").getAsString().equals(q.get("cat_id")) && k.get("SubCategory").getAsString().equals(q.get("sub_cat_id"))) {
                kits.add(k);
            }
        }
        return withKey("kits", kits);
    }

    private static JsonObject artists() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data("artists").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.remove("artist_profile_youtube");
            a.remove("artist_profile_lesson");
            a.remove("artist_profile_itunes");
            a.remove("artist_profile_gear");
            list.add(a);
        }
        return withKey("items", list);
    }

    /** The download dialog loads a pack's picture as given, so it is handed out as a whole address. */
    private static JsonArray packs() {
        JsonArray packs = data("expansion-packs").getAsJsonObject().getAsJsonArray("packs");
        for (JsonElement e : packs) {
            JsonObject pack = e.getAsJsonObject();
            pack.addProperty("image", System.getProperty("dtp.server.url") + pack.get("image").getAsString());
        }
        return packs;
    }

    private static JsonObject packProducts(String id) {
        JsonObject products = data("expansion-packs").getAsJsonObject().getAsJsonObject("products");
        return products.has(id) ? withKey("attributes", products.get(id)) : null;
    }

    private static JsonObject videos(Map<String, String> q) {
        JsonArray all = data("videos").getAsJsonArray();
        if ("date".equals(q.get("order"))) {
            // newest first, as the video search orders by date
            List<JsonElement> sorted = all.asList();
            sorted.sort((a, b) -> b.getAsJsonObject().getAsJsonObject("snippet").get("publishedAt").getAsString()
                    .compareTo(a.getAsJsonObject().getAsJsonObject("snippet").get("publishedAt").getAsString()));
        }
        int max = q.containsKey("maxResults") ? Integer.parseInt(q.get("maxResults")) : all.size();
        JsonArray items = new JsonArray();
        for (int i = 0; i < all.size() && i < max; i++) items.add(all.get(i));
        return withKey("items", items);
    }

    private static JsonObject byId(JsonArray list, String key, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- helpers ----

    private static JsonObject withKey(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status-code", "200");
        o.addProperty("error", false);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status-code", "400");
        o.addProperty("error", true);
        o.addProperty("message", message);
        return o;
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String lower(String s) {
        return s.trim().toLowerCase();
    }

    private static JsonObject json(Exchange ex) throws IOException {
        String body = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
        return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(Exchange ex, int status, Object reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().put("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // One HTTP/1.1 exchange on a plain socket (the JDK's HttpServer refuses the app's header names).
    static final class Exchange {
        final Socket socket;
        final InputStream in;
        String method;
        URI uri;
        final Map<String, String> headers = new HashMap<>();
        InputStream body;
        final Map<String, String> responseHeaders = new HashMap<>();
        final ByteArrayOutputStream response = new ByteArrayOutputStream();
        int status;

        Exchange(Socket socket) throws IOException {
            this.socket = socket;
            this.in = new BufferedInputStream(socket.getInputStream());
            String[] request = line().split(" ");
            method = request[0];
            uri = URI.create(request[1]);
            for (String h = line(); !h.isEmpty(); h = line()) {
                int i = h.indexOf(':');
                if (i > 0) headers.put(h.substring(0, i).trim().toLowerCase(Locale.ROOT), h.substring(i + 1).trim());
            }
            String length = header("Content-Length");
            body = new java.io.ByteArrayInputStream(in.readNBytes(length == null ? 0 : Integer.parseInt(length)));
        }

        private String line() throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
                if (c != '\r') out.write(c);
            }
            return out.toString(StandardCharsets.ISO_8859_1);
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        String getRequestMethod() {
            return method;
        }

        URI getRequestURI() {
            return uri;
        }

        InputStream getRequestBody() {
            return body;
        }

        Map<String, String> getResponseHeaders() {
            return responseHeaders;
        }

        void sendResponseHeaders(int status, long length) {
            this.status = status;
        }

        OutputStream getResponseBody() {
            return response;
        }

        void close() throws IOException {
            String reason = status == 200 ? "OK" : status == 404 ? "Not Found" : "Bad Request";
            StringBuilder head = new StringBuilder("HTTP/1.1 " + status + " " + reason + "\r\n");
            for (Map.Entry<String, String> h : responseHeaders.entrySet()) head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
            head.append("Content-Length: ").append(response.size()).append("\r\nConnection: close\r\n\r\n");
            OutputStream out = socket.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            response.writeTo(out);
            out.flush();
            socket.close();
        }
    }

    private static void serve(Socket client) {
        try {
            handle(new Exchange(client));
        } catch (IOException | RuntimeException e) {
            try {
                client.close();
            } catch (IOException ignored) {
                // already gone
            }
        }
    }

    static final class Part {
        String name, fileName;
        byte[] data;
    }

    // Splits a multipart/form-data body into its parts.
    private static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (text.startsWith("--", start)) break;
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = text.substring(start, headersEnd);
            Part p = new Part();
            p.name = attribute(headers, "name");
            p.fileName = attribute(headers, "filename");
            p.data = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (p.name != null) parts.add(p);
            pos = next + 2;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }
}
