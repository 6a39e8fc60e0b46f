/*
 * Gives temporal accessors default get, query and range behaviour built on their own isSupported
 * and getLong and on each field's range.
 */
package com.lorsatix;

public abstract class FieldAccessor implements TemporalAccessor {
   @Override
   public int get(TemporalField field) {
      return this.range(field).checkValidValue(this.getLong(field), field);
   }

   @Override
   public <R> R query(TemporalQuery<R> query) {
      // Answers null for zone, chronology and precision queries and lets every other query read
      // from this object.
      return query != TemporalQueries.zoneIdQuery() && query != TemporalQueries.chronologyQuery() && query != TemporalQueries.precisionQuery() ? query.queryFrom(this) : null;
   }

   @Override
   public FieldRange range(TemporalField field) {
      // ChronoField fields use their fixed range when supported and throw DataSourceException
      // otherwise; other fields refine their range against this object.
      if (field instanceof ChronoField) {
         if (this.isSupported(field)) {
            return field.range();
         } else {
            throw new DataSourceException("Unsupported field: " + field);
         }
      } else {
         return field.rangeRefinedBy(this);
      }
   }
}
