package com.lorsatix;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * Hands a result that reached a screen through onData to the screen's own handlers: each public
 * one-parameter method marked @Subscribe whose parameter accepts the result is called with it,
 * on the calling thread.
 */
public final class EventDispatcher3 {

    private EventDispatcher3() {
    }

    public static void dispatch(Object target, Object data) {
        if (target == null || data == null) {
            return;
        }
        Set<String> called = new HashSet<>();
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (method.getAnnotation(Subscribe.class) == null || parameterTypes.length != 1
                        || !Modifier.isPublic(method.getModifiers()) || Modifier.isStatic(method.getModifiers())
                        || !parameterTypes[0].isInstance(data)) {
                    continue;
                }
                // A handler overridden in a subclass runs once.
                if (!called.add(method.getName() + "(" + parameterTypes[0].getName())) {
                    continue;
                }
                try {
                    method.invoke(target, data);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
