package com.lorsatix;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Start and login jobs: after setAESPassword the server may answer with an AES-encrypted result;
 * the client hands the plain JSON, tagged with the request's serviceID, to the presenters.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseDecryptInterceptorTest {
    private static final String PASS_PHRASE = "0123456789abcdef";
    private MockWebServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        client = new OkHttpClient.Builder().addInterceptor(new ResponseDecryptInterceptor()).build();
        AesCrypto.setEncryptionKey(PASS_PHRASE);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private JSONObject post(String serverBody) throws Exception {
        server.enqueue(new MockResponse().setBody(serverBody).addHeader("Content-Type", "application/json"));
        Request request = new Request.Builder().url(server.url("/services/DBIDUIService50/appInitializationnew"))
                .post(new FormBody.Builder().add("serviceID", "appInitializationnew").add("locale", "en").build())
                .build();
        try (Response response = client.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    @Test
    public void secureResultIsDecryptedAndTagged() throws Exception {
        String encrypted = AesCrypto.encryptAes("{\"statusCode\":\"0\",\"IsUpgradeRequired\":\"N\"}",
                AesCrypto.createSecretKey(PASS_PHRASE, "AES"));
        JSONObject body = post(new JSONObject().put("isSecureRes", "true").put("encryptedResult", encrypted).toString());
        assertEquals("0", body.getString("statusCode"));
        assertEquals("N", body.getString("IsUpgradeRequired"));
        assertEquals("appInitializationnew", body.getString("serviceID"));
    }

    @Test
    public void plainResultPassesWithItsServiceId() throws Exception {
        JSONObject body = post("{\"isSecureRes\":\"false\",\"statusCode\":\"1\"}");
        assertEquals("1", body.getString("statusCode"));
        assertEquals("appInitializationnew", body.getString("serviceID"));
    }
}
