/*
 * Protobuf-lite message on Tink's shaded protobuf runtime, declaring no field members. One default
 * instance is created and registered at class load, and the runtime drives everything else through
 * dynamicMethod, asking it for new instances, builders, message info, the default instance and a
 * lazily created parser. parseFrom delegates to the runtime with that default instance, so parsing
 * depends on the static initializer having run.
 */
package com.lorsatix;

public final class ProtoMessage extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<ProtoMessage, ProtoMessage.ProtoMessageBuilder>
    implements ProtoMessageOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<ProtoMessage> PARSER;

    public static final class ProtoMessageBuilder
            extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<ProtoMessage, ProtoMessageBuilder>
            implements ProtoMessageOrBuilder {
        /**
         * Private constructor; builders come from the runtime through NEW_BUILDER and start from
         * the default instance.
         */
        private ProtoMessageBuilder() {
            super(ProtoMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        // Runs once at class load, before any static method such as parseFrom can use
        // DEFAULT_INSTANCE.
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    private ProtoMessage() {
    }

    public static ProtoMessage parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString data,
            com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoMessage();
            case NEW_BUILDER:
                return new ProtoMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Message info is built from the default instance and a fixed descriptor string,
                // with no object array.
                return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read first, and only a null value
                // leads to locking and re-checking, so at most one parser is created and later
                // calls skip the lock.
                com.google.crypto.tink.shaded.protobuf.Parser<ProtoMessage> current = PARSER;
                com.google.crypto.tink.shaded.protobuf.Parser<ProtoMessage> parser;
                if (current == null) {
                    synchronized (ProtoMessage.class) {
                        current = PARSER;
                        if (current == null) {
                            current = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = current;
                        }
                    }
                }
                parser = current;
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialised (1), and the matching set request is
                // ignored by returning null.
                return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
