/*
 * Finds by reflection the declared type of one parameter of a named method with a given parameter
 * count, searching a class and then each of its superclasses.
 */
package com.lorsatix;

import java.lang.reflect.Method;

public class ReflectiveParamTypeFinder {
    private final String methodName;
    private final int paramCount;
    private final int paramIndex;

    public ReflectiveParamTypeFinder(String methodName, int paramCount, int paramIndex) {
        this.methodName = methodName;
        this.paramCount = paramCount;
        this.paramIndex = paramIndex;
    }

    protected boolean matchesMethod(Method method) {
        // Synthetic methods, such as bridge methods whose erased parameters are Object, are
        // excluded so the real declared type is found.
        return method.getName().equals(this.methodName) && method.getParameterTypes().length == this.paramCount && !method.isSynthetic();
    }

    protected Class<?> getParameterType(Method method) {
        return method.getParameterTypes()[this.paramIndex];
    }

    public Class<?> findParameterType(Class<?> clazz) {
        while (clazz != Object.class) {
            // Only methods declared on the current class are checked; getDeclaredMethods has no
            // defined order, so among same-named overloads with equal counts the one picked is not
            // fixed.
            for (Method method : clazz.getDeclaredMethods()) {
                if (matchesMethod(method)) {
                    return getParameterType(method);
                }
            }
            clazz = clazz.getSuperclass();
        }
        throw new Error("Cannot determine correct type for " + this.methodName + "() method.");
    }
}
