/*
 * Package-private callback with one method that receives a MessageEncoder.
 */
package com.lorsatix;

interface ResultCallback4 {
    void onResult(MessageEncoder messageEncoder);
}
