// Stand-in for the xUtils 2 HTTP client (not served): the failure handed to RequestCallBack.onFailure,
// for a non-2xx status (the status code) or a request that got no answer (code 0).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int exceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    @Override
    public String toString() {
        return "HttpException(" + exceptionCode + "): " + getMessage();
    }
}
