package com.lorsatix;

/**
 * Both methods take the same registry argument and may throw a0.
 */
public interface MessageParser<MessageType> {
   MessageType parseFromStream(com.google.crypto.tink.shaded.protobuf.i input,
         com.google.crypto.tink.shaded.protobuf.p registry)
         throws com.google.crypto.tink.shaded.protobuf.a0;

   MessageType parseFromBytes(com.google.crypto.tink.shaded.protobuf.h input,
         com.google.crypto.tink.shaded.protobuf.p registry)
         throws com.google.crypto.tink.shaded.protobuf.a0;
}
