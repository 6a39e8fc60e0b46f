package com.lorsatix;

public interface TransportSender {
  /**
   * Sends event within transportContext and reports the outcome through callback.
   */
  void send(com.google.android.datatransport.runtime.TransportContext transportContext, com.google.android.datatransport.runtime.EventInternal event, ScheduleCallback callback);
}
