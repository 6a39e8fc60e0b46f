/*
 * Runs a wrapped test statement and passes only when it throws something assignable to the
 * expected class, subclasses included. A mismatched MatcherAssertionFailure is rethrown unchanged.
 * Any other mismatched throwable is wrapped in an Exception naming both classes. A normal return
 * becomes an AssertionError.
 */
package com.lorsatix;

public class ExpectedExceptionStatement extends TestStatement {

    private final TestStatement wrappedStatement;
    private final Class<? extends Throwable> expectedException;

    public ExpectedExceptionStatement(TestStatement wrappedStatement,
                                      Class<? extends Throwable> expectedException) {
        this.wrappedStatement = wrappedStatement;
        this.expectedException = expectedException;
    }

    @Override
    public void evaluate() throws Exception {
        // Cleared by either catch branch only after a match, so reaching the check below with true
        // means the wrapped statement returned normally.
        boolean notThrown = true;
        try {
            wrappedStatement.evaluate();
        } catch (final MatcherAssertionFailure e) {
            if (!expectedException.isAssignableFrom(e.getClass())) {
                throw e;
            }
            notThrown = false;
        } catch (final Throwable e) {
            if (!expectedException.isAssignableFrom(e.getClass())) {
                final String mismatchMeesage =
                        "Unexpected exception, expected<"
                                + expectedException.getName() + "> but was<"
                                + e.getClass().getName() + ">";
                throw new Exception(mismatchMeesage, e);
            }
            notThrown = false;

        }
        if (notThrown) {
            throw new AssertionError("Expected exception: "
                    + expectedException.getName());
        }


    }
}
