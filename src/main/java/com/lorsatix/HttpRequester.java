/*
 * Declares the contract for an HTTP client: execute runs a GET or POST and passes the result code
 * and body stream to a ResponseHandler2, and calls can be cancelled by tag or all at once.
 */
package com.lorsatix;

import java.io.InputStream;
import java.util.Map;

public interface HttpRequester {

    class HttpResult {

        private int code;

        public HttpResult(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Only 200 and 204 count as success, so other 2xx codes such as 201 report false.
         */
        public boolean isSuccess() {
            return this.code == 200 || this.code == 204;
        }

        @Override
        public String toString() {
            return String.valueOf(this.code);
        }
    }

    void onFailure(String originalUrl, int originalTimeoutMillis, String errorContext);

    void cancel(String tag);

    void cancelAll();

    void execute(HttpMethod httpMethod, String str, Map<String, String> map, byte[] bArr, ResponseHandler2 responseHandler2);

    interface ResponseHandler2 {
        boolean handle(HttpResult httpResult, InputStream inputStream);
    }

    enum HttpMethod {
        GET,
        POST
    }
}
