/*
 * Defines a small protobuf-lite message on Tink's shaded runtime that carries an int version
 * (field 1) and a byte-string keyValue (field 3). Callers cannot change a built message, because
 * the private setters are reached only through Builder. The runtime handles creation, parsing and
 * metadata through dynamicMethod. The static block registers the default instance, so parseFrom
 * and newBuilder have a prototype to start from.
 */
package com.lorsatix;

public final class EditFutureTransferAmountComponent extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<EditFutureTransferAmountComponent, EditFutureTransferAmountComponent.Builder> implements ProtoMessageOrBuilder {
    /**
     * Prototype with version 0 and an empty keyValue; builders and the parser both start from it.
     */
    private static final EditFutureTransferAmountComponent DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Declared volatile so that the double-checked locking in dynamicMethod publishes a fully
     * built parser to other threads.
     */
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<EditFutureTransferAmountComponent> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    // Field names are looked up by name through the message info
    private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
    private int version_;

    static {
        EditFutureTransferAmountComponent editFutureTransferAmountComponent = new EditFutureTransferAmountComponent();
        DEFAULT_INSTANCE = editFutureTransferAmountComponent;
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(EditFutureTransferAmountComponent.class, editFutureTransferAmountComponent);
    }

    private EditFutureTransferAmountComponent() {
    }

    public static final class Builder extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<EditFutureTransferAmountComponent, Builder> implements ProtoMessageOrBuilder {
        private Builder() {
            super(EditFutureTransferAmountComponent.DEFAULT_INSTANCE);
        }

        public Builder setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString keyValue) {
            // copyOnWrite gives this builder its own instance before mutating it, so the shared
            // default instance and any message already built are left unchanged.
            copyOnWrite();
            this.instance.setKeyValue(keyValue);
            return this;
        }

        public Builder setVersion(int i) {
            copyOnWrite();
            this.instance.setVersion(i);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EditFutureTransferAmountComponent parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString keyValue, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, keyValue, extensionRegistry);
    }

    private void setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString keyValue) {
        // getClass() throws NullPointerException on null input, so keyValue_ is never null.
        keyValue.getClass();
        this.keyValue_ = keyValue;
    }

    private void setVersion(int i) {
        this.version_ = i;
    }

    public com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
        return this.keyValue_;
    }

    public int getVersion() {
        return this.version_;
    }

    @Override
    protected final Object dynamicMethod(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EditFutureTransferAmountComponent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime matches these strings to the Java fields by name, listed in
                // field-number order (1, then 3). Renaming either field without updating this
                // array breaks parsing and serialization.
                return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking creates the parser at most once. The unlocked read avoids
                // synchronizing after the first call, and the second read inside the lock stops
                // two threads from both creating one.
                com.google.crypto.tink.shaded.protobuf.Parser<EditFutureTransferAmountComponent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EditFutureTransferAmountComponent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1, meaning initialized, so initialization checks always pass; the SET
                // case has nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // The runtime receives UnsupportedOperationException for any method it asks for
                // that is not handled above.
                throw new UnsupportedOperationException();
        }
    }
}
