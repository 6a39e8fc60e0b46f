/*
 * Detects once, when the class loads, which runtime the code runs on and supplies the matching
 * call-adapter factories, body-converter factories, callback executor and default-method support.
 * createPlatform probes for an Android class, then for java.util.Optional, and picks the Android,
 * Java 8 or base platform. The Android platform enables the Java 8 factories and default-method
 * checks only from API level 24 (N). Callers read the single shared instance through getInstance.
 */
package com.lorsatix;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

class RuntimePlatform {
    /**
     * Assigned once in the static initializer and never reassigned afterwards.
     */
    private static final RuntimePlatform INSTANCE;

    static class AndroidPlatform extends RuntimePlatform {
        AndroidPlatform() {
        }

        @Override
        List<? extends ResponseAdapter.Factory> createCallAdapterFactories(Executor executor) {
            // A null executor is rejected here, so Android callers must pass one, such as the
            // result of defaultCallbackExecutor.
            if (executor != null) {
                ExecutorAdapterFactory executorCallAdapterFactory = new ExecutorAdapterFactory(executor);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Java8AdapterFactory comes first, ahead of the executor-based factory.
                    return Arrays.asList(new ResponseAdapter.Factory[]{Java8AdapterFactory.INSTANCE, executorCallAdapterFactory});
                }
                return Collections.singletonList(executorCallAdapterFactory);
            }
            throw new AssertionError();
        }

        @Override
        public Executor defaultCallbackExecutor() {
            return new MainThreadExecutor();
        }

        @Override
        List<? extends BodyConverter.Factory> createConverterFactories() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Collections.singletonList(OptionalBodyConverterFactory.FACTORY);
            }
            return Collections.emptyList();
        }

        @Override
        int getPlatformIndex() {
            // Matches the number of converter factories returned: 1 from API level 24, otherwise
            // 0.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? 1 : 0;
        }

        @Override
        @IgnoreJRERequirement
        boolean isDefaultMethod(Method method) {
            // Method.isDefault is only available from API level 24, so older devices report false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return false;
            }
            return method.isDefault();
        }

        static class MainThreadExecutor implements Executor {
            /**
             * Bound to the main looper, so every posted runnable runs on the main thread.
             */
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable runnable) {
                // Queues the runnable and returns at once; the runnable runs later on the main
                // thread.
                handler.post(runnable);
            }
        }
    }

    @IgnoreJRERequirement
    static class Java8Platform extends RuntimePlatform {
        Java8Platform() {
        }

        @Override
        List<? extends ResponseAdapter.Factory> createCallAdapterFactories(Executor executor) {
            // Always two factories, in the same order as the Android branch from API level 24.
            List<ResponseAdapter.Factory> factories = new ArrayList(2);
            factories.add(Java8AdapterFactory.INSTANCE);
            factories.add(new ExecutorAdapterFactory(executor));
            return Collections.unmodifiableList(factories);
        }

        @Override
        List<? extends BodyConverter.Factory> createConverterFactories() {
            return Collections.singletonList(OptionalBodyConverterFactory.FACTORY);
        }

        @Override
        int getPlatformIndex() {
            return 1;
        }

        @Override
        Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object obj, Object... objArr) throws Throwable {
            // The private Lookup constructor grants the access that unreflectSpecial needs for default methods
            Constructor<MethodHandles.Lookup> declaredConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(new Class[]{Class.class, Integer.TYPE});
            // The constructor is private, so it has to be made accessible before it can be called.
            declaredConstructor.setAccessible(true);
            // Binds the special method handle to the receiver and invokes it with the given
            // arguments; anything the default method throws propagates to the caller.
            return declaredConstructor.newInstance(new Object[]{declaringClass, Integer.valueOf(-1)}).unreflectSpecial(method, declaringClass).bindTo(obj).invokeWithArguments(objArr);
        }

        @Override
        boolean isDefaultMethod(Method method) {
            return method.isDefault();
        }
    }

    RuntimePlatform() {
    }

    /**
     * The Android check runs first; if the Android class is absent, Optional marks a Java 8
     * runtime, and otherwise the base platform is used.
     */
    private static RuntimePlatform createPlatform() {
        try {
            Class.forName("android.os.Build");
            return new AndroidPlatform();
        } catch (ClassNotFoundException e) {
            try {
                Class.forName("java.util.Optional");
                return new Java8Platform();
            } catch (ClassNotFoundException e2) {
                return new RuntimePlatform();
            }
        }
    }

    static RuntimePlatform getInstance() {
        return INSTANCE;
    }

    static {
        // Runs once when the class is initialized, so the platform choice is fixed for the life of
        // the process.
        INSTANCE = createPlatform();
    }

    /**
     * The base platform adds no converter factories, so its index is 0.
     */
    int getPlatformIndex() {
        return 0;
    }

    List<? extends BodyConverter.Factory> createConverterFactories() {
        return Collections.emptyList();
    }

    List<? extends ResponseAdapter.Factory> createCallAdapterFactories(Executor executor) {
        return Collections.singletonList(new ExecutorAdapterFactory(executor));
    }

    Executor defaultCallbackExecutor() {
        // Null means the base platform has no callback executor of its own.
        return null;
    }

    boolean isDefaultMethod(Method method) {
        // Because this returns false, callers that check isDefaultMethod first never reach
        // invokeDefaultMethod here.
        return false;
    }

    Object invokeDefaultMethod(Method method, Class<?> cls, Object obj, Object... args) throws Throwable {
        throw new UnsupportedOperationException();
    }
}
