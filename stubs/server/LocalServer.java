// Stand-in for the app's own backend server, which cannot be had. Tests and the README's start
// command start it in-process on loopback (127.0.0.1, ephemeral port); the app reaches it through
// the base URL setting. It answers the endpoints of network/CalsalorApi.kt and network/NoticeApi.kt
// with plain JSON in the app's envelope {"code","message","data","responseTime"} and keeps real
// state in memory: users, passwords, e-mail codes (never sent; read them with lastEmailCode),
// tokens, codes, stars, uploads, avatars, notices, versions, configs and usage counters.
// The card-key redeem (/api/user/useKm) always refuses; VIP comes only from setVip(...).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.*;
import java.util.regex.Pattern;

public final class LocalServer {

    /** Envelope code of a successful call (what the app's response check accepts). */
    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    /** Carried (as "code") in the HTTP 500 Spring Boot error body sent for a missing or unknown token. */
    public static final int UNAUTHORIZED = 401;
    public static final int NOT_ENOUGH_POINTS = 402;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int CONFLICT = 409;

    private static final Pattern USERNAME = Pattern.compile("^[a-zA-Z0-9_-]{6,16}$");
    private static final Pattern PASSWORD = Pattern.compile("^[a-zA-Z0-9_.@]{6,20}$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern SAFE_NAME = Pattern.compile("^[A-Za-z0-9_.-]+$");
    private static final long DAY_MS = 24L * 3600 * 1000;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final int requestedPort;
    private HttpServer http;
    private String baseUrl;

    // ---- state (guarded by this) ----
    private final Map<String, Account> users = new LinkedHashMap<>();          // username -> account
    private final Map<String, String> tokens = new HashMap<>();                 // token -> username
    private final Map<String, String> pendingCodes = new HashMap<>();           // e-mail -> unused code
    private final Map<String, String> lastCodes = new HashMap<>();              // e-mail -> last code made
    private final Map<Long, Code> codes = new LinkedHashMap<>();
    private final Map<String, LinkedHashSet<Long>> stars = new HashMap<>();     // username -> starred ids
    private final Map<String, Set<Long>> bought = new HashMap<>();              // username -> paid ids used
    private final Map<String, byte[]> files = new HashMap<>();                  // "dir/name" -> bytes
    private final List<Notice> notices = new ArrayList<>();
    private final List<Version> versions = new ArrayList<>();
    private final Map<String, Config> configs = new LinkedHashMap<>();
    private long nextId = 1;
    private int startCount;
    private int dayActiveCount;

    /** The fields of the app's User bean (data/pojo/User.kt); the password leaves as null. */
    static final class Account {
        Integer id;
        String username, password, nickname, openId, accessToken, expiresIn, signature;
        Integer sex;
        String emailAddress, avatarAddress;
        Date createDate, updateTime, lastLoginDate;
        Long exp = 0L;
        Date vipDate;
        Long integration = 0L;
        Date banDate;
        Long version = 0L;
        Integer isDeleted = 0;
        transient String passwordHash;
        transient List<String> avatars = new ArrayList<>();
    }

    /** The fields of CodeListVo / CodeVo; isStar and isLike are added per caller. */
    static final class Code {
        Long id;
        String username;
        Integer codeType, quality = 0;
        String title;
        Integer gameType, watch = 0, star = 0, enjoy = 0, used = 0, integration = 0;
        String content;
        transient Integer permission = 0;
    }

    /** NoticeBean, AndroidVersion and AndroidConfig as the app reads them. */
    static final class Notice { String id, content, postButtonText, link; Integer isClose; String noticeType, imagePath; }

    static final class Version {
        Long id, appVersionCode;
        String appVersionName, downloadUrl, appAnnotate;
        Integer tag = 0;
        Date createTime = new Date(), updateTime = createTime;
        Long version = 0L;
        Integer isDelete = 0;
        String md5;
        Integer updating = 0;
    }

    static final class Config { Long id; String name, content; Integer isEnable = 1; String annotate; }

    /** A refused call: answered with HTTP 200 and the envelope carrying this code and message. */
    @SuppressWarnings("serial")
    static final class ApiError extends Exception {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    /** A missing or unknown token: answered with HTTP 500 and a Spring Boot error body. */
    @SuppressWarnings("serial")
    static final class AuthError extends Exception {
        AuthError(String message) { super(message); }
    }

    /** Bytes sent as they are (images). */
    record Raw(int status, String contentType, byte[] bytes) { }

    /** One request as the routes see it. */
    final class Req {
        final HttpExchange ex;
        final byte[] rawBody;
        JsonObject body;
        String message = "success";

        Req(HttpExchange ex, byte[] rawBody) { this.ex = ex; this.rawBody = rawBody; }

        Object ok(String message, Object data) { this.message = message; return data; }

        JsonObject json() throws ApiError {
            if (body == null) body = parseBody(rawBody);
            return body;
        }

        String token() {
            String t = ex.getRequestHeaders().getFirst("Authorization");
            if (t == null) return null;
            t = t.trim();
            if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
            return t.isEmpty() ? null : t;
        }

        Account user() throws AuthError {
            Account a = optionalUser();
            if (a == null) throw new AuthError(token() == null ? "请先登录" : "登录已失效，请重新登录");
            return a;
        }

        Account optionalUser() {
            String t = token();
            String name = t == null ? null : tokens.get(t);
            return name == null ? null : users.get(name);
        }
    }

    interface Route {
        Object handle(Req r) throws ApiError, AuthError;
    }

    private final Map<String, Route> routes = new HashMap<>();

    public LocalServer() { this(0); }

    public LocalServer(int port) { this.requestedPort = port; defineRoutes(); }

    // ------------------------------------------------------------------ lifecycle

    /** Starts on 127.0.0.1 and returns the base URL, e.g. {@code http://127.0.0.1:40123/}. */
    public synchronized String start() throws IOException {
        if (http != null) return baseUrl;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        http.createContext("/", this::dispatch);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    public void stop() {
        HttpServer server;
        synchronized (this) {
            server = http;
            http = null;
        }
        // Outside the lock: stop waits for the dispatcher thread, which may be waiting for the lock to answer a request.
        if (server != null) server.stop(0);
    }

    public synchronized String baseUrl() { return baseUrl; }

    // ------------------------------------------------------------------ seed / inspect (for tests)

    /** Adds a user directly (no e-mail code needed); returns its id. */
    public synchronized int addUser(String username, String password, String email) {
        if (users.containsKey(username)) throw new IllegalArgumentException("user exists: " + username);
        return newAccount(username, password, email).id;
    }

    /** Grants (vipDate 30 days ahead) or removes VIP. The only way VIP is ever granted. */
    public synchronized void setVip(String username, boolean vip) {
        Account a = need(username);
        a.vipDate = vip ? new Date(System.currentTimeMillis() + 30 * DAY_MS) : null;
    }

    /** Grants VIP for the given number of days from now. */
    public synchronized void setVip(String username, long days) {
        need(username).vipDate = new Date(System.currentTimeMillis() + days * DAY_MS);
    }

    /** Sets the user's points (功勋), spent on paid codes. */
    public synchronized void setIntegration(String username, long points) { need(username).integration = points; }

    /** The user as getSelf returns it (password null), or null. */
    public synchronized JsonObject user(String username) {
        Account a = users.get(username);
        return a == null ? null : userJson(a);
    }

    /** Adds an avatar image to the user's list, as an upload to the "avatar" folder does. */
    public synchronized void addAvatar(String username, String name, byte[] image) {
        need(username).avatars.add(name);
        files.put("avatar/" + name, image);
    }

    /** The user's avatar names as getAvatarList returns them (oldest first; the one set last is moved to the end). */
    public synchronized List<String> avatars(String username) { return new ArrayList<>(need(username).avatars); }

    public synchronized boolean passwordMatches(String username, String password) {
        Account a = users.get(username);
        return a != null && a.passwordHash.equals(hash(password));
    }

    /** The last verification code made for this e-mail address (codes are never sent), or null. */
    public synchronized String lastEmailCode(String email) {
        return email == null ? null : lastCodes.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** Adds a shared code owned by username; returns its id. */
    public synchronized long addCode(String username, int gameType, int codeType, int quality,
                                     String title, String content) {
        need(username);
        Code c = new Code();
        c.id = nextId++;
        c.username = username; c.gameType = gameType; c.codeType = codeType; c.quality = quality;
        c.title = title; c.content = content;
        codes.put(c.id, c);
        return c.id;
    }

    /** All codes, oldest first, in the CodeVo shape (isStar 0). */
    public synchronized JsonArray codes() {
        JsonArray a = new JsonArray();
        for (Code c : codes.values()) a.add(codeJson(c, null));
        return a;
    }

    /** Adds a notice (newest is listed first); returns its id. */
    public synchronized String addNotice(String noticeType, String content, String postButtonText,
                                         String link, int isClose, String imagePath) {
        Notice n = new Notice();
        n.id = String.valueOf(nextId++);
        n.noticeType = noticeType; n.content = content; n.postButtonText = postButtonText;
        n.link = link; n.isClose = isClose; n.imagePath = imagePath;
        notices.add(0, n);
        return n.id;
    }

    /** Adds an app version (AndroidVersion shape); returns its id. */
    public synchronized long addVersion(long versionCode, String versionName, String downloadUrl, String annotate) {
        Version v = new Version();
        v.id = nextId++;
        v.appVersionCode = versionCode; v.appVersionName = versionName;
        v.downloadUrl = downloadUrl; v.appAnnotate = annotate;
        versions.add(v);
        return v.id;
    }

    /** Sets a version's `updating` flag (1: a mandatory update goes to it when the config asks for one). */
    public synchronized void setUpdating(long versionId, int updating) {
        versions.stream().filter(v -> v.id == versionId).forEach(v -> v.updating = updating);
    }

    /** Adds or replaces an enabled config (AndroidConfig shape) served by /android/getConfigs. */
    public synchronized void putConfig(String name, String content) {
        Config c = configs.computeIfAbsent(name, k -> new Config());
        if (c.id == null) c.id = nextId++;
        c.name = name;
        c.content = content;
    }

    /** Calls of GET /android/startCount. */
    public synchronized int startCount() { return startCount; }

    /** Calls of POST /android/dayActive (with a valid token). */
    public synchronized int dayActiveCount() { return dayActiveCount; }

    // ------------------------------------------------------------------ routes

    private void defineRoutes() {
        // ---- account
        post("/api/user/getCaptcha", r -> {
            String email = email(str(r.json(), "emailAddress"));
            String code = String.format("%06d", random.nextInt(1_000_000));
            pendingCodes.put(email, code);
            lastCodes.put(email, code);
            return r.ok("验证码已发送", null);
        });
        post("/api/user/register", r -> {
            JsonObject b = r.json();
            String username = require(b, "username"), password = require(b, "password");
            if (!USERNAME.matcher(username).matches()) throw new ApiError(BAD_REQUEST, "用户名格式不正确");
            checkPassword(password);
            String email = email(str(b, "emailAddress"));
            if (users.containsKey(username)) throw new ApiError(CONFLICT, "用户名已存在");
            if (byEmail(email) != null) throw new ApiError(CONFLICT, "邮箱已被使用");
            useEmailCode(email, str(b, "captcha"));
            newAccount(username, password, email);
            return r.ok("注册成功", null);
        });
        post("/api/user/login", r -> {
            JsonObject b = r.json();
            String name = require(b, "username"), password = require(b, "password");
            Account a = users.get(name);
            if (a == null) a = byEmail(name.trim().toLowerCase(Locale.ROOT));
            if (a == null || !a.passwordHash.equals(hash(password))) throw new ApiError(BAD_REQUEST, "用户名或密码错误");
            if (a.banDate != null && a.banDate.after(new Date())) throw new ApiError(FORBIDDEN, "账号已被封禁");
            a.lastLoginDate = new Date();
            JsonObject t = new JsonObject();
            t.addProperty("authorization", newToken(a));
            return r.ok("登录成功", t);
        });
        post("/api/user/forgetPassword", r -> {
            JsonObject b = r.json();
            String name = require(b, "username");
            Account a = users.get(name);
            if (a == null) a = byEmail(name.trim().toLowerCase(Locale.ROOT));
            if (a == null) throw new ApiError(NOT_FOUND, "用户不存在");
            if (a.emailAddress == null) throw new ApiError(BAD_REQUEST, "该账号未绑定邮箱");
            String pw = require(b, "newPassword");
            checkPassword(pw);
            useEmailCode(a.emailAddress, str(b, "emailCode"));
            a.passwordHash = hash(pw);
            touch(a);
            return r.ok("密码已重置", null);
        });
        post("/api/user/resetPassword", r -> {
            Account a = r.user();
            JsonObject b = r.json();
            if (!a.passwordHash.equals(hash(require(b, "oldPassword")))) throw new ApiError(BAD_REQUEST, "原密码错误");
            String pw = require(b, "newPassword");
            checkPassword(pw);
            if (a.emailAddress == null) throw new ApiError(BAD_REQUEST, "该账号未绑定邮箱");
            useEmailCode(a.emailAddress, str(b, "captcha"));
            a.passwordHash = hash(pw);
            touch(a);
            return r.ok("密码已修改", null);
        });
        post("/api/user/bindEmail", r -> {
            Account a = r.user();
            JsonObject b = r.json();
            String newEmail = email(str(b, "newEmail"));
            Account other = byEmail(newEmail);
            if (other != null && other != a) throw new ApiError(CONFLICT, "邮箱已被使用");
            if (a.emailAddress != null) {
                String old = str(b, "oldEmail");
                if (old == null || !a.emailAddress.equals(old.trim().toLowerCase(Locale.ROOT)))
                    throw new ApiError(BAD_REQUEST, "原邮箱不正确");
                checkEmailCode(a.emailAddress, str(b, "oldEmailCaptcha"));
            }
            checkEmailCode(newEmail, str(b, "newEmailCaptcha"));
            if (a.emailAddress != null) pendingCodes.remove(a.emailAddress);
            pendingCodes.remove(newEmail);
            a.emailAddress = newEmail;
            touch(a);
            return r.ok("邮箱已绑定", null);
        });
        get("/api/user/getSelf", r -> userJson(r.user()));
        post("/api/user/updateInfo", r -> {
            Account a = r.user();
            JsonObject b = r.json();
            if (has(b, "nickname")) a.nickname = str(b, "nickname");
            if (has(b, "avatarAddress")) {
                a.avatarAddress = str(b, "avatarAddress");
                moveLast(a.avatars, a.avatarAddress);
            }
            if (has(b, "signature")) a.signature = str(b, "signature");
            if (has(b, "sex")) a.sex = intOr(b, "sex", 0);
            touch(a);
            return r.ok("修改成功", null);
        });
        post("/api/user/useKm", r -> {
            r.user();
            // A licence check: this stand-in never grants anything for a card key.
            throw new ApiError(FORBIDDEN, "卡密无效");
        });
        post("/api/user/qqLogin", r -> {
            JsonObject b = r.json();
            String openId = require(b, "openId");
            JsonObject out = new JsonObject();
            Account a = users.values().stream().filter(u -> openId.equals(u.openId)).findFirst().orElse(null);
            if (a == null) {
                out.add("token", JsonNull.INSTANCE);
                out.addProperty("isBind", "0");
                r.message = "该QQ未绑定账号";
            } else {
                a.accessToken = str(b, "accessToken");
                a.expiresIn = str(b, "expiresIn");
                a.lastLoginDate = new Date();
                out.addProperty("token", newToken(a));
                out.addProperty("isBind", "1");
                r.message = "登录成功";
            }
            return out;
        });
        post("/api/user/qqBind", r -> {
            Account a = r.user();
            JsonObject b = r.json();
            String openId = require(b, "openId");
            for (Account u : users.values())
                if (u != a && openId.equals(u.openId)) throw new ApiError(CONFLICT, "该QQ已绑定其他账号");
            a.openId = openId;
            a.accessToken = str(b, "accessToken");
            a.expiresIn = str(b, "expiresIn");
            touch(a);
            return r.ok("绑定成功", null);
        });

        // ---- files and avatars
        get("/api/user/getAvatarList", r -> stringArray(r.user().avatars));
        post("/api/user/uploadAvatar", r -> {
            Account a = r.user();
            String name = require(r.json(), "avatarName");
            if (!moveLast(a.avatars, name)) throw new ApiError(NOT_FOUND, "头像不存在");
            a.avatarAddress = name;
            touch(a);
            return r.ok("头像已设置", null);
        });
        post("/api/user/deletePortrait", r -> {
            Account a = r.user();
            String name = require(r.json(), "fileName");
            if (!a.avatars.remove(name)) throw new ApiError(NOT_FOUND, "头像不存在");
            files.remove("avatar/" + name);
            if (name.equals(a.avatarAddress)) a.avatarAddress = null;
            touch(a);
            return r.ok("删除成功", stringArray(a.avatars));
        });

        // ---- codes
        post("/api/code/getCodeList", r -> {
            Account me = r.optionalUser();   // browsing works without login; isStar needs it
            JsonObject q = r.json();
            int gameType = intOr(q, "gameType", 0), codeType = intOr(q, "codeType", -1), quality = intOr(q, "quality", 0);
            return page(sorted(codes.values().stream().filter(c -> matches(c, str(q, "keyword"))
                    && (gameType <= 0 || c.gameType == gameType) && (codeType < 0 || c.codeType == codeType)
                    && (quality <= 0 || c.quality == quality)).toList(), q), q, me);
        });
        post("/api/code/myCode", r -> {
            Account me = r.user();
            JsonObject q = r.json();
            return page(sorted(codes.values().stream()
                    .filter(c -> me.username.equals(c.username) && matches(c, str(q, "keyword"))).toList(), q), q, me);
        });
        post("/api/user/star/getStarList", r -> {
            Account me = r.user();
            JsonObject q = r.json();
            String keyword = str(q, "keyword");
            List<Code> list = new ArrayList<>();
            for (Long id : stars.getOrDefault(me.username, new LinkedHashSet<>())) {
                Code c = codes.get(id);
                if (c != null && matches(c, keyword)) list.add(0, c);   // newest star first
            }
            if (flag(q, "starSort") || flag(q, "enjoySort")) list = sorted(list, q);
            return page(list, q, me);
        });
        post("/api/code/getCodeDetail", r -> {
            Account me = r.optionalUser();
            Code c = code(r.json());
            JsonObject o = codeJson(c, me);
            o.addProperty("isLike", 0);
            c.watch++;
            return o;
        });
        post("/api/code/addOrUpdateCode", r -> {
            Account me = r.user();
            JsonObject b = r.json();
            String idText = str(b, "id");
            Code c;
            if (idText == null || idText.isBlank() || idText.trim().equals("-1")) {
                c = new Code();
                c.username = me.username;
                c.title = require(b, "title");
                c.content = require(b, "content");
                c.codeType = intOr(b, "codeType", 0);
                c.gameType = intOr(b, "gameType", 1);
                requireFilled(c.title, c.content);
                c.id = nextId++;
                codes.put(c.id, c);
                r.message = "上传成功";
            } else {
                c = code(b);
                if (!me.username.equals(c.username)) throw new ApiError(FORBIDDEN, "只能修改自己的码");
                String title = str(b, "title") != null ? str(b, "title") : c.title;
                String content = str(b, "content") != null ? str(b, "content") : c.content;
                requireFilled(title, content);
                c.title = title;
                c.content = content;
                if (has(b, "codeType")) c.codeType = intOr(b, "codeType", c.codeType);
                if (has(b, "gameType")) c.gameType = intOr(b, "gameType", c.gameType);
                r.message = "修改成功";
            }
            if (has(b, "integration")) c.integration = Math.max(0, intOr(b, "integration", 0));
            if (has(b, "permission")) c.permission = intOr(b, "permission", 0);
            return String.valueOf(c.id);
        });
        post("/api/code/useCode", r -> {
            Account me = r.user();
            Code c = code(r.json());
            Set<Long> mine = bought.computeIfAbsent(me.username, k -> new HashSet<>());
            int price = c.integration == null ? 0 : c.integration;
            if (price > 0 && !me.username.equals(c.username) && !mine.contains(c.id)) {
                if (me.integration < price) throw new ApiError(NOT_ENOUGH_POINTS, "功勋不足");
                me.integration -= price;
                Account author = users.get(c.username);
                if (author != null) author.integration += price;
                mine.add(c.id);
            }
            c.used++;
            return r.ok("获取成功", c.content);
        });
        post("/api/code/deleteCode", r -> {
            Account me = r.user();
            Code c = code(r.json());
            if (!me.username.equals(c.username)) throw new ApiError(FORBIDDEN, "只能删除自己的码");
            codes.remove(c.id);
            for (Set<Long> s : stars.values()) s.remove(c.id);
            return r.ok("删除成功", null);
        });
        post("/api/user/star/changeStar", r -> {
            Account me = r.user();
            Code c = code(r.json());
            LinkedHashSet<Long> s = stars.computeIfAbsent(me.username, k -> new LinkedHashSet<>());
            if (s.remove(c.id)) {
                c.star = Math.max(0, c.star - 1);
                return r.ok("已取消收藏", "0");
            }
            s.add(c.id);
            c.star++;
            return r.ok("收藏成功", "1");
        });

        // ---- app info
        post("/android/noticeList", r -> {
            String type = str(r.json(), "noticeType");
            List<JsonElement> list = new ArrayList<>();
            for (Notice n : notices)
                if (type == null || type.isEmpty() || type.equals(n.noticeType)) list.add(gson.toJsonTree(n));
            return pageOf(list, r.json());
        });
        post("/android/checkVersion", r -> {
            JsonObject b = r.json();
            long current = longOr(b, "versionCode", longOr(b, "appVersionCode", 0));
            Version best = versions.stream().filter(v -> v.appVersionCode > current)
                    .max(Comparator.comparingLong(v -> v.appVersionCode)).orElse(null);
            return r.ok(best == null ? "已是最新版本" : "发现新版本", best);
        });
        post("/android/versionList", r -> versions.stream()
                .sorted(Comparator.comparingLong((Version v) -> v.appVersionCode).reversed()).toList());
        get("/android/getConfigs", r -> new ArrayList<>(configs.values()));
        get("/android/startCount", r -> { startCount++; return null; });
        post("/android/dayActive", r -> {
            r.user();
            dayActiveCount++;
            return null;
        });
    }

    private void get(String path, Route route) { routes.put("GET " + path, route); }

    private void post(String path, Route route) { routes.put("POST " + path, route); }

    /** Routes with a path parameter: upload, stored files, avatars by username. */
    private Object prefixRoute(String method, String path, Req r) throws ApiError, AuthError {
        if (method.equals("POST") && path.startsWith("/api/file/upload/")) {
            Account a = r.user();
            String dir = path.substring("/api/file/upload/".length());
            if (!SAFE_NAME.matcher(dir).matches()) throw new ApiError(BAD_REQUEST, "目录不正确");
            String[] filename = new String[1];
            byte[] data = Multipart.file(r.rawBody, r.ex.getRequestHeaders().getFirst("Content-Type"), "file", filename);
            if (data == null || data.length == 0) throw new ApiError(BAD_REQUEST, "没有文件");
            String ext = "";
            if (filename[0] != null && filename[0].lastIndexOf('.') >= 0) {
                ext = filename[0].substring(filename[0].lastIndexOf('.')).toLowerCase(Locale.ROOT);
                if (!SAFE_NAME.matcher(ext).matches() || ext.length() > 8) ext = "";
            }
            String name = a.username + "_" + System.currentTimeMillis() + "_" + Integer.toHexString(random.nextInt()) + ext;
            files.put(dir + "/" + name, data);
            if (dir.equals("avatar")) a.avatars.add(name);
            return r.ok("上传成功", name);
        }
        if (method.equals("GET") && path.startsWith("/getAvatarByUsername/")) {
            Account a = users.get(path.substring("/getAvatarByUsername/".length()));
            return raw(a == null || a.avatarAddress == null ? null : files.get("avatar/" + a.avatarAddress));
        }
        if (method.equals("GET") && path.startsWith("/file/")) {   // stored uploads: /file/{dir}/{name}
            return raw(files.get(path.substring("/file/".length())));
        }
        return null;
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Req r = new Req(ex, raw);
            Object result;
            int code = OK;
            try {
                synchronized (this) {
                    Route route = routes.get(method + " " + path);
                    if (route != null) result = route.handle(r);
                    else {
                        result = prefixRoute(method, path, r);
                        if (result == null) {
                            sendSpringError(ex, 404, "Not Found", "No handler for " + method + " " + path, NOT_FOUND);
                            return;
                        }
                    }
                }
            } catch (ApiError e) {
                code = e.code;
                r.message = e.getMessage();
                result = null;
            } catch (AuthError e) {
                sendSpringError(ex, 500, "Internal Server Error", e.getMessage(), UNAUTHORIZED);
                return;
            } catch (RuntimeException e) {
                sendSpringError(ex, 500, "Internal Server Error", String.valueOf(e), 500);
                return;
            }
            if (result instanceof Raw raw2) {
                send(ex, raw2.status(), raw2.contentType(), raw2.bytes());
                return;
            }
            JsonObject env = new JsonObject();
            env.addProperty("code", code);
            env.addProperty("message", r.message);
            env.add("data", result == null ? JsonNull.INSTANCE
                    : result instanceof JsonElement e ? e : gson.toJsonTree(result));
            env.addProperty("responseTime", System.currentTimeMillis());
            send(ex, 200, "application/json; charset=UTF-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The shape the app's ErrorAwareInterceptor reads from a 5xx answer (SpringBootErrorBean), plus "code". */
    private void sendSpringError(HttpExchange ex, int status, String error, String message, int code) throws IOException {
        // Spring Boot's default error body also carries a "path" field with the request path,
        // which this body does not write.
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", new Date().toInstant().toString());
        o.addProperty("status", status);
        o.addProperty("error", error);
        o.addProperty("message", message);
        o.addProperty("code", code);
        send(ex, status, "application/json; charset=UTF-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Accepts the bare bean, the bean wrapped as {"data":bean,"requestTime":ms}, or either as a JSON string. */
    private static JsonObject parseBody(byte[] raw) throws ApiError {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) e = JsonParser.parseString(e.getAsString());
            if (e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                JsonElement d = o.get("data");
                if (d != null && (o.has("requestTime") || o.size() == 1)) {
                    if (d.isJsonPrimitive() && d.getAsJsonPrimitive().isString()) d = JsonParser.parseString(d.getAsString());
                    if (d.isJsonObject()) return d.getAsJsonObject();
                    if (d.isJsonNull()) return new JsonObject();
                }
                return o;
            }
            if (e.isJsonNull()) return new JsonObject();
        } catch (RuntimeException ignored) {
            // falls through to the refusal below
        }
        throw new ApiError(BAD_REQUEST, "请求格式不正确");
    }

    // ------------------------------------------------------------------ helpers

    private Account newAccount(String username, String password, String email) {
        Account a = new Account();
        a.id = (int) nextId++;
        a.username = username;
        a.nickname = username;
        a.passwordHash = hash(password);
        a.emailAddress = email == null || email.isBlank() ? null : email.trim().toLowerCase(Locale.ROOT);
        a.createDate = new Date();
        a.updateTime = a.createDate;
        users.put(username, a);
        return a;
    }

    private Account need(String username) {
        Account a = users.get(username);
        if (a == null) throw new IllegalArgumentException("no user " + username);
        return a;
    }

    private Account byEmail(String email) {
        for (Account a : users.values()) if (email.equals(a.emailAddress)) return a;
        return null;
    }

    private String newToken(Account a) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String t = HexFormat.of().formatHex(b);
        tokens.put(t, a.username);
        return t;
    }

    private static void touch(Account a) { a.updateTime = new Date(); a.version++; }

    /**
     * Moves the avatar [name] to the end of [avatars], where the avatar in use stands (the app reverses the list and
     * keeps index 0: DeleteAvatarAction); false when the list does not hold it.
     */
    private static boolean moveLast(List<String> avatars, String name) {
        if (!avatars.remove(name)) return false;
        avatars.add(name);
        return true;
    }

    private JsonObject userJson(Account a) {
        JsonObject o = gson.toJsonTree(a).getAsJsonObject();
        o.add("password", JsonNull.INSTANCE);
        return o;
    }

    private JsonObject codeJson(Code c, Account me) {
        JsonObject o = gson.toJsonTree(c).getAsJsonObject();
        boolean starred = me != null && stars.getOrDefault(me.username, new LinkedHashSet<>()).contains(c.id);
        o.addProperty("isStar", starred ? 1 : 0);
        return o;
    }

    private Code code(JsonObject b) throws ApiError {
        long id = longOr(b, "id", -1);
        Code c = codes.get(id);
        if (c == null) throw new ApiError(NOT_FOUND, "码不存在");
        return c;
    }

    /** A refused code is neither stored nor changed: the check runs before either. */
    private static void requireFilled(String title, String content) throws ApiError {
        if (title.isBlank() || content.isBlank()) throw new ApiError(BAD_REQUEST, "标题和内容不能为空");
    }

    private static boolean matches(Code c, String keyword) {
        if (keyword == null || keyword.isBlank()) return true;
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        return (c.title != null && c.title.toLowerCase(Locale.ROOT).contains(k))
                || (c.username != null && c.username.toLowerCase(Locale.ROOT).contains(k));
    }

    /** Newest first; a non-zero starSort / enjoySort sorts by stars / likes, most first. */
    private static List<Code> sorted(List<Code> list, JsonObject q) {
        Comparator<Code> cmp = Comparator.comparingLong((Code c) -> c.id).reversed();
        if (flag(q, "enjoySort")) cmp = Comparator.comparingInt((Code c) -> c.enjoy).reversed().thenComparing(cmp);
        if (flag(q, "starSort")) cmp = Comparator.comparingInt((Code c) -> c.star).reversed().thenComparing(cmp);
        List<Code> out = new ArrayList<>(list);
        out.sort(cmp);
        return out;
    }

    private JsonObject page(List<Code> list, JsonObject q, Account me) {
        List<JsonElement> items = new ArrayList<>();
        for (Code c : list) items.add(codeJson(c, me));
        return pageOf(items, q);
    }

    /** CodeItems{content, totalElements}; page counts from 1, limit defaults to 50. */
    private static JsonObject pageOf(List<JsonElement> items, JsonObject q) {
        int page = Math.max(1, intOr(q, "page", 1));
        int limit = intOr(q, "limit", 50);
        if (limit <= 0) limit = 50;
        JsonArray content = new JsonArray();
        long from = (long) (page - 1) * limit;
        for (long i = from; i < Math.min(items.size(), from + limit); i++) content.add(items.get((int) i));
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("totalElements", items.size());
        return o;
    }

    private static JsonArray stringArray(List<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static String email(String raw) throws ApiError {
        if (raw == null || !EMAIL.matcher(raw.trim()).matches()) throw new ApiError(BAD_REQUEST, "邮箱格式不正确");
        return raw.trim().toLowerCase(Locale.ROOT);
    }

    private static void checkPassword(String pw) throws ApiError {
        if (!PASSWORD.matcher(pw).matches()) throw new ApiError(BAD_REQUEST, "密码格式不正确");
    }

    private void checkEmailCode(String email, String code) throws ApiError {
        String want = pendingCodes.get(email.toLowerCase(Locale.ROOT));
        if (want == null || code == null || !want.equals(code.trim())) throw new ApiError(BAD_REQUEST, "验证码错误");
    }

    private void useEmailCode(String email, String code) throws ApiError {
        checkEmailCode(email, code);
        pendingCodes.remove(email.toLowerCase(Locale.ROOT));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String require(JsonObject o, String key) throws ApiError {
        String s = str(o, key);
        if (s == null || s.isEmpty()) throw new ApiError(BAD_REQUEST, "缺少参数 " + key);
        return s;
    }

    private static long longOr(JsonObject o, String key, long def) {
        String s = str(o, key);
        if (s == null || s.isBlank()) return def;
        try {
            return new java.math.BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean has(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull(); }

    private static int intOr(JsonObject o, String key, int def) { return (int) longOr(o, key, def); }

    private static boolean flag(JsonObject o, String key) { return longOr(o, key, 0) != 0; }

    private static String hash(String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Raw raw(byte[] data) {
        return data == null ? new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8))
                : new Raw(200, imageType(data), data);
    }

    private static String imageType(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "image/png";
        if (d.length > 2 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return "image/jpeg";
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
        if (d.length > 11 && d[0] == 'R' && d[1] == 'I' && d[8] == 'W' && d[9] == 'E') return "image/webp";
        if (d.length > 4 && (new String(d, 0, Math.min(d.length, 256), StandardCharsets.UTF_8).contains("<svg"))) return "image/svg+xml";
        return "application/octet-stream";
    }

    /** Reads one part of a multipart/form-data body: the bytes of the part named field, or null. */
    static final class Multipart {
        static byte[] file(byte[] body, String contentType, String field, String[] nameOut) {
            String boundary = contentType == null ? null : param(contentType, "boundary");
            if (boundary == null) return null;
            String text = new String(body, StandardCharsets.ISO_8859_1);   // one char per byte
            String delim = "--" + boundary;
            int pos = text.indexOf(delim);
            while (pos >= 0 && !text.startsWith("--", pos + delim.length())) {
                int start = text.indexOf("\r\n", pos) + 2, headersEnd = text.indexOf("\r\n\r\n", start);
                int next = headersEnd < 0 ? -1 : text.indexOf("\r\n" + delim, headersEnd + 4);
                if (start < 2 || next < 0) return null;
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                String disposition = headers.lines().filter(l -> l.toLowerCase(Locale.ROOT).startsWith("content-disposition:"))
                        .findFirst().orElse("");
                if (field.equals(param(disposition, "name"))) {
                    nameOut[0] = param(disposition, "filename");
                    return Arrays.copyOfRange(body, headersEnd + 4, next);
                }
                pos = next + 2;
            }
            return null;
        }

        private static String param(String header, String key) {
            for (String p : header.split(";")) {
                p = p.trim();
                if (p.regionMatches(true, 0, key + "=", 0, key.length() + 1)) {
                    String v = p.substring(key.length() + 1);
                    return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
                }
            }
            return null;
        }
    }
}
