package com.lorsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/**
 * A call declared to give bodies gives the body of each response; one declared to give results
 * gives a result holding the response.
 */
@RunWith(RobolectricTestRunner.class)
public class RxCallAdapterWrapperTest {

    interface Page {
        @GET("page")
        Call<ResponseBody> page();
    }

    private MockWebServer server;
    private Page page;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        page = new Retrofit.Builder().baseUrl(server.url("/")).build().create(Page.class);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private Object first(boolean bodies, boolean results) {
        server.enqueue(new MockResponse().setBody("hello"));
        return ((Observable<?>) new RxCallAdapterWrapper<ResponseBody>(ResponseBody.class, null, false,
                bodies, results, false, false, false, false).adapt(page.page())).blockingFirst();
    }

    @Test
    public void bodiesAreBodiesAndResultsAreResults() throws Exception {
        assertEquals("hello", ((ResponseBody) first(true, false)).string());
        assertTrue(first(false, true) instanceof Result);
    }
}
