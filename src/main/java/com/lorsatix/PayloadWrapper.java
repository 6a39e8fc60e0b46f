/*
 * Immutable pairing of an optional ScanFormatOption payload with a boolean flag. The one-argument
 * constructor leaves the payload null.
 */
package com.lorsatix;

final class PayloadWrapper {

    private final ScanFormatOption payload;
    private final boolean flag;

    PayloadWrapper(boolean flag) {
        this(null, flag);
    }

    ScanFormatOption getPayload() {
        return payload;
    }

    boolean isFlag() {
        return flag;
    }

    PayloadWrapper(ScanFormatOption payload, boolean flag) {
        this.flag = flag;
        this.payload = payload;
    }

}
