/*
 * Host-app callbacks for forwarding event context data and for starting or stopping named Firebase
 * performance traces.
 */
package com.lorsatix.auto_tagging;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public interface AutoTaggingCallbackListener {

    void sendContextDataToTealium(Map<String, Object> contextData, String eventName);

    void startFirebasePerfTrace(String trace_name);

    void stopFirebasePerfTrace(String trace_name);
}
