package com.lorsatix;

import java.util.List;

public final class StatusCodes {

    /**
     * Status codes that mark a card detail result as failed: the same error codes the dashboard
     * takes as the failing code of an account response.
     */
    public static final List<String> failureCodes = AuthConstants.otpErrorCodes;
}
