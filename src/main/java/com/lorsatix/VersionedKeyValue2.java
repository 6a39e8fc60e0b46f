/*
 * Implements a protobuf-lite message with two fields, an int version as field 1 and a byte string
 * keyValue as field 2, on Tink's shaded protobuf runtime. Its setters are private and reached only
 * through VersionedKeyValueBuilder, which copies the instance before each change. Parsing and
 * building go through the runtime, which calls dynamicMethod for new instances, the builder, the
 * field layout and a lazily created shared parser. The static block creates and registers the
 * default instance that parseFrom and newBuilder both start from.
 */
package com.lorsatix;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue2 extends GeneratedMessageLite<VersionedKeyValue2, VersionedKeyValue2.VersionedKeyValueBuilder> implements ProtoMessageOrBuilder {

    private int version_;

    private ByteString keyValue_ = ByteString.EMPTY;

    private static final VersionedKeyValue2 DEFAULT_INSTANCE;

    public static final int KEY_VALUE_FIELD_NUMBER = 2;

    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<VersionedKeyValue2> PARSER;

    public static final int VERSION_FIELD_NUMBER = 1;

    private VersionedKeyValue2() {
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue2 parseFrom(ByteString value, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value, extensionRegistry);
    }

    private void setKeyValue(ByteString value) {
        // getClass throws NullPointerException on null, so a null ByteString is rejected before it
        // is stored.
        value.getClass();
        this.keyValue_ = value;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public int getVersion() {
        return this.version_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue2();
            case NEW_BUILDER:
                return new VersionedKeyValueBuilder();
            case BUILD_MESSAGE_INFO:
                // The runtime finds the fields by these names, so renaming version_ or keyValue_
                // breaks parsing and serialization.
                Object[] objects = new Object[]{"version_", "keyValue_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.crypto.tink.shaded.protobuf.Parser<VersionedKeyValue2> parser;
                parser = PARSER;
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so concurrent first calls create only one parser.
                if (parser == null) {
                    synchronized (VersionedKeyValue2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching set case ignores any
                // attempt to store a value.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Any method constant not handled above is rejected.
        throw new UnsupportedOperationException();
    }

    static {
        // The default instance holds version 0 and an empty keyValue, and registering it lets the
        // runtime look it up by class.
        VersionedKeyValue2 defaultInstance = new VersionedKeyValue2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue2.class, defaultInstance);
    }

    public static final class VersionedKeyValueBuilder extends GeneratedMessageLite.Builder<VersionedKeyValue2, VersionedKeyValueBuilder> implements ProtoMessageOrBuilder {

        private VersionedKeyValueBuilder() {
            super(VersionedKeyValue2.DEFAULT_INSTANCE);
        }

        public VersionedKeyValueBuilder setKeyValue(ByteString value) {
            // copyOnWrite gives the builder its own copy of the instance if it has already been
            // built, so a message returned by build is not changed by later setter calls.
            copyOnWrite();
            instance.setKeyValue(value);
            return this;
        }

        public VersionedKeyValueBuilder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

    }
}
