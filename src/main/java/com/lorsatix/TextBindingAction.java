/*
 * Event whose writeAttributes emits its value as a single "text" attribute, rethrowing any
 * JsonWriter failure unchecked.
 */
package com.lorsatix;

import com.google.gson.stream.JsonWriter;

public class TextBindingAction extends SystemEventBase {
    
    public String value;
    
    protected TextBindingAction() {
        super((String) null, (EventContext) null);
        
    }
    
    @Override
    public final void writeAttributes(final JsonWriter eventRecorder) {
        try {
            eventRecorder.name("text").value(this.value);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Always throws; the unchecked cast lets a checked exception escape undeclared, and the return
     * type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }


}
