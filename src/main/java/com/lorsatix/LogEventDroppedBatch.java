/*
 * Record of a source name and its dropped log events, annotated for protobuf encoding with the
 * source as field 1 and the event list as field 2, named logEventDropped. Instances come from a
 * builder that defaults to an empty source and an empty list.
 */
package com.lorsatix;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogEventDroppedBatch {
    private final String source;
    private final List<LogEvent> events;

    LogEventDroppedBatch(String source, List<LogEvent> events) {
        this.source = source;
        this.events = events;
    }

    @Protobuf(tag = 1)
    public String getSource() {
        return source;
    }

    @Encodable.Field(name = "logEventDropped")
    @Protobuf(tag = 2)
    public List<LogEvent> getEvents() {
        return events;
    }

    /**
     * Built with an empty source and no events.
     */
    private static final LogEventDroppedBatch DEFAULT =
            newBuilder().build();

    public static LogEventDroppedBatchBuilder newBuilder() {
        return new LogEventDroppedBatchBuilder();
    }

    public static final class LogEventDroppedBatchBuilder {
        /**
         * Defaults used when a setter is never called: an empty string and an empty list.
         */
        private String source = "";
        private List<LogEvent> events = new ArrayList<>();

        public LogEventDroppedBatchBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        /**
         * Keeps the caller's list itself, and build only wraps it in an unmodifiable view, so
         * later changes to that list still show through the batch.
         */
        public LogEventDroppedBatchBuilder setEvents(List<LogEvent> events) {
            this.events = events;
            return this;
        }

        public LogEventDroppedBatch build() {
            return new LogEventDroppedBatch(source, Collections.unmodifiableList(events));
        }

        LogEventDroppedBatchBuilder() {
        }
    }
}
