/*
 * Abstract event carrying a payload, an optional integer code and a datatransport Priority. The
 * three factories build a CodedEvent with a null code and DEFAULT, HIGHEST or VERY_LOW priority.
 */
package com.lorsatix;

import com.google.android.datatransport.Priority;

import androidx.annotation.Nullable;

public abstract class PrioritizedEvent<T> {
  public static <T> PrioritizedEvent<T> ofDefault(T payload) {
    return new CodedEvent<>(null, payload, Priority.DEFAULT);
  }

  public static <T> PrioritizedEvent<T> ofHighest(T payload) {
    return new CodedEvent<>(null, payload, Priority.HIGHEST);
  }

  public static <T> PrioritizedEvent<T> ofVeryLow(T payload) {
    return new CodedEvent<>(null, payload, Priority.VERY_LOW);
  }

  @Nullable
  public abstract Integer getCode();

  public abstract T getPayload();

  public abstract Priority getPriority();
}
