package com.lorsatix;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import io.reactivex.Single;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * Both chat-init calls post to the same service/chatinit path, the chat's parameters sent as
 * headers. requestJson takes its address from the url argument.
 */
public interface ChatInitApi {

    @POST("service/chatinit")
    Single<Connection2> fetchChatInit(@HeaderMap Map<String, String> params);

    @POST("service/chatinit")
    Single<Connection2> fetchChatInitSecondary(@HeaderMap Map<String, String> params);

    @MethodLabel2
    Call<JsonElement> requestJson(@Url String url, @ParameterQualifier2 Map<String, String> params);
}
