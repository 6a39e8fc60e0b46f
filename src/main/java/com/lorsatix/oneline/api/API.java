/*
 * Retrofit declaration of the REST calls. Each method maps to an HTTP verb and a path relative to
 * the base URL given to WebService.init, takes its headers from a caller-supplied map, and returns
 * an Observable through the RxJava2 call adapter.
 */
package com.lorsatix.oneline.api;

import io.reactivex.Observable;
import com.lorsatix.oneline.models.Conversation;
import com.lorsatix.oneline.models.Token;
import com.lorsatix.oneline.models.activity.Activity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All REST API services
 */
public interface API {
    /**
     * Retrofit leaves out the watermark parameter when it is null.
     */
    @GET("conversations/{conversationId}")
    Observable<Conversation> getConversation(@HeaderMap Map<String, String> params,@Path("conversationId") String conversationId, @Query("watermark") String watermark);

    @POST("conversations")
    Observable<Conversation> startConversation(@HeaderMap Map<String, String> params);

    @POST("conversations/{conversationId}/activities")
    Observable<PostActivityResponse> postActivity(@Body Activity activity, @Path("conversationId") String conversationId, @HeaderMap Map<String, String> params);

    @POST("tokens/refresh")
    Observable<Token> refreshToken(@HeaderMap Map<String, String> params);
}
