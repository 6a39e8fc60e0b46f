/*
 * Protocol buffer lite message on the runtime shaded inside Tink, carrying a version number, a
 * KeyParams message and raw key bytes. Instances come from Builder, whose setters copy on write
 * before changing the wrapped message, or from parseFrom; the message's own setters are private.
 * dynamicMethod is the hook the runtime calls for new instances, builders, the parser and the
 * field layout.
 */
package com.lorsatix;

import java.util.Objects;

public final class VersionedKeyData extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<VersionedKeyData, VersionedKeyData.Builder> implements ProtoMessageOrBuilder {
    private static final VersionedKeyData DEFAULT_INSTANCE;
    /**
     * Wire field numbers: version is 1, params 2 and key value 3; changing them breaks reading
     * data already serialized.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<VersionedKeyData> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private KeyParams params_;
    private int version_;
    /**
     * Starts as the empty byte string, so an unset key value reads as empty rather than null.
     */
    private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;

    static {
        // The default instance is created and registered with the runtime when the class loads;
        // builders and parsing start from it.
        VersionedKeyData versionedKeyData = new VersionedKeyData();
        DEFAULT_INSTANCE = versionedKeyData;
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(VersionedKeyData.class, versionedKeyData);
    }

    public static VersionedKeyData parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString hVar, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite pVar) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        // Parses serialized bytes with the default instance as prototype; malformed input throws
        // InvalidProtocolBufferException.
        return (VersionedKeyData) com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, hVar, pVar);
    }

    private VersionedKeyData() {
    }

    public static final class Builder extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<VersionedKeyData, Builder> implements ProtoMessageOrBuilder {
        public Builder setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString hVar) {
            // copyOnWrite makes the builder's message its own before the change, so messages
            // already built from this builder are not altered.
            copyOnWrite();
            ((VersionedKeyData) this.instance).setKeyValue(hVar);
            return this;
        }

        private Builder() {
            super(VersionedKeyData.DEFAULT_INSTANCE);
        }

        public Builder setParams(KeyParams keyParams) {
            copyOnWrite();
            ((VersionedKeyData) this.instance).setParams(keyParams);
            return this;
        }

        public Builder setVersion(int i) {
            copyOnWrite();
            ((VersionedKeyData) this.instance).setVersion(i);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString hVar) {
        // Null is rejected with a NullPointerException, so this field never holds null.
        Objects.requireNonNull(hVar);
        this.keyValue_ = hVar;
    }

    private void setParams(KeyParams keyParams) {
        Objects.requireNonNull(keyParams);
        this.params_ = keyParams;
    }

    private void setVersion(int i) {
        this.version_ = i;
    }

    public com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
        return this.keyValue_;
    }

    public KeyParams getParams() {
        KeyParams keyParams = this.params_;
        // An unset params field reads as the KeyParams default instance, so callers never get
        // null.
        return keyParams == null ? KeyParams.getDefaultInstance() : keyParams;
    }

    public int getVersion() {
        return this.version_;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke fVar, Object obj, Object obj2) {
        switch (fVar) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyData();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime finds the fields by these names in this order, so renaming or
                // reordering a field without updating the array breaks serialization.
                Object[] objArr = {"version_", "params_", "keyValue_"};
                return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.crypto.tink.shaded.protobuf.Parser<VersionedKeyData> parserForType = PARSER;
                // Double-checked creation: the volatile field and the class lock ensure one parser
                // is built even when first calls overlap.
                if (parserForType == null) {
                    synchronized (VersionedKeyData.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized as 1; the setter case below stores nothing and
                // returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
