package com.caldefen.android.secure.net;

import java.util.List;
import java.util.Map;

/**
 * What a secure HTTP request got back: status, body and header fields.
 */
public class Response {

    public int responseCode;
    public byte[] response;
    public Map<String, List<String>> headers;
}
