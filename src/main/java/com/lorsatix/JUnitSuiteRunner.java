/*
 * JUnit 4 runner for JUnit 3 style classes: it looks up the class's public suite() method,
 * requires it to be static, and runs the Test it returns through JUnit38ClassRunner.
 */
package com.lorsatix;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import junit.framework.Test;

public class JUnitSuiteRunner extends org.junit.internal.runners.JUnit38ClassRunner {

	public JUnitSuiteRunner(Class<?> klass) throws Throwable {
		super(buildSuite(klass));
	}

	/**
	 * create a test suite
	 */
	public static Test buildSuite(Class<?> klass) throws Throwable {
		try {
			/** find the static suite() method */
			Method suiteMethod = klass.getMethod("suite");
			if (!Modifier.isStatic(suiteMethod.getModifiers())) {
				throw new Exception(klass.getName() + ".suite() must be static");
			}
			return (Test) suiteMethod.invoke(null);
		} catch (final InvocationTargetException exception) {
			// Rethrows the exception thrown inside suite() itself rather than the reflection
			// wrapper, so test reports show the real cause.
			throw exception.getCause();
		}
	}
}
