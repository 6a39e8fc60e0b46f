package com.lorsatix;

import java.util.List;

/**
 * Thrown when a message is missing required fields.
 */

public class UninitializedMessageException extends RuntimeException {
  /**
   * Always null, because the lite runtime cannot tell which fields are missing.
   */
  private final List<String> missingFields = null;
  
  public UninitializedMessageException(com.google.crypto.tink.shaded.protobuf.MessageLite message) {
    super("Message was missing required fields.  (Lite runtime could not "
        + "determine which fields were missing).");
  }

  /** Converts this exception to a {@link com.google.protobuf.b0}. */
  public com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException toInvalidProtocolBufferException() {
    // The new exception carries this exception's message.
    return new com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException(getMessage());
  }
}
