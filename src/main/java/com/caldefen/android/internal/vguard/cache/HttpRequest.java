package com.caldefen.android.internal.vguard.cache;

/**
 * A request to the VGuard server kept until it has been delivered: where it goes, what it
 * carries, and how it is sent.
 */
public class HttpRequest {

    public enum HttpMethod {
        GET(0),
        POST(1);

        private final int index;

        HttpMethod(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    private long id = -1;
    private final String url;
    private final String body;
    private final int method;

    public HttpRequest(String url, String body, int method) {
        this.url = url;
        this.body = body;
        this.method = method;
    }

    public long getId() {
        return id;
    }

    void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }

    public int getMethod() {
        return method;
    }
}
