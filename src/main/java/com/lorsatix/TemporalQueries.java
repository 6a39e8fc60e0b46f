package com.lorsatix;

/**
 * Predefined queries for {@link FieldQuery}.
 */
public final class TemporalQueries {
    /**
     * A query for the zone id.
     */
    static final FieldQuery<ZoneId> zoneIdQuery = new FieldQuery<ZoneId>() {
        @Override
        public ZoneId queryFrom(FieldAccessor2 temporal) {
            // The accessor must answer this query itself, matched by identity, and must not call
            // queryFrom back; otherwise the two calls recurse until the stack overflows.
            return temporal.query(this);
        }
    };

    /**
     * A query for the chronology.
     */
    static final FieldQuery<org.threeten.bp.chrono.g> chronologyQuery = new FieldQuery<org.threeten.bp.chrono.g>() {
        @Override
        public org.threeten.bp.chrono.g queryFrom(FieldAccessor2 temporal) {
            // Same rule as zoneIdQuery: the accessor must answer this query without calling
            // queryFrom.
            return temporal.query(this);
        }
    };

    /**
     * A query for the precision.
     */
    static final FieldQuery<TemporalUnit> precisionQuery = new FieldQuery<TemporalUnit>() {
        @Override
        public TemporalUnit queryFrom(FieldAccessor2 temporal) {
            // Same rule as zoneIdQuery: the accessor must answer this query without calling
            // queryFrom.
            return temporal.query(this);
        }
    };

    /**
     * A lenient query for the zone id, falling back to the offset when no zone id is found.
     */
    static final FieldQuery<ZoneId> zoneQuery = new FieldQuery<ZoneId>() {
        @Override
        public ZoneId queryFrom(FieldAccessor2 temporal) {
            // offsetQuery is declared below, but it is read only when queryFrom runs, after class
            // initialization, so it is set by then.
            ZoneId zone = temporal.query(zoneIdQuery);
            return (zone != null ? zone : temporal.query(offsetQuery));
        }
    };

    /**
     * A query for the offset built from the {@code OFFSET_SECONDS} field, null if that field is not supported.
     */
    static final FieldQuery<ZoneOffset> offsetQuery = new FieldQuery<ZoneOffset>() {
        @Override
        public ZoneOffset queryFrom(FieldAccessor2 temporal) {
            ChronoField field = ChronoField.OFFSET_SECONDS;
            if (temporal.isSupported(field)) {
                // ofTotalSeconds accepts only -64800 to 64800 seconds (±18 hours) and throws
                // beyond that; 19800 gives +05:30.
                return ZoneOffset.ofTotalSeconds(temporal.get(field));
            }
            return null;
        }
    };

    /**
     * A query for the date built from the {@code EPOCH_DAY} field, null if that field is not supported.
     */
    static final FieldQuery<LocalDate> localDateQuery = new FieldQuery<LocalDate>() {
        @Override
        public LocalDate queryFrom(FieldAccessor2 temporal) {
            ChronoField field = ChronoField.EPOCH_DAY;
            if (temporal.isSupported(field)) {
                // Negative counts give days before the epoch; counts outside LocalDate's range
                // throw.
                return LocalDate.ofEpochDay(temporal.getLong(field));
            }
            return null;
        }
    };

    /**
     * A query for the time built from the {@code NANO_OF_DAY} field, null if that field is not supported.
     */
    static final FieldQuery<LocalTime> localTimeQuery = new FieldQuery<LocalTime>() {
        @Override
        public LocalTime queryFrom(FieldAccessor2 temporal) {
            ChronoField field = ChronoField.NANO_OF_DAY;
            if (temporal.isSupported(field)) {
                // Valid values run from 0 to 86,399,999,999,999, and others throw;
                // 3,600,000,000,000 gives 01:00.
                return LocalTime.ofNanoOfDay(temporal.getLong(field));
            }
            return null;
        }
    };

    /**
     * @return the chronology query
     */
    public static final FieldQuery<org.threeten.bp.chrono.g> chronology() {
        return chronologyQuery;
    }

    /**
     * @return the local date query
     */
    public static final FieldQuery<LocalDate> localDate() {
        return localDateQuery;
    }

    /**
     * @return the local time query
     */
    public static final FieldQuery<LocalTime> localTime() {
        return localTimeQuery;
    }

    /**
     * @return the offset query
     */
    public static final FieldQuery<ZoneOffset> offset() {
        return offsetQuery;
    }

    /**
     * @return the precision query
     */
    public static final FieldQuery<TemporalUnit> precision() {
        return precisionQuery;
    }

    /**
     * @return the lenient zone query that falls back to the offset
     */
    public static final FieldQuery<ZoneId> zone() {
        return zoneQuery;
    }

    /**
     * @return the strict zone id query
     */
    public static final FieldQuery<ZoneId> zoneId() {
        return zoneIdQuery;
    }

}
