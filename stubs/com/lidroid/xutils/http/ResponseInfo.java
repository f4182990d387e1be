// Stand-in for the xUtils 2 HTTP client (not served): the answer handed to RequestCallBack.onSuccess.
// Callers read only the public field result, the response body (a UTF-8 String for RequestCallBack<String>).
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
