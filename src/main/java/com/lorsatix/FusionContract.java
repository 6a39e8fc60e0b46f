/*
 * Extends RxJava's QueueFuseable with a requestFusion method that takes an int.
 */
package com.lorsatix;

import io.reactivex.internal.fuseable.QueueFuseable;

public interface FusionContract<T> extends QueueFuseable<T> {
    int requestFusion(int taskId);
}
