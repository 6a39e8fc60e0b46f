package com.lorsatix;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class ProxyUtils {
    /**
     * Creates an implementation of [clazz] which forwards methods directly to [handler].
     * <p>
     * If [handler] is null, then null will be returned.
     */
    @Nullable
    public static <T> T createProxy(@NonNull Class<T> clazz, @Nullable InvocationHandler handler) {
        if (handler == null) {
            return null;
        }

        // The proxy implements only clazz, is defined in this class's loader, and sends every call
        // to handler.
        return clazz.cast(Proxy.newProxyInstance(
                ProxyUtils.class.getClassLoader(),
                new Class[]{clazz},
                handler
        ));
    }

    /**
     * Returns whether the collection contains the given method id, or, on debug builds,
     * the method id with a ":dev" suffix.
     *
     * @param methodCollection the method ids to search
     * @param method           the method id to look for
     */
    public static boolean containsWithDevSuffix(final Collection<String> methodCollection, final String method) {
        // Only "eng" and "userdebug" builds also accept the ":dev" form. For example, "foo" then
        // matches "foo:dev".
        return methodCollection.contains(method)
                || (isDebugBuild() && methodCollection.contains(method + ":dev"));
    }


    /**
     * Creates an InvocationHandler which forwards all methods directly to the provided delegate.
     */
    @Nullable
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static InvocationHandler createDelegatingHandler(@Nullable Object delegate) {
        if (delegate == null) {
            return null;
        }

        return new DelegatingHandler(delegate);
    }

    /**
     * Given an instance returned by [createDelegatingHandler], returns the wrapped object.
     * <p>
     * If given null, this will return null.
     */
    @Nullable
    public static Object unwrap(@Nullable InvocationHandler handler) {
        if (handler == null) {
            return null;
        }

        // Throws ClassCastException for a handler that was not created by createDelegatingHandler.
        return ((DelegatingHandler) handler).getDelegate();
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private static class DelegatingHandler implements InvocationHandler {
        private final Object delegate;

        public DelegatingHandler(@NonNull Object delegate) {
            this.delegate = delegate;
        }

        @NonNull
        public Object getDelegate() {
            return delegate;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            ClassLoader classLoader = delegate.getClass().getClassLoader();

            try {
                Method methodInDelegatesClassLoader = resolveMethod(method, classLoader);
                return methodInDelegatesClassLoader.invoke(delegate, args);
            } catch (InvocationTargetException e) {
                // Rethrow exceptions thrown by delegate
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                // A ReflectiveOperationException indicates some part of the reflection failed.
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }

    // Check the Build "Type"
    private static boolean isDebugBuild() {
        final String buildType = Build.TYPE;
        return "eng".equals(buildType) || "userdebug".equals(buildType);
    }

    /**
     * Loads, and initialises, the class with the same name through classLoader. Only methods
     * declared on that class itself are found, not inherited ones.
     */
    public static Method resolveMethod(Method method, ClassLoader classLoader) throws ClassNotFoundException, NoSuchMethodException {
        Class<?> delegateClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
        Class<?>[] parameterTypes = method.getParameterTypes();

        return delegateClass.getDeclaredMethod(method.getName(), parameterTypes);
    }
}
