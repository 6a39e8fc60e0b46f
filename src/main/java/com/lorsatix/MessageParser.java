/*
 * Parser contract that yields a MessageType from either a shaded protobuf CodedInputStream or a
 * ByteString, each with an extension registry; both methods declare
 * InvalidProtocolBufferException.
 */
package com.lorsatix;

public interface MessageParser<MessageType> {
   MessageType parseFromStream(com.google.crypto.tink.shaded.protobuf.CodedInputStream input,
         com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite registry)
         throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

   MessageType parseFromBytes(com.google.crypto.tink.shaded.protobuf.ByteString input,
         com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite registry)
         throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
}
