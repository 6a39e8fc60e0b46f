/*
 * Carries a single error string, exposed read-only through getError.
 */
package com.lorsatix.changepin.network.model;

public class BaseResponse {
    String error;

    public String getError() {
        return error;
    }
}
