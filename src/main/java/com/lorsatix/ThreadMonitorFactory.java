package com.lorsatix;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A factory for obtaining thread monitor instances in different runtime environments.
 */
public class ThreadMonitorFactory {

  /**
   * Returns the default thread monitor.
   */
  public static CpuTimeSource getMonitor() {
    // The first call loads the holder class. The JVM runs its initializer once, thread-safely.
    return ThreadMonitorHolder.monitor;
  }

  /**
   * Holds the default monitor in a nested class so it is only created on first use.
   */
  private static final class ThreadMonitorHolder {

    /**
     * Looked up once for the life of the class loader. The result is never null, because
     * createMonitor falls back.
     */
    private static final CpuTimeSource monitor = createMonitor(ManagementFactoryReflector.invokeNoArgMethod("getThreadMXBean"));

    private static final CpuTimeSource createMonitor(Object bean) {
      if (bean != null) {
        return new ManagementCpuTimeSource(bean);
      } else {
        // Used when ManagementFactory is missing or getThreadMXBean could not be invoked.
        return new NonSeekableSource();
      }
    }
  }

  /**
   * Resolves {@code java.lang.management.ManagementFactory} reflectively and invokes methods on it,
   * so that runtimes without that class are still supported.
   */
  private static final class ManagementFactoryReflector {

    private static final Class<?> managementFactoryClass;

    static {
      Class<?> managementFactoryClassTmp;
      try {
        // Only ClassNotFoundException is handled. Any other error here fails the class
        // initialization.
        managementFactoryClassTmp = ClassLoaderUtils.forName("java.lang.management.ManagementFactory");
      } catch (ClassNotFoundException e) {
        // not available in this runtime
        managementFactoryClassTmp = null;
      }
      managementFactoryClass = managementFactoryClassTmp;
    }

    /**
     * Dynamically invokes the static method with the given name on the class
     * {@code java.lang.management.ManagementFactory} if it exists in this runtime environment.
     *
     * @param methodName the no-arg method to invoke on ManagementFactory
     * @return the result of invoking the method, or null if it doesn't exist or the call fails.
     */
    static Object invokeNoArgMethod(String methodName) {
      if (managementFactoryClass != null) {
        try {
          Method m = managementFactoryClass.getMethod(methodName);
          // The target is static, so the receiver is null. Exceptions thrown by the method itself
          // arrive as InvocationTargetException and yield null.
          return m.invoke(null);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
          return null;
        }
      }
      return null;
    }
  }
}
