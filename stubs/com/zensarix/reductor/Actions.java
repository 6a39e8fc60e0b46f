// Stand-in for Actions of the Reductor state-container library (not served by any registry here):
// builds an implementation of an @ActionCreator interface.
package com.zensarix.reductor;

import com.zensarix.reductor.annotations.ActionCreator;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class Actions {

    private Actions() {
    }

    /**
     * Each call of a method annotated with {@link ActionCreator.Action} returns a new
     * {@link Action} of that type, carrying the call's arguments as values.
     */
    @SuppressWarnings("unchecked")
    public static <T> T from(final Class<T> actionCreator) {
        if (!actionCreator.isInterface() || actionCreator.getAnnotation(ActionCreator.class) == null) {
            throw new IllegalArgumentException(actionCreator + " is not an interface annotated with @ActionCreator");
        }
        return (T) Proxy.newProxyInstance(actionCreator.getClassLoader(), new Class<?>[]{actionCreator},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return objectMethod(proxy, method, args, actionCreator);
                    }
                    ActionCreator.Action type = method.getAnnotation(ActionCreator.Action.class);
                    if (type == null) {
                        throw new IllegalStateException(method + " is not annotated with @ActionCreator.Action");
                    }
                    return Action.create(type.value(), args == null ? new Object[0] : args);
                });
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args, Class<?> actionCreator) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return "Actions(" + actionCreator.getName() + ")";
        }
    }
}
