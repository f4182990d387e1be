// Stand-in for the xUtils 2 HTTP client (not served): send() runs the request with HttpURLConnection on
// a background thread and calls the callback on the main looper. POST sends the body parameters as
// application/x-www-form-urlencoded UTF-8, or multipart/form-data when a File is among them; GET appends
// them to the URL. The body is read as a UTF-8 String into ResponseInfo.result; a non-2xx status gives
// onFailure(HttpException(status, reason)). A request that gets no answer is retried configRequestRetryCount
// times, and GET answers are kept for the configured cache expiry.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Runs each request with HttpURLConnection on a three-thread pool and keeps its own static GET
 * cache keyed by the full URL, while xUtils sends through Apache HttpClient.
 */
public class HttpUtils {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "HttpUtils");
        t.setDaemon(true);
        return t;
    });
    private static final Map<String, Object[]> GET_CACHE = new ConcurrentHashMap<>(); // url -> {body, expiresAt}
    /**
     * Starts at 0, so GET answers are not cached until an expiry is configured, unlike xUtils,
     * whose default cache expiry is one minute.
     */
    private static volatile long defaultCacheExpiry = 0;

    private long currentCacheExpiry = defaultCacheExpiry;
    /**
     * Starts at no retries, unlike xUtils, whose HttpUtils retries a failed request three times by
     * default.
     */
    private int retryCount = 0;

    public HttpUtils() {
    }

    /** How long (ms) GET answers of this HttpUtils are reused. */
    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        currentCacheExpiry = expiry;
        return this;
    }

    /** How long (ms) GET answers are reused by HttpUtils made from now on. */
    public HttpUtils configDefaultHttpCacheExpiry(long expiry) {
        defaultCacheExpiry = expiry;
        return this;
    }

    /** How many times a request that got no answer is tried again. */
    public HttpUtils configRequestRetryCount(int count) {
        retryCount = Math.max(0, count);
        return this;
    }

    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        send(method, url, null, callBack);
    }

    /**
     * Returns nothing, unlike xUtils, whose send gives back an HttpHandler through which the
     * request can be cancelled.
     */
    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final RequestCallBack<T> callBack) {
        final long expiry = currentCacheExpiry;
        final int retries = retryCount;
        EXECUTOR.execute(() -> {
            String body = null;
            HttpException failure = null;
            try {
                body = execute(method, url, params, expiry, retries);
            } catch (HttpException e) {
                failure = e;
            }
            final String result = body;
            final HttpException error = failure;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callBack == null) {
                    return;
                }
                if (error != null) {
                    callBack.onFailure(error, error.getMessage());
                } else {
                    @SuppressWarnings("unchecked")
                    T typed = (T) result;
                    callBack.onSuccess(new ResponseInfo<T>(typed));
                }
            });
        });
    }

    private static String execute(HttpRequest.HttpMethod method, String url, RequestParams params,
                                  long expiry, int retries) throws HttpException {
        List<Map.Entry<String, Object>> fields = params == null ? null : params.getBodyParams();
        boolean get = method == HttpRequest.HttpMethod.GET;
        String target = url;
        if (get && fields != null && !fields.isEmpty()) {
            target = url + (url.contains("?") ? "&" : "?") + formEncode(fields);
        }
        if (get) {
            Object[] cached = GET_CACHE.get(target);
            if (cached != null && (Long) cached[1] > System.currentTimeMillis()) {
                return (String) cached[0];
            }
        }
        IOException last = null;
        for (int attempt = 0; attempt <= retries; attempt++) {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(target).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                conn.setRequestMethod(method.name());
                if (!get && fields != null) {
                    writeBody(conn, fields);
                }
                int status = conn.getResponseCode();
                if (status < 200 || status >= 300) {
                    String reason = conn.getResponseMessage();
                    throw new HttpException(status, reason == null ? "HTTP " + status : reason);
                }
                String body = new String(readAll(conn.getInputStream()), UTF_8);
                if (get && expiry > 0) {
                    GET_CACHE.put(target, new Object[]{body, System.currentTimeMillis() + expiry});
                }
                return body;
            } catch (IOException e) {
                last = e;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        HttpException e = new HttpException(0, String.valueOf(last));
        e.initCause(last);
        throw e;
    }

    private static void writeBody(HttpURLConnection conn, List<Map.Entry<String, Object>> fields) throws IOException {
        boolean multipart = false;
        for (Map.Entry<String, Object> f : fields) {
            multipart |= f.getValue() instanceof File;
        }
        conn.setDoOutput(true);
        if (!multipart) {
            byte[] bytes = formEncode(fields).getBytes(UTF_8);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            conn.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            return;
        }
        String boundary = "----xutils" + UUID.randomUUID().toString().replace("-", "");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = conn.getOutputStream()) {
            for (Map.Entry<String, Object> f : fields) {
                String name = f.getKey().replace("\"", "%22");
                StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                        .append("Content-Disposition: form-data; name=\"").append(name).append('"');
                if (f.getValue() instanceof File) {
                    File file = (File) f.getValue();
                    head.append("; filename=\"").append(file.getName().replace("\"", "%22")).append("\"\r\n")
                            .append("Content-Type: application/octet-stream\r\n\r\n");
                    out.write(head.toString().getBytes(UTF_8));
                    Files.copy(file.toPath(), out);
                } else {
                    head.append("\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n").append(f.getValue());
                    out.write(head.toString().getBytes(UTF_8));
                }
                out.write("\r\n".getBytes(UTF_8));
            }
            out.write(("--" + boundary + "--\r\n").getBytes(UTF_8));
        }
    }

    private static String formEncode(List<Map.Entry<String, Object>> fields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> f : fields) {
            if (f.getValue() instanceof File) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(f.getKey())).append('=').append(encode(String.valueOf(f.getValue())));
        }
        return sb.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e); // UTF-8 is always there
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = is.read(chunk)) != -1) {
                buf.write(chunk, 0, n);
            }
            return buf.toByteArray();
        }
    }
}
