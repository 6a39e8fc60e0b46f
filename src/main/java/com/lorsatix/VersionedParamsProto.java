/*
 * Protobuf-lite message holding a version number and a KmsEnvelopeAeadKeyFormat, built through its
 * nested builder and parsed from bytes via a shared default instance. The protobuf runtime drives
 * it through dynamicMethod, which hands out new instances, builders, the message schema and a
 * lazily built parser.
 */
package com.lorsatix;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;

public final class VersionedParamsProto extends GeneratedMessageLite<VersionedParamsProto, VersionedParamsProto.VersionedParamsProtoBuilder> implements ProtoMessageOrBuilder {
  private static final VersionedParamsProto DEFAULT_INSTANCE;
  /**
   * Volatile so that the double-checked locking in dynamicMethod publishes the parser to every
   * thread once it is built.
   */
  private static volatile com.google.crypto.tink.shaded.protobuf.Parser<VersionedParamsProto> PARSER;

  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;

  public static final int PARAMS_FIELD_NUMBER = 2;
  private KmsEnvelopeAeadKeyFormat params_;

  private VersionedParamsProto() {
  }

  private void setVersion(int value) {
    this.version_ = value;
  }

  public int getVersion() {
    return this.version_;
  }

  private void setParams(KmsEnvelopeAeadKeyFormat value) {
    // Calling getClass throws NullPointerException for a null value before the field is touched.
    value.getClass();
    this.params_ = value;
  }

  public KmsEnvelopeAeadKeyFormat getParams() {
    // Never returns null, because an unset params yields the default instance instead.
    return this.params_ == null ? KmsEnvelopeAeadKeyFormat.getDefaultInstance() : this.params_;
  }

  public static VersionedParamsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    com.google.crypto.tink.shaded.protobuf.Parser<VersionedParamsProto> tmp;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new VersionedParamsProto();
      case NEW_BUILDER:
        return new VersionedParamsProtoBuilder();
      case BUILD_MESSAGE_INFO:
        // The field names are listed in field-number order, version then params, for the runtime's
        // reflective schema.
        Object[] objects = {"version_", "params_"};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Reads the field once, then locks and re-checks so that only one parser is created even
        // under concurrent first calls.
        tmp = PARSER;
        if (tmp == null) {
          synchronized (VersionedParamsProto.class) {
            tmp = PARSER;
            if (tmp == null) {
              PARSER = tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return tmp;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports the message as initialized, and setting that memo is a no-op.
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static VersionedParamsProtoBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static final class VersionedParamsProtoBuilder extends GeneratedMessageLite.Builder<VersionedParamsProto, VersionedParamsProtoBuilder> implements ProtoMessageOrBuilder {
    private VersionedParamsProtoBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public VersionedParamsProtoBuilder setVersion(int value) {
      // copyOnWrite comes before each change so that a message already returned by build is not
      // altered by later setter calls.
      copyOnWrite();
      this.instance.setVersion(value);
      return this;
    }

    public VersionedParamsProtoBuilder setParams(KmsEnvelopeAeadKeyFormat value) {
      copyOnWrite();
      this.instance.setParams(value);
      return this;
    }
  }

  static {
    // Created and registered at class load so that parseFrom, newBuilder and the builder
    // constructor can rely on it.
    DEFAULT_INSTANCE = new VersionedParamsProto();
    GeneratedMessageLite.registerDefaultInstance(VersionedParamsProto.class, DEFAULT_INSTANCE);
  }
}
