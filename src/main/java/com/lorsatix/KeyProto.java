/*
 * Protobuf lite message holding a version (field 1), a params message (field 2) and raw key bytes
 * (field 3). Instances cannot be changed from outside: the setters are private and only the nested
 * Builder calls them, after copyOnWrite. Parsing, builder creation and message metadata all start
 * from the single default instance registered in the static block, and the protobuf runtime
 * reaches the class through dynamicMethod.
 */
package com.lorsatix;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyProto extends GeneratedMessageLite<
        KeyProto, KeyProto.Builder> implements
        ProtoMessageOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Created lazily in dynamicMethod; volatile so that the double-checked locking there publishes
     * a fully built parser.
     */
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<KeyProto> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new KeyProto();
        // Registration lets the protobuf runtime look up this default instance by class when it
        // needs a KeyProto without having one in hand.
        GeneratedMessageLite.registerDefaultInstance(KeyProto.class, DEFAULT_INSTANCE);
    }
    /**
     * Unset fields read back as protobuf defaults: empty bytes, null params (reported through
     * getParams as the default instance) and version 0.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private EditBudgetSubcomponent params_;
    private int version_;

    private KeyProto() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyProto parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    private void setKeyValue(ByteString keyValue) {
        // getClass() throws NullPointerException on null, so a null ByteString is rejected before
        // assignment; setParams does the same.
        keyValue.getClass();
        this.keyValue_ = keyValue;
    }

    private void setParams(EditBudgetSubcomponent editBudgetSubcomponent) {
        editBudgetSubcomponent.getClass();
        this.params_ = editBudgetSubcomponent;
    }

    private void setVersion(int i) {
        this.version_ = i;
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public EditBudgetSubcomponent getParams() {
        EditBudgetSubcomponent editBudgetSubcomponentObj = this.params_;
        // Never returns null: an unset params field yields EditBudgetSubcomponent's default
        // instance.
        return editBudgetSubcomponentObj == null ? EditBudgetSubcomponent.getDefaultInstance() : editBudgetSubcomponentObj;
    }

    public int getVersion() {
        return this.version_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the Java fields the runtime reads and writes; renaming a field means
                // updating this array to match.
                Object[] objects = new Object[]{"version_", "params_", "keyValue_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.crypto.tink.shaded.protobuf.Parser<KeyProto> parser = PARSER;
                // Double-checked locking: the second read inside the lock stops two threads from
                // each building a parser.
                if (parser == null) {
                    synchronized (KeyProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized, so parsing and building never fail on
                // missing required fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return null;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<KeyProto, Builder> implements ProtoMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setKeyValue(ByteString keyValue) {
            // copyOnWrite copies the shared instance first, so a message already built from this
            // builder is left unchanged by later setters.
            this.copyOnWrite();
            ((KeyProto) this.instance).setKeyValue(keyValue);
            return this;
        }

        public Builder setParams(EditBudgetSubcomponent editBudgetSubcomponent) {
            this.copyOnWrite();
            ((KeyProto) this.instance).setParams(editBudgetSubcomponent);
            return this;
        }

        public Builder setVersion(int i) {
            this.copyOnWrite();
            ((KeyProto) this.instance).setVersion(i);
            return this;
        }
    }

}
