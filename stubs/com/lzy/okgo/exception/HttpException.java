/** Stand-in for OkGo 3's HttpException (com.lzy.okgo.exception): the server answered with a non-2xx code. */
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {

    private final int code;
    private final String message;
    private final transient okhttp3.Response response;

    public HttpException(okhttp3.Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }

    public HttpException(String message) {
        super(message);
        this.code = -1;
        this.message = message;
        this.response = null;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public okhttp3.Response response() {
        return response;
    }
}
