/*
 * HashMap of query parameters that can render itself as a URL query string, or as gzip-compressed
 * bytes of that string. Values are stored through putSanitized, which drops input failing
 * hasValue. A separate limits map records per-key length caps that toQueryString applies when
 * rendering, and keys without a cap fall back to the global maxLength.
 */
package com.lorsatix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class QueryParams extends HashMap<String, String> {
    private static final String LOG_TAG = LogUtils.getTag(QueryParams.class);
    private int maxLength = 0;
    /**
     * Per-key maximum lengths; -1 means the key is never truncated, not even by maxLength.
     */
    private final HashMap<String, Integer> limits = new HashMap();

    private static byte[] gzip(String str) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length());
        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
        try {
            gZIPOutputStream.write(str.getBytes());
        } catch (Throwable error) {
            try {
                gZIPOutputStream.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        // Closing finishes the gzip stream and writes its trailer, so it must happen before the
        // buffer is read.
        gZIPOutputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    public String toQueryString() {
        StringBuilder sb = new StringBuilder();
        // Keys come out in HashMap order, so parameter order is not fixed. Keys are appended as
        // they are, and only values go through StringUtils6.encode.
        for (String key : keySet()) {
            String value = get(key);
            if (value != null && !value.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(key);
                Integer limit = this.limits.get(key);
                // Example: a limit of 3 turns "abcdef" into "abc", while a limit of -1 leaves it
                // whole.
                if (limit != null && limit.intValue() != -1 && value.length() > limit.intValue()) {
                    value = value.substring(0, limit.intValue());
                }
                // A maxLength of 0 means no global limit.
                if (limit == null && this.maxLength != 0 && value.length() > this.maxLength) {
                    value = value.substring(0, this.maxLength);
                }
                sb.append("=");
                sb.append(StringUtils6.encode(value));
            }
        }
        return sb.toString();
    }

    public QueryParams addAllParams(Map<String, String> map) {
        // A QueryParams source also hands over its limits. A plain map goes through putAll, which
        // skips the hasValue check in putSanitized.
        if (map instanceof QueryParams) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                Integer limit = ((QueryParams) map).getLimit(entry.getKey());
                if (limit != null) {
                    addLimitedParam(entry.getKey(), entry.getValue(), limit);
                } else {
                    addParam(entry.getKey(), entry.getValue());
                }
            }
        } else {
            putAll(map);
        }
        return this;
    }

    public Integer getLimit(String key) {
        return this.limits.get(key);
    }

    public QueryParams addLimitedParam(String key, String value, Integer limit) {
        // The limit is recorded even when putSanitized then drops the value.
        this.limits.put(key, limit);
        putSanitized(key, value, false);
        return this;
    }

    public byte[] toCompressedBytes() {
        String queryString = toQueryString();
        byte[] compressed = null;
        try {
            compressed = gzip(queryString);
        } catch (IOException e) {
            LogUtils.i(LOG_TAG, "Cannot compress!", e);
        }
        // If compression fails, the uncompressed query string bytes are returned instead, so the
        // result is never null.
        return compressed == null ? queryString.getBytes() : compressed;
    }

    public QueryParams putSanitized(String key, String value, boolean lowerCase) {
        if (lowerCase && StringUtils6.hasValue(value)) {
            value = value.toLowerCase(Locale.US);
        } else if (!StringUtils6.hasValue(value)) {
            return this;
        }
        put(key, value);
        return this;
    }

    public QueryParams addParam(String key, String value) {
        putSanitized(key, value, false);
        return this;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
