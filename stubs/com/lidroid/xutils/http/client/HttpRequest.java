// Stand-in for the xUtils 2 HTTP client (not served): callers name only its nested HttpMethod,
// the verb handed to HttpUtils.send.
package com.lidroid.xutils.http.client;

public class HttpRequest {

    private HttpRequest() {
    }

    public enum HttpMethod {
        GET,
        POST
    }
}
