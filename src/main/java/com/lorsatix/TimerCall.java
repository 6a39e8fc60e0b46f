/*
 * Mutable holder whose toString prints name and stop in JSON-like form and leaves out callback.
 */
package com.lorsatix;

public class TimerCall {
    public String name;
    public EventContext callback;
    public boolean stop;


    @Override
    public String toString() {
        return "TimerCall{" +
                "\"name\":\"" + name + "\"" +
                ",\"stop\":" + stop +
                "}";
    }

}
