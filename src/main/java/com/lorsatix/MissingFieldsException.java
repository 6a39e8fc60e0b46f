/*
 * Unchecked exception with a fixed message for a protobuf lite message built without its required
 * fields; toInvalidProtocolBuffer turns it into Tink's shaded InvalidProtocolBufferException
 * carrying the same message.
 */
package com.lorsatix;

import java.util.List;

/**
 * Thrown when attempting to build a protocol buffer with missing required
 * fields.
 */
public class MissingFieldsException extends RuntimeException {
    public MissingFieldsException(com.google.crypto.tink.shaded.protobuf.MessageLite message) {
        super(
            "Message was missing required fields.  (Lite runtime could not "
                + "determine which fields were missing).");
    }

    public com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException toInvalidProtocolBuffer() {
        return new com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException(getMessage());
    }

    private final List<String> missingFields = null;
}
