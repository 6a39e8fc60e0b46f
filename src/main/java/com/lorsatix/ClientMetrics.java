/*
 * Immutable metrics record made of a window, a list of LogEventDroppedBatch entries, global
 * metrics and a client session string. Callers assemble it through Builder and turn it into bytes
 * with ProtoEncoder. The @Protobuf tags 1 to 4 on the getters give each field its number in the
 * encoding.
 */
package com.lorsatix;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientMetrics {
    private final be7 window;
    private final List<LogEventDroppedBatch> logSourceMetrics;
    private final gn3 globalMetrics;
    private final String clientSession;
    /**
     * An empty builder yields a null window and null global metrics, an empty list and an empty
     * session string.
     */
    private static final ClientMetrics DEFAULT_INSTANCE = newBuilder().build();

    public static final class Builder {
        private be7 window = null;
        private List<LogEventDroppedBatch> logSourceMetrics = new ArrayList<>();
        private gn3 globalMetrics = null;
        private String clientSession = "";

        Builder() {
        }

        public Builder addLogSourceMetrics(LogEventDroppedBatch logEventDroppedBatch) {
            this.logSourceMetrics.add(logEventDroppedBatch);
            return this;
        }

        public ClientMetrics build() {
            // unmodifiableList wraps the builder's list without copying it. Adding to the same
            // builder after build() therefore changes the list that the built instance sees.
            return new ClientMetrics(this.window, Collections.unmodifiableList(this.logSourceMetrics), this.globalMetrics, this.clientSession);
        }

        public Builder setClientSession(String str) {
            this.clientSession = str;
            return this;
        }

        public Builder setGlobalMetrics(gn3 globalMetrics) {
            this.globalMetrics = globalMetrics;
            return this;
        }

        public Builder setWindow(be7 timeWindow) {
            this.window = timeWindow;
            return this;
        }
    }

    ClientMetrics(be7 timeWindow, List<LogEventDroppedBatch> list, gn3 globalMetrics, String str) {
        this.window = timeWindow;
        this.logSourceMetrics = list;
        this.globalMetrics = globalMetrics;
        this.clientSession = str;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Protobuf(tag = 4)
    public String getClientSession() {
        return this.clientSession;
    }

    @Protobuf(tag = 3)
    @Encodable.Field(name = "globalMetrics")
    public gn3 getGlobalMetrics() {
        return this.globalMetrics;
    }

    @Protobuf(tag = 2)
    @Encodable.Field(name = "logSourceMetrics")
    public List<LogEventDroppedBatch> getLogSourceMetrics() {
        return this.logSourceMetrics;
    }

    @Protobuf(tag = 1)
    @Encodable.Field(name = "window")
    public be7 getWindow() {
        return this.window;
    }

    public byte[] toByteArray() {
        // Hands this whole instance to ProtoEncoder and returns its result.
        return ProtoEncoder.encode(this);
    }
}
