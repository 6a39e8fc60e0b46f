/*
 * Declares the PIN update call: Retrofit sends the ChangePinBasePost as the request body, and the
 * Single emits one ChangePinBaseResponse or an error.
 */
package com.lorsatix.changepin.network.services;

import retrofit2.http.Body;
import io.reactivex.Single;
import com.lorsatix.MethodTag;
import com.lorsatix.changepin.network.model.ChangePinBasePost;
import com.lorsatix.changepin.network.model.ChangePinBaseResponse;

public interface PINServices {
    @MethodTag("updatePin")
    Single<ChangePinBaseResponse> updatePin(@Body ChangePinBasePost changePinBasePost);
}
