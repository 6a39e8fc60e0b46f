/*
 * Reflection-based scan wrapper. The constructor takes the scanHandler entry from a Map config,
 * and scanning counts as enabled only when the base check passes and that handler is available.
 * runScan calls the handler and reads the boolean result back from a list.
 */
package com.lorsatix;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ScanController extends ReflectionBridge {
    private Object handler;

    public ScanController(Object config, String name) {
        super(config, name);
        if (config instanceof Map) {
            // handler stays null when config is not a Map or has no scanHandler key.
            this.handler = ((Map) config).get("scanHandler");
        }
    }

    @Override
    public boolean isScanEnabled() {
        return super.isScanEnabled() && isMethodAvailable(this.handler);
    }

    public boolean runScan(Context context, boolean flag, long time, int first, int second) {
        ArrayList arrayList = new ArrayList(1);
        // The handler reports its result as a string added to the list
        invokeMethod((Method) this.handler, context, flag, time, first, second, arrayList);
        // Returns true only when the first element equals TRUE, ignoring case, so "true" also
        // counts. An empty list or any other string gives false.
        return (arrayList.isEmpty() || !((String) arrayList.get(0)).equalsIgnoreCase("TRUE")) ? false : true;
    }
}
