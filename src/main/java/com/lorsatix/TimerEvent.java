/*
 * Event of type timer-event whose only extra JSON attribute is its timer name.
 */
package com.lorsatix;

import com.google.gson.stream.JsonWriter;

public class TimerEvent extends SystemEventBase {
   private String timerName;

   public TimerEvent(String timerName, EventContext context, EventContext relatedContext) {
      super("timer-event", context, relatedContext);
      this.timerName = timerName;
   }

   @Override
   public final void writeAttributes(JsonWriter m) {
      try {
         // An IOException from the JsonWriter reaches the caller unchanged, even though this
         // override declares no checked exceptions.
         m.name("timerName").value(this.timerName);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from the recorder without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
