/*
 * Callback interface that receives a string together with a LinkedNode result.
 */
package com.lorsatix;

public interface ResultCallback {
    void onResult(String str, LinkedNode linkedNode);
}
