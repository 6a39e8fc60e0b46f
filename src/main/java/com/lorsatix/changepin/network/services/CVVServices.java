/*
 * Declares the CVV validation call: Retrofit sends the ChangePinBasePost as the request body, and
 * the Single emits one ChangePinBaseResponse or an error.
 */
package com.lorsatix.changepin.network.services;

import retrofit2.http.Body;
import io.reactivex.Single;
import com.lorsatix.MethodLabel2;
import com.lorsatix.changepin.network.model.ChangePinBasePost;
import com.lorsatix.changepin.network.model.ChangePinBaseResponse;

public interface CVVServices {
    @MethodLabel2("validateCvv")
    Single<ChangePinBaseResponse> postValidateCvv(@Body ChangePinBasePost changePinBasePost);
}
