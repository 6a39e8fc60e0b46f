/*
 * Protobuf-lite message with three fields: version (1), params (2) and key value bytes (3).
 * Callers cannot change an instance, because the setters are private and only Builder calls them,
 * after copying the instance on write. The runtime reaches construction, parsing and schema data
 * through dynamicMethod. The default instance is registered at class load so that parsing can find
 * it.
 */
package com.lorsatix;

public final class TinkKeyProto extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<TinkKeyProto, TinkKeyProto.Builder>
		implements ProtoMessageOrBuilder {
	public static final int KEY_VALUE_FIELD_NUMBER = 3;
	public static final int PARAMS_FIELD_NUMBER = 2;
	/**
	 * Created lazily in GET_PARSER; volatile so the double-checked lock publishes it safely to
	 * other threads.
	 */
	private static volatile com.google.crypto.tink.shaded.protobuf.Parser<TinkKeyProto> PARSER;
	public static final int VERSION_FIELD_NUMBER = 1;
	private static final TinkKeyProto DEFAULT_INSTANCE = new TinkKeyProto();
	private IvParams params_;
	private int version_;
	/**
	 * Starts as ByteString.EMPTY, so getKeyValue never returns null even when the field was never
	 * set.
	 */
	private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;

	static {
		com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(TinkKeyProto.class, DEFAULT_INSTANCE);
	}

	private TinkKeyProto() {}

	public static TinkKeyProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	/**
	 * Parses serialized bytes against the default instance; malformed input throws
	 * InvalidProtocolBufferException.
	 */
	public static TinkKeyProto parseFrom(
			com.google.crypto.tink.shaded.protobuf.ByteString data,
			com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
		return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	private void setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString value) {
		// Calling getClass on null throws NullPointerException, so this field can never hold null.
		value.getClass();
		keyValue_ = value;
	}

	private void setParams(IvParams value) {
		// Rejects null in the same way as setKeyValue.
		value.getClass();
		params_ = value;
	}

	private void setVersion(int value) {
		version_ = value;
	}

	public com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
		return keyValue_;
	}

	/**
	 * @return the params, or their default instance when unset
	 */
	public IvParams getParams() {
		IvParams params = this.params_;
		return params == null ? IvParams.getDefaultInstance() : params;
	}

	public int getVersion() {
		return version_;
	}

	@Override
	protected final Object dynamicMethod(
			com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new TinkKeyProto();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				// Lists the backing fields in field-number order for the runtime schema.
				Object[] objects = new Object[] {
						"version_",
						"params_",
						"keyValue_",
				};
				return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.newMessageInfo(
						DEFAULT_INSTANCE, "", objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.crypto.tink.shaded.protobuf.Parser<TinkKeyProto> parser = PARSER;
				// Double-checked locking: the second read inside the lock stops two threads from
				// each building a parser.
				if (parser == null) {
					synchronized (TinkKeyProto.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				// The message is always reported as initialized; nothing is memoized, so the
				// setter case just returns null.
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
			default:
				throw new UnsupportedOperationException();
		}
	}

	public static final class Builder extends
			com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<TinkKeyProto, Builder> implements
			ProtoMessageOrBuilder {

		public Builder setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString value) {
			// copyOnWrite gives the builder its own copy before each change, so messages already
			// built stay unchanged.
			copyOnWrite();
			instance.setKeyValue(value);
			return this;
		}

		public Builder setParams(IvParams value) {
			copyOnWrite();
			instance.setParams(value);
			return this;
		}

		public Builder setVersion(int value) {
			copyOnWrite();
			instance.setVersion(value);
			return this;
		}

		private Builder() {
			// Builders start from the default instance, so any field not set keeps its default
			// value.
			super(TinkKeyProto.DEFAULT_INSTANCE);
		}
	}
}
