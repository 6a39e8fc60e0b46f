package com.lorsatix;

import java.util.List;

public class BeforesStatement extends TestStatement {
	private final TestStatement next;

	private final Object target;

	private final List<org.junit.runners.model.FrameworkMethod> befores;

	/**
	 * Constructs a Statement to simply evaluate {@code next}
	 * after running all the befores methods surrounding {@code target}
	 * .
	 */
	public BeforesStatement(TestStatement next, List<org.junit.runners.model.FrameworkMethod> befores, Object target) {
	    this.next = next;
		this.befores = befores;
		this.target = target;
	}

	protected void invokeBefore(org.junit.runners.model.FrameworkMethod callback) throws Throwable {
	    callback.invokeExplosively(target);
	}

	@Override
	public void evaluate() throws Throwable {
	    // Runs each callback in list order against target, then next. If one throws, the remaining
	    // callbacks and next are skipped.
	    for (org.junit.runners.model.FrameworkMethod callback : befores) {
			invokeBefore(callback);
		}
		next.evaluate();
	}
}
