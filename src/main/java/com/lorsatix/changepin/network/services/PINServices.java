package com.lorsatix.changepin.network.services;

import com.lorsatix.Body;
import com.lorsatix.Single;
import com.lorsatix.MethodTag;
import com.lorsatix.changepin.network.model.ChangePinBasePost;
import com.lorsatix.changepin.network.model.ChangePinBaseResponse;

public interface PINServices {
    /**
     * Any values not given to the ChangePinBasePost constructor go out as 0 or "".
     */
    @MethodTag("updatePin")
    Single<ChangePinBaseResponse> updatePin(@Body ChangePinBasePost changePinBasePost);
}
