package com.lorsatix;

import retrofit2.Call;
import retrofit2.http.Url;

import io.reactivex.Single;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * Both chat-init calls target the same service/chatinit path. requestJson takes its address from
 * the url argument.
 */
public interface ChatInitApi {

    @MethodLabel2(value = "service/chatinit")
    Single<Connection2> fetchChatInit(@RequestParams Map<String, String> params);

    @MethodLabel2(value = "service/chatinit")
    Single<Connection2> fetchChatInitSecondary(@RequestParams Map<String, String> params);

    @MethodLabel2
    Call<JsonElement> requestJson(@Url String url, @ParameterQualifier2 Map<String, String> params);
}
