package com.lorsatix;

import io.reactivex.Single;

import androidx.annotation.RestrictTo;

import com.lorsatix.mbc.network.PublicKeysResponse;

import java.util.Map;
import io.reactivex.Observable;

/**
 * Limited to library scope. The first two calls send map entries as encoded parameters, and the
 * last sends a request body.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface EncryptionApi {
    @Endpoint("api/v1/sessions/cbg")
    Single<Connection2> createSession(@EncodedParameter2 final Map<String, String> map);

    @Endpoint("api/v1/encrypt/publicKeys")
    Observable<PublicKeysResponse> getPublicKeys(@EncodedParameter2 final Map<String, String> map);

    @BodyEndpoint("api/v1/encrypt/generatePINGenRef")
    Observable<PinGenRefResponse> generatePinGenRef(@BodyParam final ConversationToken conversationToken);
}
