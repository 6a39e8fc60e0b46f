package com.lorsatix;

import java.util.List;

public class BeforesStatement extends TestStatement {
	private final TestStatement next;

	private final Object target;

	private final List<AfterCallback> befores;

	/**
	 * Constructs a Statement to simply evaluate {@code next}
	 * after running all the befores methods surrounding {@code target}
	 * .
	 */
	public BeforesStatement(TestStatement next, List<AfterCallback> befores, Object target) {
	    this.next = next;
		this.befores = befores;
		this.target = target;
	}

	protected void invokeBefore(AfterCallback callback) throws Throwable {
	    callback.invoke(target);
	}

	@Override
	public void evaluate() throws Throwable {
	    // Runs each callback in list order against target, then next. If one throws, the remaining
	    // callbacks and next are skipped.
	    for (AfterCallback callback : befores) {
			invokeBefore(callback);
		}
		next.evaluate();
	}
}
