/*
 * Protobuf-lite message with a single int field, ivSize, under field number 1, built on the shaded
 * protobuf runtime that ships with Tink. A shared default instance is created and registered in
 * the static block. The runtime then drives instance creation, building and parsing through
 * dynamicMethod.
 */
package com.lorsatix;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class IvParams extends GeneratedMessageLite<IvParams, IvParams.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    public static final int IV_SIZE_FIELD_NUMBER = 1;
    /**
     * Created lazily under a lock on IvParams.class with a second null check, so concurrent
     * GET_PARSER calls share one parser; volatile makes the stored parser visible to other
     * threads.
     */
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<IvParams> PARSER;
    private static final IvParams DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new IvParams();
        GeneratedMessageLite.registerDefaultInstance(IvParams.class, DEFAULT_INSTANCE);
    }

    private int ivSize_;

    private IvParams() {
    }

    public static IvParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getIvSize() {
        return this.ivSize_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IvParams();
            case NEW_BUILDER:
                return new IvParams.Builder();
            case BUILD_MESSAGE_INFO:
                // The listed name "ivSize_" ties message info to the field declared above and must
                // match it exactly.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"ivSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.crypto.tink.shaded.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (IvParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always returns 1, so every instance counts as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other method key throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IvParams, IvParams.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
        /**
         * Private; instances come from the NEW_BUILDER case, and each one starts from
         * DEFAULT_INSTANCE.
         */
        private Builder() {
            super(IvParams.DEFAULT_INSTANCE);
        }
    }
}
