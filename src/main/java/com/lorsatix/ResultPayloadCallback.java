/*
 * Single-method callback that receives a ResultPayload once one is available.
 */
package com.lorsatix;

public interface ResultPayloadCallback {

    void onResult(ResultPayload result);
}
