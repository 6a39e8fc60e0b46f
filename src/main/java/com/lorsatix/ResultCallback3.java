/*
 * Callback that receives a SubscriptionKey together with an untyped change value.
 */
package com.lorsatix;

public interface ResultCallback3 {

    void onResult(SubscriptionKey obj, Object change);

}
