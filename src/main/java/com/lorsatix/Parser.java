package com.lorsatix;

public interface Parser<MessageType>{
    MessageType parseFromByteString(com.google.protobuf.h data, com.google.protobuf.q extensionRegistry) throws com.google.protobuf.b0;
    MessageType parseFromStream(com.google.protobuf.i input, com.google.protobuf.q extensionRegistry) throws com.google.protobuf.b0;
}
