/*
 * Records a reflective method together with the list of arguments that goes with it.
 */
package com.lorsatix;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    private final Method method;
    private final List<?> arguments;

    MethodInvocation(Method method, List<?> arguments) {
        this.method = method;
        // Wraps the list without copying it, so later changes to the caller's list show through
        // here; a null list throws NullPointerException.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    public Method getMethod() {
        return method;
    }

    @Override public String toString() {
        return String.format("", method.getDeclaringClass().getName(), method.getName(), arguments);
    }
}
