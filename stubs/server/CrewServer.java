// Stand-in for the app's own HTTP server (not in the repository): serves the API the Retrofit interfaces of
// com.bralano.data.net.api call, Qiniu's form-upload host, the captcha images and an OAuth authorize page,
// keeping all state in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CrewServer {

    static final int PAGE = 20, SECS = 60, MAX_PHOTOS = 9;
    static final long CODE_LIFE = 10 * 60_000L;
    static final String SALT = "<PASSWORD_SALT>", SID = "CREWSID", AK = "standin", SECRET = "crew-standin-secret";
    static final String DEFAULT_IMAGE = "default_cover.png";

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        String id, mobile, pwd, nickname = "", avatar, signature = "", pushChannel = "";
        int sex, age, industry1, industry2, province, city;
        double lat, lng;
        boolean located;
        long activeAt;
        int newLike, newSys;
        final List<String> tags = new ArrayList<>();
        final Set<String> likers = new LinkedHashSet<>(), black = new HashSet<>();
        final Map<String, String> third = new HashMap<>();
        final Map<String, Integer> settings = new HashMap<>(Collections.singletonMap("recv_msg_switch", 1));
        final List<Map<String, Object>> photos = new ArrayList<>();
        final List<Map<String, Object>> inbox = new ArrayList<>();
    }

    static class Tag {
        String id, name;
        int useTimes;
        final Set<String> users = new LinkedHashSet<>();
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject profileConfig;
    private HttpServer http;
    private long seq = 10000, clockOffset;
    private Map<String, Object> upgrade;
    private String lastCaptcha;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), oauthCodes = new HashMap<>();
    private final Map<String, Tag> tags = new LinkedHashMap<>();
    private final Map<String, String> groups = new HashMap<>();
    private final Map<String, long[]> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>(), captchas = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>(), logs = new ArrayList<>();

    private CrewServer() throws IOException {
        try (InputStream in = CrewServer.class.getResourceAsStream("profile_config.json")) {
            profileConfig = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        profileConfig.remove("_about");
        files.put(DEFAULT_IMAGE, png(new int[][]{{0}}, 64, 0xB0BEC5));
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static CrewServer start(int port) throws IOException {
        CrewServer s = new CrewServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "crew-server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        CrewServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in app server at " + s.url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verify code "sent" to this mobile (there is no SMS). */
    public synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** The text of the last captcha image handed out. */
    public synchronized String lastCaptcha() {
        return lastCaptcha;
    }

    /** Moves the server's clock on (countdowns, code expiry, active-at times). */
    public synchronized void advance(long millis) {
        clockOffset += millis;
    }

    /** What boot/checkUpgrade offer; a null version means the app is current. */
    public synchronized void setUpgrade(String versionNo, int upgradeType, String tips, String apkUrl) {
        upgrade = versionNo == null ? null
                : m("version_no", versionNo, "upgrade_type", upgradeType, "upgrade_tips", tips, "apk_url", apkUrl);
    }

    public synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Sends this user a system message (type 1) whose tap opens targetUrl, as the operators would. */
    public synchronized void notice(String uid, String title, String content, String targetUrl) {
        User u = user(uid);
        Map<String, Object> msg = msg(u, 1, title, content, null);
        msg.put("target_url", targetUrl);
        u.inbox.add(0, msg);
        u.newSys++;
    }

    /** The push channel id this user last reported (user/updatePushChannel). */
    public synchronized String pushChannel(String uid) {
        return user(uid).pushChannel;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = read(ex.getRequestBody());
            if (path.isEmpty() && type.startsWith("multipart/form-data")) {
                upload(ex, multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "")));
            } else if (path.startsWith("files/")) {
                byte[] f;
                synchronized (this) {
                    f = files.get(path.substring(6));
                }
                send(ex, f == null ? 404 : 200, "image/png", f == null ? new byte[0] : f);
            } else if (path.equals("captcha")) {
                String text;
                synchronized (this) {
                    text = captchas.get(String.valueOf(cookie(ex, SID)));
                }
                if (text == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "image/png", captchaPng(text));
            } else if (path.equals("oauth/linkedin/authorize")) {
                authorize(ex, form(ex, new byte[0], ""));
            } else if (path.equals("agreement") || path.equals("report")) {
                // The pages the app opens in its web screen; the report page closes it through the app's bridge.
                String page = path.equals("agreement") ? "<h3>用户协议</h3><p>使用本应用即表示同意本协议。</p>"
                        : "<h3>举报用户 " + opt(form(ex, new byte[0], ""), "uid").replaceAll("\\D", "") + "</h3>"
                        + "<button onclick=\"WebViewJavascriptBridge.callHandler('exitWebView','')\">提交</button>";
                send(ex, 200, "text/html; charset=utf-8", ("<html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("user/list") || path.equals("user/detail")) {
                Map<String, List<String>> f = form(ex, body, type);
                Object data;
                synchronized (this) {
                    User none = new User();
                    data = path.equals("user/list") ? users.values().stream().map(u -> info(u, none)).collect(Collectors.toList())
                            : users.containsKey(opt(f, "uid")) ? info(users.get(opt(f, "uid")), none) : null;
                }
                send(ex, data == null ? 404 : 200, "application/json; charset=utf-8", gson.toJson(data).getBytes(StandardCharsets.UTF_8));
            } else {
                Map<String, List<String>> f = form(ex, body, type);
                int code = 0;
                String msg = "ok";
                Object data;
                try {
                    synchronized (this) {
                        data = api(path, f, ex);
                    }
                } catch (Fail e) {
                    code = e.code;
                    msg = e.getMessage();
                    data = null;
                }
                Map<String, Object> env = m("status_code", code, "status_msg", msg, "data", data);
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, List<String>> form(HttpExchange ex, byte[] body, String type) throws IOException {
        Map<String, List<String>> f = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        String all = (q == null ? "" : q) + "&"
                + (type.startsWith("application/x-www-form-urlencoded") ? new String(body, StandardCharsets.UTF_8) : "");
        for (String pair : all.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            f.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return f;
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList())) {
            for (String c : h.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        }
        return null;
    }

    private static String opt(Map<String, List<String>> f, String k) {
        List<String> v = f.get(k);
        return v == null ? "" : v.get(0);
    }

    private static String req(Map<String, List<String>> f, String k) {
        String v = opt(f, k);
        if (v.isEmpty()) throw new Fail(1000, "缺少参数 " + k);
        return v;
    }

    private static int num(Map<String, List<String>> f, String k, int def) {
        String v = opt(f, k);
        try {
            return v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Fail(1000, "参数错误 " + k);
        }
    }

    private static double dbl(Map<String, List<String>> f, String k) {
        try {
            return Double.parseDouble(req(f, k));
        } catch (NumberFormatException e) {
            throw new Fail(1000, "参数错误 " + k);
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    // ---- API ----

    private Object api(String path, Map<String, List<String>> f, HttpExchange ex) {
        switch (path) {
            case "user/sendVcode":
                return sendVcode(f, ex);
            case "user/register": {
                String mobile = req(f, "mobile");
                if (byMobile(mobile) != null) throw new Fail(1004, "该手机号已注册");
                checkCode(mobile, "register", req(f, "vcode"));
                User u = newUser();
                u.mobile = mobile;
                u.pwd = req(f, "password");
                u.inbox.add(0, msg(u, 1, "欢迎加入", "欢迎来到这里，搜索一个标签，认识身边志同道合的人。", null));
                u.newSys++;
                return login(u);
            }
            case "user/login": {
                User u = byMobile(req(f, "mobile"));
                if (u == null) throw new Fail(1002, "该手机号未注册");
                if (!req(f, "password").equals(u.pwd)) throw new Fail(1003, "密码错误");
                return login(u);
            }
            case "user/resetPassword": {
                User u = byMobile(req(f, "mobile"));
                if (u == null) throw new Fail(1002, "该手机号未注册");
                if (!req(f, "password").equals(opt(f, "re_password"))) throw new Fail(1009, "两次输入的密码不一致");
                checkCode(u.mobile, "reset_pwd", req(f, "vcode"));
                u.pwd = req(f, "password");
                return null;
            }
            case "user/changeMobile": {
                User u = me(ex, f);
                String mobile = req(f, "mobile");
                if (byMobile(mobile) != null) throw new Fail(1004, "该手机号已注册");
                checkCode(mobile, "change_info", req(f, "vcode"));
                u.mobile = mobile;
                return null;
            }
            case "user/logout":
                me(ex, f);
                tokens.remove(token(ex, f));
                return null;
            case "user/perfect": {
                User u = me(ex, f);
                u.nickname = req(f, "nickname");
                u.sex = num(f, "sex", u.sex);
                if (!opt(f, "avatar").isEmpty()) setCover(u, addPhoto(u, opt(f, "avatar")));
                return null;
            }
            case "user/changeAvatar":
                me(ex, f).avatar = fileUrl(req(f, "avatar"));
                return null;
            case "user/nameCard":
            case "user/nameCardLite": {
                User viewer = me(ex, f), u = opt(f, "uid").isEmpty() ? viewer : user(opt(f, "uid"));
                // One's own card lists all one's tags; another user's, the tags both have.
                return m("name_card", info(u, viewer), "tag_list", u.tags.stream().filter(id -> u == viewer || viewer.tags.contains(id))
                        .map(this::tagJson).collect(Collectors.toList()));
            }
            case "user/profileConfig":
                return profileConfig;
            case "user/updateProfile": {
                User u = me(ex, f);
                if (!opt(f, "nickname").isEmpty()) u.nickname = opt(f, "nickname");
                if (f.containsKey("signature")) u.signature = opt(f, "signature");
                u.age = keep(num(f, "age", -1), u.age);
                u.industry1 = keep(num(f, "industry1", -1), u.industry1);
                u.industry2 = keep(num(f, "industry2", -1), u.industry2);
                u.province = keep(num(f, "province", -1), u.province);
                u.city = keep(num(f, "city", -1), u.city);
                return null;
            }
            case "user/getSetting":
                return me(ex, f).settings;
            case "user/updateSetting":
                me(ex, f).settings.put(req(f, "code"), num(f, "value", 0));
                return null;
            case "user/updatePushChannel":
                me(ex, f).pushChannel = opt(f, "channel_id");
                return null;
            case "user/getQiniuUpToken":
                me(ex, f);
                return m("up_token", upToken());
            case "user/feedback":
                feedback.add(m("uid", me(ex, f).id, "content", req(f, "content"), "model_name", opt(f, "model_name"),
                        "system_version", opt(f, "system_version"), "img_keys", f.getOrDefault("img_keys", Collections.emptyList())));
                return null;
            case "user/hasBindedThird": {
                User u = me(ex, f);
                Map<String, Object> r = new LinkedHashMap<>();
                for (String p : new String[]{"QQ", "Alipay", "Weixin", "Weibo", "LinkedIn"}) r.put(p, u.third.containsKey(p) ? 1 : 0);
                return r;
            }
            case "account3rd/redirectOAuth":
                return redirectOAuth(f, ex);
            case "account3rd/bindingAccountLite":
                return bindingAccountLite(f, ex);
            case "main/boot":
            case "main/checkUpgrade":
                return m("ip", ex.getRemoteAddress().getAddress().getHostAddress(), "upgrade", upgrade);
            case "main/addLog":
                logs.add(m("app_id", opt(f, "app_id"), "name", opt(f, "name"), "level", opt(f, "level"), "content", opt(f, "content")));
                return null;
            case "tag/topTags":
            case "tag/hotTags": {
                me(ex, f);
                List<Tag> ranked = ranked();
                int from = path.equals("tag/hotTags") ? 0 : (Math.max(1, num(f, "page", 1)) - 1) * PAGE;
                int to = Math.min(ranked.size(), from + (path.equals("tag/hotTags") ? 10 : PAGE));
                return m("tag_list", from >= to ? new ArrayList<>()
                        : ranked.subList(from, to).stream().map(t -> tagJson(t.id)).collect(Collectors.toList()));
            }
            case "tag/myTags": {
                List<String> mine = new ArrayList<>(me(ex, f).tags);
                Collections.reverse(mine);
                return m("tag_list", mine.stream().map(this::tagJson).collect(Collectors.toList()));
            }
            case "tag/deleteMyTag": {
                User u = me(ex, f);
                Tag t = tags.get(req(f, "tag_id"));
                if (t == null || !u.tags.remove(t.id)) throw new Fail(1008, "标签不存在");
                t.users.remove(u.id);
                return null;
            }
            case "tag/tagAssociatedList": {
                me(ex, f);
                String q = req(f, "tag_name").toLowerCase(Locale.ROOT);
                return m("tag_list", ranked().stream().filter(t -> t.name.toLowerCase(Locale.ROOT).contains(q)).limit(10)
                        .map(t -> m("id", t.id, "name", t.name, "use_times", t.useTimes)).collect(Collectors.toList()));
            }
            case "tag/searchTag":
                return searchTag(f, ex);
            case "lbs/uploadLocation":
                locate(me(ex, f), f);
                return null;
            case "lbs/lookAround": {
                User u = me(ex, f);
                locate(u, f);
                List<User> near = users.values().stream().filter(o -> o != u && o.located).collect(Collectors.toList());
                return around(u, near, 2, num(f, "page", 1), "", 0);
            }
            case "like/like": {
                User u = me(ex, f), t = user(req(f, "target_id"));
                if (!t.likers.remove(u.id)) {
                    t.likers.add(u.id);
                    t.inbox.add(0, msg(t, 2, u.nickname + " 赞了你", "", u));
                    t.newLike++;
                }
                return null;
            }
            case "like/getLikerList": {
                me(ex, f);
                List<String> likers = new ArrayList<>(user(req(f, "target_id")).likers);
                return m("liker_list", page(likers, num(f, "page", 1)).stream().map(users::get)
                        .map(l -> m("nickname", l.nickname, "headimgurl", avatar(l))).collect(Collectors.toList()));
            }
            case "album/photoList": {
                User viewer = me(ex, f);
                return album(opt(f, "uid").isEmpty() ? viewer : user(opt(f, "uid")));
            }
            case "album/uploadPhoto": {
                User u = me(ex, f);
                if (u.photos.size() >= MAX_PHOTOS) throw new Fail(1010, "相册已满");
                addPhoto(u, req(f, "img_key"));
                return album(u);
            }
            case "album/removePhoto": {
                User u = me(ex, f);
                u.photos.remove(photo(u, req(f, "photo_id")));
                return null;
            }
            case "album/setAvatar": {
                User u = me(ex, f);
                setCover(u, photo(u, req(f, "photo_id")));
                return null;
            }
            case "im/getUserToken":
                return m("user_token", "im-" + me(ex, f).id + "-" + hex(8));
            case "im/getGroupInfo": {
                me(ex, f);
                String name = groups.get(req(f, "group_id"));
                if (name == null) throw new Fail(1008, "群组不存在");
                return m("id", opt(f, "group_id"), "name", name, "portrait_uri", fileUrl(DEFAULT_IMAGE));
            }
            case "im/getGroupMemberList": {
                User u = me(ex, f);
                String name = groups.get(req(f, "group_id"));
                if (name == null) throw new Fail(1008, "群组不存在");
                List<User> members = members(Arrays.asList(name.split("\\|")));
                return m("user_list", members.stream().map(o -> m("user_info", info(o, u), "poi_info", poi(o, u)))
                        .collect(Collectors.toList()));
            }
            case "im/userBlackListIn":
                return m("is_black", me(ex, f).black.contains(req(f, "black_uid")) ? 1 : 0);
            case "im/userBlackListAdd":
                me(ex, f).black.add(user(req(f, "black_uid")).id);
                return null;
            case "im/userBlackListRemove":
                me(ex, f).black.remove(req(f, "black_uid"));
                return null;
            case "message/showNewCount": {
                User u = me(ex, f);
                return m("new_like", u.newLike, "new_sys_notice", u.newSys);
            }
            case "message/clearNewCount": {
                User u = me(ex, f);
                int type = num(f, "type", 0);
                if (type == 1) u.newSys = 0;
                else if (type == 2) u.newLike = 0;
                return null;
            }
            case "message/inbox": {
                User u = me(ex, f);
                int type = num(f, "type", 0);
                String last = opt(f, "last_max_id");
                List<Map<String, Object>> list = u.inbox.stream().filter(x -> x.get("type").equals(type))
                        .filter(x -> last.isEmpty() || Long.parseLong((String) x.get("id")) < Long.parseLong(last))
                        .limit(PAGE).collect(Collectors.toList());
                return m("msg_list", list);
            }
            default:
                throw new Fail(1404, "未知接口 " + path);
        }
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static int keep(int value, int old) {
        return value < 0 ? old : value;
    }

    private User newUser() {
        User u = new User();
        u.id = nextId();
        u.activeAt = now();
        users.put(u.id, u);
        return u;
    }

    private User byMobile(String mobile) {
        return users.values().stream().filter(u -> mobile.equals(u.mobile)).findFirst().orElse(null);
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null) throw new Fail(1008, "用户不存在");
        return u;
    }

    private static String token(HttpExchange ex, Map<String, List<String>> f) {
        String t = ex.getRequestHeaders().getFirst("VUSER");
        if (t == null || t.isEmpty()) t = cookie(ex, "__vuser");
        return t == null || t.isEmpty() ? opt(f, "__vuser") : t;
    }

    private User me(HttpExchange ex, Map<String, List<String>> f) {
        String uid = tokens.get(token(ex, f));
        if (uid == null) throw new Fail(1001, "请先登录");
        User u = users.get(uid);
        u.activeAt = now();
        return u;
    }

    private Map<String, Object> login(User u) {
        String t = hex(16);
        tokens.put(t, u.id);
        u.activeAt = now();
        return m("__vuser", t);
    }

    private static String sha1Hex(String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- verify codes and captcha ----

    private Object sendVcode(Map<String, List<String>> f, HttpExchange ex) {
        String mobile = req(f, "mobile"), type = req(f, "type"), key = mobile + "|" + type;
        if (!type.equals("register") && !type.equals("reset_pwd") && !type.equals("change_info")) {
            throw new Fail(1000, "参数错误 type");
        }
        if (type.equals("reset_pwd") && byMobile(mobile) == null) throw new Fail(1002, "该手机号未注册");
        long[] c = codes.get(key);
        long left = c == null ? 0 : c[1] + SECS * 1000L - now();
        if (left > 0) {
            String sid = cookie(ex, SID), want = sid == null ? null : captchas.get(sid), typed = opt(f, "captcha");
            if (want == null || typed.isEmpty()) {
                if (want == null) captchas.put(sid = hex(12), want = String.valueOf(1000 + random.nextInt(9000)));
                lastCaptcha = want;
                return m("captcha", url() + "captcha?t=" + nextId(), "secs", (int) ((left + 999) / 1000),
                        "session_id", m("name", SID, "value", sid));
            }
            if (!want.equals(typed)) throw new Fail(1007, "图形验证码错误");
            captchas.remove(sid);
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(key, new long[]{Long.parseLong(code), now()});
        lastCodes.put(mobile, code);
        System.out.println("[stand-in SMS] " + mobile + " (" + type + "): " + code);
        return m("captcha", "", "secs", SECS);
    }

    private void checkCode(String mobile, String type, String code) {
        long[] c = codes.get(mobile + "|" + type);
        if (c == null || !String.valueOf(c[0]).equals(code)) throw new Fail(1005, "验证码错误");
        if (now() > c[1] + CODE_LIFE) throw new Fail(1006, "验证码已过期，请重新获取");
        codes.remove(mobile + "|" + type);
    }

    private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};

    private static byte[] captchaPng(String text) {
        int[][] cells = new int[5][text.length() * 4];
        for (int i = 0; i < text.length(); i++) {
            int p = DIGITS[text.charAt(i) - '0'];
            for (int r = 0; r < 5; r++) for (int c = 0; c < 3; c++) cells[r][i * 4 + c] = (p >> (14 - r * 3 - c)) & 1;
        }
        return png(cells, 8, 0xFFFFFF);
    }

    /** A PNG of cells x scale pixels: cells set to 1 are dark, the rest take the background colour. */
    static byte[] png(int[][] cells, int scale, int background) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(cells[0].length * scale + 2 * scale,
                cells.length * scale + 2 * scale, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int r = y / scale - 1, c = x / scale - 1;
                boolean on = r >= 0 && c >= 0 && r < cells.length && c < cells[0].length && cells[r][c] == 1;
                img.setRGB(x, y, on ? 0x263238 : background);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- third-party accounts ----

    private void authorize(HttpExchange ex, Map<String, List<String>> f) throws IOException {
        // No sign-in or consent page is shown here: the redirect with a fresh code and the
        // caller's state goes out at once, and the account is taken from the login query parameter
        // (or web-user). LinkedIn's real authorize page first has the user sign in and approve the
        // app before it redirects.
        String code = hex(10), redirect = opt(f, "redirect_uri");
        synchronized (this) {
            oauthCodes.put(code, opt(f, "login").isEmpty() ? "web-user" : opt(f, "login"));
        }
        ex.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                + "&state=" + URLEncoder.encode(opt(f, "state"), "UTF-8"));
        send(ex, 302, "text/plain", new byte[0]);
    }

    private Object redirectOAuth(Map<String, List<String>> f, HttpExchange ex) {
        String source = req(f, "source"), platform = source.split("_")[0];
        String account = opt(f, "openid");
        if (account.isEmpty()) account = oauthCodes.getOrDefault(opt(f, "code"), opt(f, "code"));
        if (account.isEmpty()) account = req(f, "access_token");
        oauthCodes.remove(opt(f, "code"));
        final String id = account;
        User owner = users.values().stream().filter(u -> id.equals(u.third.get(platform))).findFirst().orElse(null);
        if (tokens.containsKey(token(ex, f))) {
            User u = me(ex, f);
            if (owner != null && owner != u) throw new Fail(1011, "该账号已绑定其他用户");
            u.third.put(platform, id);
            return m("__vuser", token(ex, f));
        }
        if (owner == null) (owner = newUser()).third.put(platform, id);
        return login(owner);
    }

    private Object bindingAccountLite(Map<String, List<String>> f, HttpExchange ex) {
        String mobile = req(f, "mobile"), pwd = sha1Hex(req(f, "password") + SALT);
        checkCode(mobile, "register", req(f, "vcode"));
        User caller = tokens.containsKey(token(ex, f)) ? me(ex, f) : null, owner = byMobile(mobile);
        if (owner == null) {
            owner = caller != null && caller.mobile == null ? caller : newUser();
            owner.mobile = mobile;
            owner.pwd = pwd;
        } else if (!pwd.equals(owner.pwd)) {
            throw new Fail(1003, "密码错误");
        }
        if (caller != null && caller != owner) {
            owner.third.putAll(caller.third);
            caller.third.clear();
        }
        return login(owner);
    }

    // ---- tags and people ----

    private List<Tag> ranked() {
        List<Tag> list = new ArrayList<>(tags.values());
        list.sort(Comparator.comparingInt((Tag t) -> -t.useTimes).thenComparing(t -> t.name));
        return list;
    }

    private Map<String, Object> tagJson(String id) {
        Tag t = tags.get(id);
        int rank = ranked().indexOf(t);
        return m("id", t.id, "name", t.name, "use_times", t.useTimes, "is_hot", rank < 10 ? 1 : 0, "display_order", rank + 1);
    }

    private List<User> members(List<String> names) {
        return users.values().stream().filter(u -> names.stream().allMatch(n -> {
            Tag t = tags.values().stream().filter(x -> x.name.equals(n)).findFirst().orElse(null);
            return t != null && t.users.contains(u.id);
        })).collect(Collectors.toList());
    }

    private Object searchTag(Map<String, List<String>> f, HttpExchange ex) {
        User u = me(ex, f);
        List<String> names = Arrays.stream(req(f, "tag_name").split("\\|")).map(String::trim).filter(s -> !s.isEmpty())
                .distinct().collect(Collectors.toList());
        if (names.isEmpty()) throw new Fail(1000, "缺少参数 tag_name");
        locate(u, f);
        String groupId = null;
        for (String n : names) {
            Tag t = tags.values().stream().filter(x -> x.name.equals(n)).findFirst().orElse(null);
            if (t == null) {
                t = new Tag();
                t.id = nextId();
                t.name = n;
                tags.put(t.id, t);
            }
            t.useTimes++;
            t.users.add(u.id);
            u.tags.remove(t.id);
            u.tags.add(t.id);
            groupId = t.id;
        }
        String group = String.join("|", names);
        if (names.size() > 1) {
            groupId = groups.entrySet().stream().filter(e -> e.getValue().equals(group)).map(Map.Entry::getKey).findFirst()
                    .orElse(nextId());
        }
        groups.put(groupId, group);
        List<User> all = members(names);
        List<User> others = all.stream().filter(o -> o != u).collect(Collectors.toList());
        return around(u, others, num(f, "sort_type", 1), num(f, "page", 1), groupId, all.size());
    }

    private void locate(User u, Map<String, List<String>> f) {
        u.lng = dbl(f, "longitude");
        u.lat = dbl(f, "latitude");
        u.located = true;
    }

    private Object around(User u, List<User> people, int sort, int page, String groupId, int count) {
        Function<User, Double> dist = o -> o.located ? distance(u, o) : Double.MAX_VALUE;
        people.sort(sort == 2 ? Comparator.comparing(dist) : Comparator.comparingLong((User o) -> -o.activeAt));
        return m("page", page, "im_group_id", groupId, "tag_user_count", count, "user_list",
                page(people, page).stream().map(o -> m("user_info", info(o, u), "poi_info", poi(o, u)))
                        .collect(Collectors.toList()));
    }

    private static <T> List<T> page(List<T> list, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE;
        return from >= list.size() ? Collections.emptyList() : list.subList(from, Math.min(list.size(), from + PAGE));
    }

    private static double distance(User a, User b) {
        double p1 = Math.toRadians(a.lat), p2 = Math.toRadians(b.lat);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(b.lng - a.lng) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private Map<String, Object> poi(User o, User viewer) {
        String text = "";
        if (o.located && viewer.located) {
            double d = distance(viewer, o);
            text = d < 1000 ? Math.round(d) + "米" : String.format(Locale.ROOT, "%.1f公里", d / 1000);
        }
        return m("address", "", "distance", text);
    }

    private String ago(long t) {
        long min = Math.max(0, now() - t) / 60_000;
        return min < 1 ? "刚刚" : min < 60 ? min + "分钟前" : min < 1440 ? min / 60 + "小时前" : min / 1440 + "天前";
    }

    private String configName(String list, String subList, int id, int subId) {
        for (JsonElement e : profileConfig.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() != id) continue;
            if (subId < 0) return o.get("name").getAsString();
            for (JsonElement s : o.getAsJsonArray(subList)) {
                if (s.getAsJsonObject().get("id").getAsInt() == subId) return s.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private Map<String, Object> info(User u, User viewer) {
        List<String> latest = new ArrayList<>(u.tags.subList(Math.max(0, u.tags.size() - 3), u.tags.size()));
        Collections.reverse(latest);
        return m("uid", u.id, "nickname", u.nickname, "headimgurl", avatar(u), "sex", u.sex, "age", u.age,
                "industry1", configName("industry", null, u.industry1, -1),
                "industry2", configName("industry", "sub_industries", u.industry1, u.industry2),
                "province", configName("city", null, u.province, -1),
                "city", configName("city", "cities", u.province, u.city),
                "liked_count", u.likers.size(), "is_liked", u.likers.contains(viewer.id) ? 1 : 0, "is_self", u == viewer ? 1 : 0,
                "latest_tags", latest.stream().map(id -> tags.get(id).name).collect(Collectors.joining(" ")),
                "active_at", ago(u.activeAt), "signature", u.signature);
    }

    private String avatar(User u) {
        return u.avatar == null ? fileUrl(DEFAULT_IMAGE) : u.avatar;
    }

    private Map<String, Object> msg(User to, int type, String title, String content, User from) {
        return m("id", nextId(), "type", type, "title", title, "content", content,
                "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(now())),
                "target_url", "", "user_info", from == null ? null : info(from, to), "poi_info", from == null ? null : poi(from, to));
    }

    // ---- album and uploads ----

    private String fileUrl(String key) {
        return url() + "files/" + key;
    }

    private Map<String, Object> addPhoto(User u, String key) {
        String url = fileUrl(key);
        Map<String, Object> p = m("id", nextId(), "uid", u.id, "img_url", url, "img_key", key, "is_cover", 0,
                "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(now())),
                "thumb_fullscreen_img_url", url, "thumb_photosmall_img_url", url);
        u.photos.add(p);
        return p;
    }

    private Map<String, Object> photo(User u, String id) {
        return u.photos.stream().filter(p -> p.get("id").equals(id)).findFirst()
                .orElseThrow(() -> new Fail(1008, "照片不存在"));
    }

    private void setCover(User u, Map<String, Object> p) {
        u.photos.forEach(x -> x.put("is_cover", 0));
        p.put("is_cover", 1);
        u.photos.remove(p);
        u.photos.add(0, p);
        u.avatar = (String) p.get("img_url");
    }

    private Object album(User u) {
        List<Map<String, Object>> list = new ArrayList<>(u.photos);
        if (list.isEmpty()) {
            String url = fileUrl(DEFAULT_IMAGE);
            list.add(m("id", "0", "uid", u.id, "img_url", url, "img_key", DEFAULT_IMAGE, "is_cover", 1, "created_at", "",
                    "thumb_fullscreen_img_url", url, "thumb_photosmall_img_url", url));
        }
        return m("photo_list", list, "is_max", u.photos.size() >= MAX_PHOTOS ? 1 : 0);
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }

    private static byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String upToken() {
        String policy = b64(gson.toJson(m("scope", "crew", "deadline", now() / 1000 + 3600)).getBytes(StandardCharsets.UTF_8));
        return AK + ":" + b64(hmac(policy)) + ":" + policy;
    }

    private boolean validUpToken(String token) {
        String[] p = token.split(":");
        // Only the signature over the policy and the policy's deadline are checked. The access key
        // before the first colon and the policy's scope are not checked, whereas Qiniu finds the
        // secret by that access key and uploads into the bucket the scope names.
        if (p.length != 3 || !b64(hmac(p[2])).equals(p[1])) return false;
        String json = new String(Base64.getUrlDecoder().decode(p[2]), StandardCharsets.UTF_8);
        return new JsonParser().parse(json).getAsJsonObject().get("deadline").getAsLong() > now() / 1000;
    }

    private void upload(HttpExchange ex, Map<String, byte[]> parts) throws IOException {
        ex.getResponseHeaders().set("X-Reqid", hex(8));
        byte[] file = parts.get("file");
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        Object answer;
        int status = 200;
        synchronized (this) {
            if (!validUpToken(token)) {
                status = 401;
                answer = m("error", "bad token");
            } else if (file == null) {
                status = 400;
                answer = m("error", "file not specified");
            } else {
                String hash;
                try {
                    // The hash is the URL-safe Base64 of the bare SHA-1 digest. Qiniu's hash for a
                    // file of up to 4 MB puts one prefix byte before that digest, so the two never
                    // match.
                    hash = b64(MessageDigest.getInstance("SHA-1").digest(file));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
                // A key that already exists is simply overwritten. Qiniu, with a scope that names
                // only the bucket, refuses to replace a key that already holds different content.
                files.put(key, file);
                answer = m("key", key, "hash", hash);
            }
        }
        send(ex, status, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (pos >= 0 && pos + delim.length + 1 < body.length && body[pos + delim.length - 2] != '-') {
            int start = pos + delim.length;
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, head + 4);
            if (head < 0 || next < 0) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) parts.put(name.group(1), Arrays.copyOfRange(body, head + 4, next));
            pos = next + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
