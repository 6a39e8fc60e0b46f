package com.lorsatix;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of helpers that reach platform classes and methods by name, so that code runs on platform
 * versions that lack some of them. Every lookup gives null instead of throwing when the class or
 * method is missing, and every call gives null when it cannot be made.
 */
public class ReflectionHelper {

  protected ReflectionHelper() {
  }

  public static Class<?> findClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException | LinkageError e) {
      return null;
    }
  }

  /**
   * A null class gives null, so a lookup can follow a findClass that found nothing.
   */
  public static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
    if (cls == null) {
      return null;
    }
    try {
      return cls.getMethod(name, parameterTypes);
    } catch (NoSuchMethodException | SecurityException e) {
      return null;
    }
  }

  public static Object newInstance(Class<?> cls, Class<?>[] parameterTypes, Object[] args) {
    if (cls == null) {
      return null;
    }
    try {
      Constructor<?> constructor = cls.getConstructor(parameterTypes);
      return constructor.newInstance(args);
    } catch (NoSuchMethodException | InstantiationException | IllegalAccessException
        | InvocationTargetException | IllegalArgumentException | SecurityException e) {
      return null;
    }
  }

  /**
   * A null target or method gives null, as does a call that throws.
   */
  public static Object invoke(Object target, Method method, Object... args) {
    if (target == null || method == null) {
      return null;
    }
    try {
      return method.invoke(target, args);
    } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
      return null;
    }
  }
}
