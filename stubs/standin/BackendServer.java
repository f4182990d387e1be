// Stand-in for the app's HTTP backend (the server behind Default.ip), for runs and tests on this
// machine: JDK HttpServer, accounts and tokens kept in memory. Each area adds the endpoints it calls.
package standin;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One endpoint: the request's parameters in, the reply object (written as JSON) out. */
    public interface Endpoint {
        Object answer(Map<String, String> params);
    }

    public static class User {
        public String uid, phone, password, username, user_head = "", token;
        /** The pay password (null until set) and the balance every paid request draws on. */
        public String payPassword;
        public BigDecimal balance = BigDecimal.ZERO;
    }

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    public final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private int nextUid = 1000;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        on("/mobile/mobilecommon/actlogin", this::login);
        WalletEndpoints.register(this, port);
        CrowdfundingEndpoints.register(this);
        RegionEndpoints.register(this);
        WebEndpoints.register(this);
        LifeEndpoints.register(this);
        AccountEndpoints.register(this);
        MainEndpoints.register(this);
        CircleEndpoints.register(this);
        TaskEndpoints.register(this);
        GameEndpoints.register(this);
        LiveEndpoints.register(this);
        MerchantEndpoints.register(this);
        ShopEndpoints.register(this);
        MyEndpoints.register(this);
        SellerEndpoints.register(this);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** This server's address, as the links it hands out begin. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public synchronized User addUser(String phone, String password, String username) {
        User user = new User();
        user.uid = String.valueOf(nextUid++);
        user.phone = phone;
        user.password = password;
        user.username = username;
        usersByPhone.put(phone, user);
        try {
            // the chat service knows each account by its phone and password too
            EMClient.getInstance().createAccount(phone, password);
        } catch (HyphenateException e) {
            // known to the chat service already
        }
        return user;
    }

    public User userByUid(String uid) {
        for (User user : usersByPhone.values()) {
            if (user.uid.equals(uid)) {
                return user;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        for (User user : usersByPhone.values()) {
            if (token != null && token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    /** A reply written as an HTML page (the H5 pages) instead of JSON. */
    public static class Html {
        final String page;

        public Html(String page) {
            this.page = page;
        }
    }

    /** Page `page` (from 1; none or empty is 1) of `size` rows. */
    public static <T> List<T> page(List<T> rows, String page, int size) {
        int n = page == null || page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
        int from = Math.min(rows.size(), (n - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** A parameter, trimmed; "" when absent. */
    public static String need(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value.trim();
    }

    public static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        if (data != null) {
            map.put("data", data);
        }
        return map;
    }

    private Object login(Map<String, String> p) {
        User user = usersByPhone.get(p.getOrDefault("phone", ""));
        if (user == null) {
            return reply(400, "用户不存在", null);
        }
        if (!user.password.equals(p.get("password"))) {
            return reply(400, "密码错误", null);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", user.uid);
        data.put("token", user.token);
        data.put("phone", user.phone);
        data.put("username", user.username);
        data.put("user_head", user.user_head);
        data.put("paypwd", user.payPassword != null ? 1 : 0);
        data.put("city", AccountEndpoints.cities.getOrDefault(user.uid, ""));
        return reply(200, "登录成功", data);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(readAll(ex.getRequestBody()), type.substring(type.indexOf("boundary=") + 9), params);
        }
        Endpoint endpoint = endpoints.get(ex.getRequestURI().getPath());
        byte[] body;
        int status = 200;
        byte[] upload = uploads.get(ex.getRequestURI().getPath());
        if (upload != null) {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, upload.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(upload);
            }
            return;
        }
        Object answer = endpoint == null ? null : endpoint.answer(params);
        if (endpoint == null) {
            status = 404;
            body = new Gson().toJson(reply(404, "not found", null)).getBytes(StandardCharsets.UTF_8);
        } else if (answer instanceof Html) {
            body = ((Html) answer).page.getBytes(StandardCharsets.UTF_8);
        } else if (answer instanceof byte[]) {
            body = (byte[]) answer;
        } else {
            body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        // an endpoint answers a reply object (JSON), an Html page or bytes (a PNG image)
        ex.getResponseHeaders().set("Content-Type", answer instanceof Html ? "text/html; charset=utf-8"
                : answer instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Uploaded files, by the path they are served under (GET). */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    /** Text parts become parameters; a file part is kept in uploads and its parameter is its path. */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (file.find()) {
                String path = "/upload/" + (uploads.size() + 1) + "_" + file.group(1);
                uploads.put(path, value.getBytes(StandardCharsets.ISO_8859_1));
                value = path;
            } else {
                value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
            into.put(name.group(1), value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
