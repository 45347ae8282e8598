package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's backend (the REST API of ApiRepository), not the real service: a small
 * HTTP server that keeps accounts, progress, certificates and records in memory and serves the
 * course content from data.json (system property backend.data, default stubs/backend/data.json).
 * main starts it with the code-run stand-in (ports as arguments, default 18080 and 18081, the
 * ports of the app's base_url and compiler_url resources); a test starts it with start(port).
 */
public final class BackendServer {
    static final String SUCCESS = "SUCCESS";
    static final String UNSUCCESS = "UNSUCCESS";

    final JsonObject data;
    final HttpServer server;
    final SecureRandom random = new SecureRandom();

    // Accounts by user id, and the indexes that find them.
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> userByEmail = new HashMap<>();
    final Map<String, String> userBySocial = new HashMap<>();
    final Map<String, String> userByToken = new HashMap<>();
    final Map<String, String> passwordHashes = new HashMap<>();
    final Map<String, String> recoveryCodes = new HashMap<>();
    final Map<String, String> recoveryTokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    // Progress by user id, then language id; the time of each user's last upload.
    final Map<String, Map<Integer, JsonObject>> progress = new HashMap<>();
    final Map<String, Long> progressTimes = new HashMap<>();
    // Certificates by user id + "/" + language id, and the files they point at.
    final Map<String, JsonObject> certificates = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    // What the server is sent to keep: feedback, help requests, payment failures, purchases.
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> helpRequests = new ArrayList<>();
    final List<JsonObject> paymentFailures = new ArrayList<>();
    final List<JsonObject> purchases = new ArrayList<>();
    // Messages the real service would e-mail or text (recovery codes, OTPs).
    final List<String> outbox = new ArrayList<>();
    int nextUniqueId = 1001;
    final long started = System.currentTimeMillis() / 1000;

    public BackendServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port, System.getProperty("backend.data", "stubs/backend/data.json"));
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** Starts the backend and the code-run stand-in: [backend port [code-run port]]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
        CodeRunServer.main(args.length > 1 ? new String[]{args[1]} : new String[0]);
    }

    /** A reply: status code, content type and body. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    static Reply json(int code, JsonObject body) {
        return new Reply(code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Reply ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("message", SUCCESS);
        if (data != null) {
            body.add("data", data);
        }
        return json(200, body);
    }

    /** A failure for the sign-up screens, which show the error body's message (LoginResponseCallback2). */
    static Reply failWithMessage(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return json(400, body);
    }

    static Reply fail(int code, String reason) {
        JsonObject body = new JsonObject();
        body.addProperty("message", UNSUCCESS);
        body.addProperty("reason", reason);
        return json(code, body);
    }

    /** One request: method, path without the leading "/", query, headers and body. */
    static final class Request {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        String authorization;
        String base;
        JsonObject body;
    }

    void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request();
            request.method = exchange.getRequestMethod();
            request.path = exchange.getRequestURI().getPath().substring(1);
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    request.query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            request.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            request.base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            byte[] raw = readAll(exchange.getRequestBody());
            if (raw.length > 0) {
                JsonElement element = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                request.body = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            } else {
                request.body = new JsonObject();
            }
            synchronized (this) {
                reply = route(request);
            }
            // Links in the data point at this server, whatever address it was reached by.
            if (reply.type.startsWith("application/json")) {
                reply = new Reply(reply.code, reply.type, new String(reply.body, StandardCharsets.UTF_8)
                        .replace("{base}", request.base).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            reply = fail(400, "Bad request: " + e.getMessage());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    Reply route(Request r) {
        String p = r.path;
        Matcher m;
        boolean get = r.method.equals("GET");
        boolean post = r.method.equals("POST");
        if (post && p.equals("v2/api/auth/signup")) return signUp(r.body);
        if (post && p.equals("v2/api/auth/signin")) return login(r.body);
        if (post && p.equals("v3/api/auth/social")) return socialLogin(r.body);
        if (post && p.equals("v2/api/auth/updateDetails")) return updateDetails(r.body);
        if (post && p.equals("v1/api/auth/recover/initiate")) return recoverInitiate(r.body);
        if (post && p.equals("v1/api/auth/recover/code")) return recoverCode(r.body);
        if (post && p.equals("v1/api/auth/recover/password")) return recoverPassword(r.body);
        if (post && p.equals("v2/api/auth/updateContact")) return updateContact(r.body);
        if (post && p.equals("v1/api/college/auth/verifyOTP")) return verifyOtp(r.body);
        if (get && (m = match("v1/api/auth/pro/status/([^/]+)", p)) != null) return proStatus(m.group(1));
        if (get && p.equals("v2/api/course/courseListing")) return courseListing();
        if (get && (m = match("v2/api/course/courseListing/bundle/(\\d+)", p)) != null) return bundle(m.group(1));
        if (get && (m = match("v2/api/course/courseListing/(\\d+)", p)) != null) return languageById(Integer.parseInt(m.group(1)));
        if (get && p.equals("v3/api/course/fetch")) return courseContent(r.query.get("courses"));
        if (get && (m = match("v2/api/course/getDescription/(\\d+)", p)) != null) return description(Integer.parseInt(m.group(1)));
        if (get && p.equals("v2/api/language/similarlangauges")) return similar(Integer.parseInt(r.query.get("languageId")));
        if (get && p.equals("v2/api/course/getPopularLanguage/")) return popular();
        if (get && p.equals("v3/api/course/intro")) return json(200, data.getAsJsonObject("intro_course"));
        if (get && p.equals("v1/api/course/new-course-listing")) return fromData("top_course");
        if (get && p.equals("v2/api/programs/fetch")) return programs(r.query.get("language_id"));
        if (get && (m = match("v1/api/reference/(\\d+)\\.zip", p)) != null) return referenceZip(m.group(1));
        if (get && p.equals("v1/api/course/status")) return syncFromServer(r.authorization);
        if (post && p.equals("v1/api/course/status")) return syncToServer(r.body);
        if (get && (m = match("v1/api/userCertificate/coursestatus/([^/]+)/(\\d+)", p)) != null)
            return certificateStatus(m.group(1), Integer.parseInt(m.group(2)), r.query.get("quiz_status"));
        if (post && p.equals("v1/api/userCertificate/createusercertificate")) return createCertificate(r.body, r.base);
        if (post && p.equals("v1/api/userCertificate/sample/certificate")) return sampleCertificate(r.body);
        if (get && (m = match("files/([\\w.-]+)", p)) != null) return file(m.group(1));
        if (get && (m = match("assets/(\\d+)/([\\w.-]+)", p)) != null) return asset(m.group(1), m.group(2));
        if (post && p.equals("v2/api/feedback/addFeedback")) return record(feedback, r.body, "message");
        if (post && p.equals("v2/api/auth/help")) return record(helpRequests, r.body, "email_id");
        if (post && p.equals("v2/api/auth/payment-failure")) return record(paymentFailures, r.body, "email");
        if (post && p.equals("v2/api/subscriptionPayment/check-payment-details")) return checkPayment(r.body);
        if (post && p.equals("v1/api/subscription/course/activate")) return activateCourse(r.body);
        if (get && p.equals("v3/api/billing/extradata")) return fromData("extra_data");
        if (get && p.equals("v2/api/trigger/specialdiscount")) return fromData("special_discount");
        // The id may be empty: the app sends its individual course name, which is unset.
        if (get && (m = match("v2/api/billing/(?:v2/)?lifetimeoffer(?:/(\\d*))?", p)) != null) return fromData("lifetime_offer");
        return fail(404, "No route for " + r.method + " /" + p);
    }

    static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    // ---- accounts ----

    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    String hash(String userId, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return Base64.getEncoder().encodeToString(digest.digest((userId + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    JsonObject newUser(String name, String email, String mode, JsonElement courses) {
        JsonObject user = new JsonObject();
        String userId = randomHex(12);
        user.addProperty("userid", userId);
        user.addProperty("name", name);
        user.addProperty("email_id", email);
        user.addProperty("avatar", "");
        user.addProperty("profile_pics", "");
        user.addProperty("is_active", true);
        user.addProperty("is_premium", false);
        user.addProperty("student", student(email));
        user.addProperty("unique_id", nextUniqueId++);
        user.addProperty("signin_mode", mode);
        user.addProperty("existing_user", 0);
        user.addProperty("token", randomHex(16));
        users.put(userId, user);
        userByToken.put(str(user, "token"), userId);
        if (!email.isEmpty()) {
            userByEmail.put(email.toLowerCase(Locale.ROOT), userId);
        }
        // Courses chosen at sign-up start as enrolled languages.
        if (courses != null && courses.isJsonArray()) {
            for (JsonElement id : courses.getAsJsonArray()) {
                JsonObject item = new JsonObject();
                item.addProperty("language_id", id.getAsInt());
                item.addProperty("language_pursuing", 1);
                progress.computeIfAbsent(userId, k -> new LinkedHashMap<>()).put(id.getAsInt(), item);
            }
        }
        return user;
    }

    /** 1 for an address at a school: its domain is, or ends in, one of the data's school_domains. */
    int student(String email) {
        String domain = email.substring(email.indexOf('@') + 1).toLowerCase(Locale.ROOT);
        for (JsonElement school : data.getAsJsonArray("school_domains")) {
            if (domain.equals(school.getAsString()) || domain.endsWith("." + school.getAsString())) return 1;
        }
        return 0;
    }

    /** The account as the app stores it, with its synced progress. */
    JsonObject account(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.add("user_current_status", progressOf(str(user, "userid")));
        return copy;
    }

    JsonArray progressOf(String userId) {
        JsonArray items = new JsonArray();
        for (JsonObject item : progress.getOrDefault(userId, new HashMap<>()).values()) {
            items.add(item);
        }
        return items;
    }

    Reply signUp(JsonObject body) {
        String email = str(body, "email").trim();
        String password = str(body, "password");
        if (!EMAIL.matcher(email).matches()) return failWithMessage("Invalid email address");
        if (password.length() < 8) return failWithMessage("Password must be at least 8 characters");
        if (userByEmail.containsKey(email.toLowerCase(Locale.ROOT))) return failWithMessage("Email already registered");
        JsonObject user = newUser(str(body, "name"), email, "email", body.get("courses"));
        user.addProperty("avatar", str(body, "avatar"));
        user.addProperty("profile_pics", str(body, "profile_pics"));
        passwordHashes.put(str(user, "userid"), hash(str(user, "userid"), password));
        return ok(account(user));
    }

    Reply login(JsonObject body) {
        String userId = userByEmail.get(str(body, "email").trim().toLowerCase(Locale.ROOT));
        if (userId == null || !passwordHashes.containsKey(userId)) return fail(400, "No account with this email");
        if (!passwordHashes.get(userId).equals(hash(userId, str(body, "password")))) return fail(400, "Incorrect password");
        JsonObject user = users.get(userId);
        user.addProperty("existing_user", 1);
        return ok(account(user));
    }

    /**
     * Social sign-in. The stand-in cannot ask Google or Facebook, so it reads the identity from the
     * token itself: a JWT's payload (sub, email, name), else the token is the identity and the
     * account has no email, which the app completes with updateDetails.
     */
    Reply socialLogin(JsonObject body) {
        String token = str(body, "token");
        if (token.isEmpty()) return fail(400, "Missing token");
        String subject = token;
        String email = "";
        String name = "";
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                subject = str(claims, "sub");
                email = str(claims, "email");
                name = str(claims, "name");
            } catch (RuntimeException e) {
                return fail(400, "Unreadable token");
            }
        }
        String key = str(body, "from") + ":" + subject;
        String userId = userBySocial.get(key);
        if (userId == null && !email.isEmpty()) {
            userId = userByEmail.get(email.toLowerCase(Locale.ROOT));
        }
        JsonObject user;
        if (userId == null) {
            user = newUser(name, email, str(body, "from"), body.get("courses"));
        } else {
            user = users.get(userId);
            user.addProperty("existing_user", 1);
        }
        userBySocial.put(key, str(user, "userid"));
        return ok(account(user));
    }

    JsonObject userByTokenOrNull(String token) {
        String userId = token == null ? null : userByToken.get(token);
        return userId == null ? null : users.get(userId);
    }

    Reply updateDetails(JsonObject body) {
        JsonObject user = userByTokenOrNull(str(body, "token"));
        if (user == null) return failWithMessage("Invalid token");
        String email = str(body, "email").trim();
        if (!email.isEmpty()) {
            if (!EMAIL.matcher(email).matches()) return failWithMessage("Invalid email address");
            String owner = userByEmail.get(email.toLowerCase(Locale.ROOT));
            if (owner != null && !owner.equals(str(user, "userid"))) return failWithMessage("Email already registered");
            userByEmail.remove(str(user, "email_id").toLowerCase(Locale.ROOT));
            userByEmail.put(email.toLowerCase(Locale.ROOT), str(user, "userid"));
            user.addProperty("email_id", email);
            user.addProperty("student", student(email));
        }
        if (!str(body, "name").isEmpty()) user.addProperty("name", str(body, "name"));
        if (!str(body, "profilepics").isEmpty()) user.addProperty("profile_pics", str(body, "profilepics"));
        if (!str(body, "signin_mode").isEmpty()) user.addProperty("signin_mode", str(body, "signin_mode"));
        return ok(account(user));
    }

    Reply recoverInitiate(JsonObject body) {
        String userId = userByEmail.get(str(body, "email").trim().toLowerCase(Locale.ROOT));
        if (userId == null) return fail(400, "No account with this email");
        String code = String.format("%06d", random.nextInt(1000000));
        recoveryCodes.put(userId, code);
        send(str(users.get(userId), "email_id"), "Your password recovery code is " + code);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", SUCCESS);
        reply.addProperty("user_id", userId);
        return json(200, reply);
    }

    Reply recoverCode(JsonObject body) {
        String userId = str(body, "user_id");
        String code = recoveryCodes.get(userId);
        if (code == null || !code.equals(str(body, "code"))) return fail(400, "Invalid code");
        recoveryCodes.remove(userId);
        String token = randomHex(16);
        recoveryTokens.put(userId, token);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", SUCCESS);
        reply.addProperty("token", token);
        return json(200, reply);
    }

    Reply recoverPassword(JsonObject body) {
        String userId = str(body, "user_id");
        String token = recoveryTokens.get(userId);
        if (token == null || !token.equals(str(body, "token"))) return fail(400, "Invalid or expired token");
        if (str(body, "password").length() < 8) return fail(400, "Password must be at least 8 characters");
        recoveryTokens.remove(userId);
        passwordHashes.put(userId, hash(userId, str(body, "password")));
        return ok(null);
    }

    Reply updateContact(JsonObject body) {
        JsonObject user = users.get(str(body, "userId"));
        if (user == null) return fail(400, "Unknown user");
        String number = str(body, "contact_num");
        if (!number.matches("\\+?\\d{7,15}")) return fail(400, "Invalid phone number");
        user.addProperty("contact_num", number);
        // The app's OTP sheet takes four digits.
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(str(user, "userid"), otp);
        send(number, "Your verification code is " + otp);
        return ok(null);
    }

    Reply verifyOtp(JsonObject body) {
        String userId = str(body, "user_id");
        String otp = otps.get(userId);
        if (otp == null || !otp.equals(str(body, "OTP"))) return fail(400, "Invalid OTP");
        otps.remove(userId);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", SUCCESS);
        reply.addProperty("reason", "Phone number verified");
        return json(200, reply);
    }

    /** Stands in for the mail and SMS the real service sends; what it sends goes to the outbox. */
    void send(String to, String text) {
        outbox.add(to + ": " + text);
        System.out.println("[outbox] " + to + ": " + text);
    }

    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    boolean isPro(String userId) {
        JsonObject user = users.get(userId);
        return user != null && user.get("is_premium").getAsBoolean();
    }

    Reply proStatus(String userId) {
        if (!users.containsKey(userId)) return fail(404, "Unknown user");
        JsonObject status = new JsonObject();
        status.addProperty("user_id", userId);
        status.addProperty("pro_status", isPro(userId));
        status.addProperty("platform_paid", isPro(userId) ? "android" : "");
        return ok(status);
    }

    // ---- courses ----

    JsonObject language(int id) {
        for (JsonElement e : data.getAsJsonArray("languages")) {
            if (e.getAsJsonObject().get("language_id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject sections(JsonObject bundle) {
        JsonObject sections = new JsonObject();
        for (Map.Entry<String, JsonElement> section : bundle.entrySet()) {
            JsonArray courses = new JsonArray();
            for (JsonElement id : section.getValue().getAsJsonArray()) {
                courses.add(language(id.getAsInt()));
            }
            JsonObject item = new JsonObject();
            item.add("courses", courses);
            sections.add(section.getKey(), item);
        }
        return sections;
    }

    Reply courseListing() {
        JsonObject all = new JsonObject();
        for (Map.Entry<String, JsonElement> bundle : data.getAsJsonObject("bundles").entrySet()) {
            for (Map.Entry<String, JsonElement> section : sections(bundle.getValue().getAsJsonObject()).entrySet()) {
                all.add(section.getKey(), section.getValue());
            }
        }
        return ok(all);
    }

    Reply bundle(String id) {
        JsonElement bundle = data.getAsJsonObject("bundles").get(id);
        if (bundle == null) return fail(404, "Unknown bundle " + id);
        return ok(sections(bundle.getAsJsonObject()));
    }

    Reply languageById(int id) {
        JsonObject language = language(id);
        if (language == null) return fail(404, "Unknown language " + id);
        JsonObject section = new JsonObject();
        JsonArray courses = new JsonArray();
        courses.add(language);
        section.add("courses", courses);
        JsonObject sections = new JsonObject();
        sections.add(str(language, "name"), section);
        return ok(sections);
    }

    /** Course content of the languages in "[1,2]": their topics and final quizzes. */
    Reply courseContent(String ids) {
        if (ids == null) return fail(400, "Missing courses");
        JsonArray courses = new JsonArray();
        JsonArray quizzes = new JsonArray();
        for (JsonElement id : JsonParser.parseString(ids).getAsJsonArray()) {
            JsonElement topics = data.getAsJsonObject("courses").get(id.getAsString());
            if (topics == null) return fail(404, "Unknown language " + id.getAsString());
            courses.addAll(topics.getAsJsonArray());
            JsonElement quiz = data.getAsJsonObject("quizzes").get(id.getAsString());
            if (quiz != null) quizzes.add(quiz);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", SUCCESS);
        reply.add("data", courses);
        reply.add("quiz", quizzes);
        return json(200, reply);
    }

    /** Description pages, and the course index built from the content: topics and their subtopics. */
    Reply description(int id) {
        JsonElement descriptions = data.getAsJsonObject("descriptions").get(String.valueOf(id));
        JsonElement topics = data.getAsJsonObject("courses").get(String.valueOf(id));
        if (descriptions == null || topics == null) return fail(404, "Unknown language " + id);
        JsonArray index = new JsonArray();
        for (JsonElement t : topics.getAsJsonArray()) {
            JsonObject topic = t.getAsJsonObject();
            JsonArray subtopics = new JsonArray();
            for (JsonElement s : topic.getAsJsonArray("modelSubtopics")) {
                JsonObject sub = new JsonObject();
                for (String key : new String[]{"uriKey", "subtopicName", "sequence", "type", "unlockType"}) {
                    sub.add(key, s.getAsJsonObject().get(key));
                }
                subtopics.add(sub);
            }
            JsonObject entry = new JsonObject();
            entry.add("topic_name", topic.get("topicName"));
            entry.add("icon_name", topic.get("iconName"));
            entry.add("subtopics", subtopics);
            index.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("language_descriptions", descriptions);
        result.add("index_data", index);
        return ok(result);
    }

    Reply similar(int id) {
        JsonObject language = language(id);
        if (language == null) return fail(404, "Unknown language " + id);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("languages")) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("language_id").getAsInt() != id && str(other, "category").equals(str(language, "category"))) {
                list.add(other);
            }
        }
        return ok(list);
    }

    /** Languages with courses, most learners first (counted from synced progress). */
    Reply popular() {
        Map<Integer, Integer> learners = new HashMap<>();
        for (Map<Integer, JsonObject> items : progress.values()) {
            for (Integer languageId : items.keySet()) {
                learners.merge(languageId, 1, Integer::sum);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("languages")) {
            if (e.getAsJsonObject().get("course").getAsBoolean()) list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> learners.getOrDefault(b.get("language_id").getAsInt(), 0)
                - learners.getOrDefault(a.get("language_id").getAsInt(), 0));
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return ok(result);
    }

    Reply programs(String languageIds) {
        if (languageIds == null || languageIds.isEmpty()) return fail(400, "Missing language_id");
        List<String> ids = List.of(languageIds.split(","));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("programs")) {
            if (ids.contains(e.getAsJsonObject().get("language_id").getAsString())) list.add(e);
        }
        return ok(list);
    }

    /** A language's reference as a zip: index.json at its root and the pages it names. */
    Reply referenceZip(String id) {
        JsonElement index = data.getAsJsonObject("references").get(id);
        if (index == null) return fail(404, "No reference for language " + id);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("index.json"));
            zip.write(index.toString().getBytes(StandardCharsets.UTF_8));
            for (Map.Entry<String, JsonElement> page : data.getAsJsonObject("reference_pages").getAsJsonObject(id).entrySet()) {
                zip.putNextEntry(new ZipEntry(page.getKey()));
                zip.write(("<html><body>" + page.getValue().getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "application/zip", bytes.toByteArray());
    }

    // ---- progress ----

    Reply syncFromServer(String token) {
        JsonObject user = userByTokenOrNull(token);
        if (user == null) return fail(401, "Invalid token");
        String userId = str(user, "userid");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", SUCCESS);
        reply.add("user_current_status", progressOf(userId));
        reply.addProperty("max_updated_time", String.valueOf(progressTimes.getOrDefault(userId, 0L)));
        return json(200, reply);
    }

    /** Keeps the newest item of each language the app sends; the other languages stay as they were. */
    Reply syncToServer(JsonObject body) {
        String userId = str(body, "user_id");
        if (!users.containsKey(userId)) return fail(400, "Unknown user");
        Map<Integer, JsonObject> items = progress.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        JsonArray sent = body.has("language") && body.get("language").isJsonArray() ? body.getAsJsonArray("language") : new JsonArray();
        for (JsonElement e : sent) {
            items.put(e.getAsJsonObject().get("language_id").getAsInt(), e.getAsJsonObject());
        }
        long now = Math.max(System.currentTimeMillis(), progressTimes.getOrDefault(userId, 0L) + 1);
        progressTimes.put(userId, now);
        JsonObject saved = new JsonObject();
        saved.addProperty("user_id", userId);
        saved.addProperty("updated_time", String.valueOf(now));
        saved.add("language", progressOf(userId));
        return ok(saved);
    }

    // ---- certificates ----

    JsonObject progressItem(String userId, int languageId) {
        return progress.getOrDefault(userId, new HashMap<>()).get(languageId);
    }

    static int quizStatus(JsonObject item) {
        if (item == null || !item.has("quiz_status") || !item.get("quiz_status").isJsonObject()) return 0;
        JsonElement status = item.getAsJsonObject("quiz_status").get("status");
        return status == null || status.isJsonNull() ? 0 : status.getAsInt();
    }

    /** Why a certificate can't be made yet, or null when it can. */
    String certificateBlocker(String userId, int languageId, int sentQuizStatus) {
        JsonObject item = progressItem(userId, languageId);
        if (item == null || !item.has("course_completed") || item.get("course_completed").getAsInt() != 1) return "course_not_completed";
        if (sentQuizStatus != 2 && quizStatus(item) != 2) return "quiz_not_completed";
        boolean purchased = item.has("course_purchased") && !item.get("course_purchased").isJsonNull() && item.get("course_purchased").getAsInt() == 1;
        if (!isPro(userId) && !purchased) return "user_not_pro";
        return null;
    }

    Reply certificateStatus(String userId, int languageId, String quizStatus) {
        if (!users.containsKey(userId)) return fail(404, "Unknown user");
        if (language(languageId) == null) return fail(404, "Unknown language " + languageId);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", SUCCESS);
        JsonObject certificate = certificates.get(userId + "/" + languageId);
        if (certificate != null) {
            reply.addProperty("reason", "certificate_already_created");
            JsonArray list = new JsonArray();
            list.add(certificate);
            reply.add("data", list);
            return json(200, reply);
        }
        String blocker = certificateBlocker(userId, languageId, quizStatus == null ? 0 : Integer.parseInt(quizStatus));
        reply.addProperty("reason", blocker != null ? blocker : "certificate_not_created");
        return json(200, reply);
    }

    Reply createCertificate(JsonObject body, String base) {
        JsonObject request = body.getAsJsonObject("data");
        if (request == null) return fail(400, "Missing data");
        String userId = str(request, "user_id");
        int languageId = request.get("language_id").getAsInt();
        if (!users.containsKey(userId)) return fail(404, "Unknown user");
        JsonObject language = language(languageId);
        if (language == null) return fail(404, "Unknown language " + languageId);
        String name = str(request, "name").trim();
        if (name.isEmpty()) return fail(400, "Missing name");
        String blocker = certificateBlocker(userId, languageId, quizStatus(progressItem(userId, languageId)));
        if (blocker != null) return fail(400, blocker);
        String id = randomHex(8);
        String course = str(language, "name");
        files.put(id + ".png", Certificates.image(name, course, str(request, "date"), false));
        files.put(id + ".pdf", Certificates.pdf(name, course, str(request, "date")));
        JsonObject certificate = new JsonObject();
        certificate.addProperty("certimagelink", base + "files/" + id + ".png");
        certificate.addProperty("certpdflink", base + "files/" + id + ".pdf");
        certificate.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
        certificates.put(userId + "/" + languageId, certificate);
        return json(200, certificate);
    }

    Reply sampleCertificate(JsonObject body) {
        JsonObject request = body.has("data") ? body.getAsJsonObject("data") : new JsonObject();
        JsonObject language = request.has("language_id") ? language(request.get("language_id").getAsInt()) : null;
        String name = str(request, "name").isEmpty() ? "Your Name" : str(request, "name");
        return new Reply(200, "image/png", Certificates.image(name, language == null ? "Programming" : str(language, "name"), str(request, "date"), true));
    }

    Reply file(String name) {
        byte[] bytes = files.get(name);
        if (bytes == null) return fail(404, "No such file");
        return new Reply(200, name.endsWith(".pdf") ? "application/pdf" : "image/png", bytes);
    }

    /** Lesson pictures: a plain placeholder with the file's name, made on request. */
    Reply asset(String languageId, String name) {
        if (name.endsWith(".png")) return new Reply(200, "image/png", Certificates.placeholder(name, "png"));
        if (name.endsWith(".gif")) return new Reply(200, "image/gif", Certificates.placeholder(name, "gif"));
        if (name.endsWith(".wav")) return new Reply(200, "audio/wav", tone());
        return fail(404, "No such asset");
    }

    /** Lesson audio: a quarter-second 440 Hz tone (8 kHz, 8-bit mono WAV). */
    static byte[] tone() {
        int samples = 2000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) wav.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        return wav.array();
    }

    // ---- records, purchases, offers ----

    Reply record(List<JsonObject> list, JsonObject body, String required) {
        if (str(body, required).trim().isEmpty()) return fail(400, "Missing " + required);
        list.add(body);
        return ok(null);
    }

    public synchronized List<JsonObject> records(String kind) {
        switch (kind) {
            case "feedback": return new ArrayList<>(feedback);
            case "help": return new ArrayList<>(helpRequests);
            case "payment-failure": return new ArrayList<>(paymentFailures);
            default: return new ArrayList<>(purchases);
        }
    }

    /**
     * The app tells the server of the store purchases it holds (after a purchase or a restore). The
     * stand-in cannot ask the store, so it records those it has not seen and makes the user pro.
     */
    Reply checkPayment(JsonObject body) {
        JsonObject user = users.get(str(body, "userId"));
        if (user == null) return fail(400, "Unknown user");
        JsonArray sent = body.has("paymentInfo") ? body.getAsJsonArray("paymentInfo") : new JsonArray();
        if (sent.size() == 0) return fail(400, "No purchase sent");
        for (JsonElement info : sent) {
            if (str(info.getAsJsonObject(), "purchase_token").isEmpty()) return fail(400, "Purchase without token");
        }
        boolean known = false;
        for (JsonObject purchase : purchases) {
            known |= purchase.getAsJsonArray("paymentInfo").equals(sent);
        }
        if (!known) purchases.add(body);
        user.addProperty("is_premium", true);
        return ok(null);
    }

    /**
     * Records the purchase the app sends after the store confirmed it and activates what it bought:
     * pro for the user (a subscription, a lifetime purchase, or a bundle of courses such as 88, all
     * of them), or the one course. It makes no purchase of its own.
     */
    Reply activateCourse(JsonObject body) {
        String userId = str(body, "userId");
        JsonObject user = users.get(userId);
        if (user == null) return fail(400, "Unknown user");
        JsonArray infos = body.has("paymentInfo") ? body.getAsJsonArray("paymentInfo") : new JsonArray();
        if (infos.size() == 0 || str(infos.get(0).getAsJsonObject(), "purchase_token").isEmpty()) return fail(400, "No purchase sent");
        purchases.add(body);
        JsonObject reply = new JsonObject();
        JsonObject activated = new JsonObject();
        activated.addProperty("user_id", userId);
        activated.addProperty("type", str(body, "type"));
        activated.addProperty("plan_id", str(infos.get(0).getAsJsonObject(), "product_id"));
        if (body.has("languageId") && !body.get("languageId").isJsonNull() && !body.get("lifetime").getAsBoolean()
                && !data.getAsJsonObject("bundles").has(body.get("languageId").getAsString())) {
            int languageId = body.get("languageId").getAsInt();
            JsonObject item = progress.computeIfAbsent(userId, k -> new LinkedHashMap<>())
                    .computeIfAbsent(languageId, k -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("language_id", languageId);
                        return o;
                    });
            item.addProperty("course_purchased", 1);
            activated.addProperty("language_id", languageId);
            activated.addProperty("course_purchase", 1);
            reply.addProperty("course_purchase", 1);
        } else {
            user.addProperty("is_premium", true);
            activated.addProperty("pro_status", true);
            activated.addProperty("valid_for", body.has("lifetime") && body.get("lifetime").getAsBoolean() ? "lifetime" : "subscription");
        }
        reply.addProperty("Message", SUCCESS);
        reply.addProperty("pro_status", isPro(userId));
        reply.addProperty("email_id", str(user, "email_id"));
        reply.addProperty("user_name", str(user, "name"));
        reply.add("data", activated);
        return json(200, reply);
    }

    /**
     * Offer data from the file. Its timers (discount_timer, offer_timer) are lengths in seconds;
     * an offer runs from the server's start, so they are answered as that end time.
     */
    Reply fromData(String key) {
        JsonElement value = data.get(key);
        if (value == null) return fail(404, "Nothing under " + key);
        JsonObject copy = value.getAsJsonObject().deepCopy();
        endTimes(copy);
        return json(200, copy);
    }

    void endTimes(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(this::endTimes);
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if ((entry.getKey().equals("discount_timer") || entry.getKey().equals("offer_timer")) && entry.getValue().isJsonPrimitive()) {
                    entry.setValue(new JsonPrimitive(started + entry.getValue().getAsLong()));
                } else {
                    endTimes(entry.getValue());
                }
            }
        }
    }
}
