/*
 * Callback interface with one method that receives a single String result.
 */
package com.lorsatix;

public interface StringCallback {

    public abstract void onResult(String value);
}
