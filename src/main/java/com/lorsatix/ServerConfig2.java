/*
 * Holds server settings for an API connection and turns them into a URL and a JSON config. All
 * settings live in static fields, so each constructor overwrites the values seen by every instance
 * and by the static timeout getters. The shorter constructors reuse the current static path and
 * timeouts. toJson nests the URL from getServerUrl, auth code, enterprise token and server type
 * under serverConfig, and getServerUrl calls validate first.
 */
package com.lorsatix;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerConfig2 implements Serializable {
    private static Protocol protocolType = Protocol.HTTPS;
    private static String host = null;
    private static String port = null;
    private static String path = "/kai/api/v2/capi";
    private static String authCode = "secret";
    private static String enterpriseToken = null;
    private static String serverType = "conversational";
    private static int connectTimeout = 60000;
    private static int readTimeout = 30000;
    private final String tag = "ServerConfig";

    public ServerConfig2(Protocol protocolType2, String host2, String port2, String enterpriseToken2) {
        // Reuses the current static path and timeouts: /kai/api/v2/capi, 60000 and 30000, unless
        // an earlier constructor changed them.
        this(protocolType2, host2, port2, path, enterpriseToken2, connectTimeout, readTimeout);
    }


    public ServerConfig2(Protocol protocolType2, String host2, String port2, String path2, String enterpriseToken2) {
        this(protocolType2, host2, port2, path2, enterpriseToken2, connectTimeout, readTimeout);
    }

    public static int getReadTimeout() {
        return readTimeout;
    }

    public static int getConnectTimeout() {
        return connectTimeout;
    }

    public ServerConfig2(Protocol protocolType2, String host2, String port2, String path2, String enterpriseToken2, int connectTimeout2, int readTimeout2) {
        protocolType = protocolType2;
        host = host2;
        port = port2;
        path = path2;
        enterpriseToken = enterpriseToken2;
        connectTimeout = connectTimeout2;
        readTimeout = readTimeout2;
    }

    public JSONObject toJson() throws IllegalArgumentException {
        JSONObject outerObj = new JSONObject();
        try {
            JSONObject obj = new JSONObject();
            // validate can throw IllegalArgumentException, which is not a JSONException, so it
            // passes through this catch to the caller.
            obj.put("SERVER_URL", getServerUrl());
            obj.put("SERVER_AUTH_CODE", authCode);
            obj.put("SERVER_ENTERPRISE_TOKEN", enterpriseToken);
            obj.put("SERVER_TYPE", serverType);
            outerObj.put("serverConfig", obj);
        } catch (JSONException e) {
            Logger2.log(this.tag, "getJSON Exception !" + e);
            e.printStackTrace();
        }
        return outerObj;
    }


    public String getAuthCode() {
        return authCode;
    }

    public String getEnterpriseToken() {
        return enterpriseToken;
    }

    public String getServerUrl() throws IllegalArgumentException {
        validate();
        if (port == null || Integer.parseInt(port) == -1) {
            return protocolType + "://" + host + path;
        }
        return protocolType + "://" + host + ":" + port + path;
    }

    public void validate() throws IllegalArgumentException {
        // Protocol, host, port and enterprise token must all be non-null and non-empty. Both
        // branches throw the same message, which does not name the missing field.
        if (protocolType == null || protocolType.getProtocol().isEmpty() || host == null || host.isEmpty()) {
            throw new IllegalArgumentException("ServerConfig is missing one required field");
        } else if (port == null || port.isEmpty() || enterpriseToken == null || enterpriseToken.isEmpty()) {
            throw new IllegalArgumentException("ServerConfig is missing one required field");
        }
    }

    public enum Protocol {
        HTTP("http"),
        HTTPS("https");
        
        /**
         * Lower-case scheme returned by getProtocol; validate only checks that it is non-empty.
         */
        private String protocol;

        private Protocol(String protocol2) {
            this.protocol = protocol2;
        }

        public String getProtocol() {
            return this.protocol;
        }
    }
}
