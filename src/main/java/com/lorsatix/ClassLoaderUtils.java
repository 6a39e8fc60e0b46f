package com.lorsatix;

public class ClassLoaderUtils {

	@Deprecated
	public ClassLoaderUtils() {
	}

	/**
	 * Loads the named class.
	 */
	public static Class<?> forName(String className) throws ClassNotFoundException {
		return forNameWithFallback(className, ClassLoaderUtils.class);
	}

	/**
	 * Loads the named class with the thread's context class loader, falling back to the
	 * provided class's loader when there is none.
	 */
	public static Class<?> forNameWithFallback(String className, Class<?> fallback)
			throws ClassNotFoundException {
		// The context loader comes first so classes visible only to the calling thread's loader
		// are found.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = fallback.getClassLoader();
		}
		// Passing true initializes the class, running its static initializers when it is loaded.
		return Class.forName(className, true, loader);
	}
}
