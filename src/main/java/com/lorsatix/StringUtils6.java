package com.lorsatix;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * String helpers of the query parameters: emptiness checks and URL encoding of values.
 */
final class StringUtils6 {

    private StringUtils6() {
    }

    static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    static boolean hasValue(String value) {
        return !isEmpty(value);
    }

    /** The value URL-encoded as UTF-8 for a query string. */
    static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
