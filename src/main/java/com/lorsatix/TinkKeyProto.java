package com.lorsatix;

public final class TinkKeyProto extends com.google.crypto.tink.shaded.protobuf.x<TinkKeyProto, TinkKeyProto.Builder>
		implements ProtoMessageOrBuilder {
	public static final int KEY_VALUE_FIELD_NUMBER = 3;
	public static final int PARAMS_FIELD_NUMBER = 2;
	private static volatile MessageParser<TinkKeyProto> PARSER;
	public static final int VERSION_FIELD_NUMBER = 1;
	private static final TinkKeyProto DEFAULT_INSTANCE = new TinkKeyProto();
	private IvParams params_;
	private int version_;
	private com.google.crypto.tink.shaded.protobuf.h keyValue_ = com.google.crypto.tink.shaded.protobuf.h.b;

	static {
		com.google.crypto.tink.shaded.protobuf.x.A(TinkKeyProto.class, DEFAULT_INSTANCE);
	}

	private TinkKeyProto() {}

	public static TinkKeyProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.i();
	}

	public static TinkKeyProto parseFrom(
			com.google.crypto.tink.shaded.protobuf.h data,
			com.google.crypto.tink.shaded.protobuf.p extensionRegistry)
			throws com.google.crypto.tink.shaded.protobuf.a0 {
		return com.google.crypto.tink.shaded.protobuf.x.v(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	private void setKeyValue(com.google.crypto.tink.shaded.protobuf.h value) {
		value.getClass();
		keyValue_ = value;
	}

	private void setParams(IvParams value) {
		value.getClass();
		params_ = value;
	}

	private void setVersion(int value) {
		version_ = value;
	}

	public com.google.crypto.tink.shaded.protobuf.h getKeyValue() {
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
	protected final Object l(
			com.google.crypto.tink.shaded.protobuf.x.f method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new TinkKeyProto();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"version_",
						"params_",
						"keyValue_",
				};
				return com.google.crypto.tink.shaded.protobuf.x.u(
						DEFAULT_INSTANCE, "", objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				MessageParser<TinkKeyProto> parser = PARSER;
				if (parser == null) {
					synchronized (TinkKeyProto.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new com.google.crypto.tink.shaded.protobuf.x.b<>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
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
			com.google.crypto.tink.shaded.protobuf.x.a<TinkKeyProto, Builder> implements
			ProtoMessageOrBuilder {

		public Builder setKeyValue(com.google.crypto.tink.shaded.protobuf.h value) {
			j();
			((TinkKeyProto) b).setKeyValue(value);
			return this;
		}

		public Builder setParams(IvParams value) {
			j();
			((TinkKeyProto) b).setParams(value);
			return this;
		}

		public Builder setVersion(int value) {
			j();
			((TinkKeyProto) b).setVersion(value);
			return this;
		}

		private Builder() {
			super(TinkKeyProto.DEFAULT_INSTANCE);
		}
	}
}
