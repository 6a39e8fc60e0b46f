package com.lorsatix;

import com.google.firebase.encoders.proto.Protobuf;

/**
 * Protobuf tags 1 and 2 fix the field numbers used in encoding.
 */
public final class LongPair {

    private final long firstValue;
    private final long secondValue;

    /**
     * Package-private, so outside code builds instances through builder().
     */
    LongPair(long i1, long i2) {
        this.firstValue = i1;
        this.secondValue = i2;

    }

    /**
     * Create a {@link Builder} for creating {@link LongPair} instances.
     */
    public static Builder builder()  {
        return new Builder();
    }


    /**
     * Returns the first value.
     */
    @Protobuf(tag = 1)
    public long getFirstValue() {
        return firstValue;
    }

    /**
     * Returns the second value.
     */
    @Protobuf(tag = 2)
    public long getSecondValue() {
        return secondValue;
    }


    /**
     * Builder for {@link LongPair} objects.
     */
    public static final class Builder {
        /**
         * Unset values stay 0, so builder().build() gives (0, 0).
         */
        private long firstValue = 0L;
        private long secondValue = 0L;

        Builder() {
        }


        /**
         * Set firstValue in the {@link Builder}.
         */
        public Builder setFirstValue(long firstValue) {
            this.firstValue = firstValue;
            return this;
        }


        /**
         * Set secondValue in the {@link Builder}.
         */
        public Builder setSecondValue(long secondValue) {
            this.secondValue = secondValue;
            return this;
        }


        /**
         * Build the {@link LongPair}.
         */
        public LongPair build() {
            return new LongPair(firstValue, secondValue);
        }
    }


    /**
     * Built from an untouched builder, so both values are 0.
     */
    private static final LongPair DEFAULT = LongPair.builder().build();

}
