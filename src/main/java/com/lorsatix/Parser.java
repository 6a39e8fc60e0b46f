/*
 * Declares two protobuf parse methods, one for a ByteString and one for a CodedInputStream; both
 * take an extension registry and may throw InvalidProtocolBufferException.
 */
package com.lorsatix;

public interface Parser<MessageType>{
    MessageType parseFromByteString(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException;
    MessageType parseFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException;
}
