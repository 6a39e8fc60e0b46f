package com.lorsatix;

public interface FusionContract<T> extends RequestHandler<T> {
    /**
     * Adds a single int-returning call, keyed by task ID, to RequestHandler.
     */
    int requestFusion(int taskId);
}
