/*
 * Immutable holder for one HTTP response: the constructor fills six final fields and each getter
 * returns one of them unchanged. The body array and headers map are kept as the same references
 * the caller passed, not copies.
 */
package com.lorsatix;

import java.util.Map;

public class HttpResponseData {
    private final ResponseType type;
    private final byte[] body;
    private final String url;
    private final Map<String, String> headers;
    private final int statusCode;
    private final int size;

    /**
     * Arguments run url, type, body, headers, status code, size; size is stored as given and is
     * not computed from the body length.
     */
    public HttpResponseData(String url, ResponseType type, byte[] body, Map<String, String> headers, int statusCode, int size) {
        this.type = type;
        this.body = body;
        this.url = url;
        this.headers = headers;
        this.statusCode = statusCode;
        this.size = size;
    }

    public byte[] getBody() {
        return this.body;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public ResponseType getType() {
        return this.type;
    }

    public int getSize() {
        return this.size;
    }

    public String getUrl() {
        return this.url;
    }
}
