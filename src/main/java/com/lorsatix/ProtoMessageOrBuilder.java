/*
 * Interface exposing a protobuf-lite default instance and an initialization check.
 */
package com.lorsatix;

public interface ProtoMessageOrBuilder {
    com.google.crypto.tink.shaded.protobuf.MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
