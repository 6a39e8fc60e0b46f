/*
 * Retrofit interface for three POST endpoints. createSession and getPublicKeys send their map as
 * form-encoded fields. generatePinGenRef sends a ConversationToken as the JSON body. RestrictTo
 * limits use to the same library.
 */
package com.lorsatix;

import io.reactivex.Single;

import androidx.annotation.RestrictTo;

import com.lorsatix.mbc.network.PublicKeysResponse;

import java.util.Map;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface EncryptionApi {
    @FormUrlEncoded
    @POST("api/v1/sessions/cbg")
    Single<Connection2> createSession(@FieldMap final Map<String, String> map);

    @FormUrlEncoded
    @POST("api/v1/encrypt/publicKeys")
    Observable<PublicKeysResponse> getPublicKeys(@FieldMap final Map<String, String> map);

    @POST("api/v1/encrypt/generatePINGenRef")
    Observable<PinGenRefResponse> generatePinGenRef(@Body final ConversationToken conversationToken);
}
