package com.lorsatix;

import java.util.UUID;

/**
 * Makes the session ids that the screens send with their analytics broadcasts.
 */
public final class UniqueIdGenerator {

    private UniqueIdGenerator() {
    }

    /**
     * A new random id on every call.
     */
    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
