/*
 * Builds its wrapped statement once, at construction, by passing it through each rule in turn, and
 * then only ever evaluates that result.
 */
package com.lorsatix;

/**
 * A statement which applies a series of rules to a statement.
 */
public class ChainedStatement extends TestStatement {
    private final TestStatement statement;

    public ChainedStatement(TestStatement statement, Iterable<AccumulatorFunction> rules, TestDescription description) {
        this.statement = applyRules(statement, rules, description);
    }

    private static TestStatement applyRules(TestStatement statement, Iterable<AccumulatorFunction> rules, TestDescription description) {
        TestStatement result = statement;
        // Each rule wraps the previous result, so with rules A then B the stored statement is B's
        // output around A's; an empty rule list leaves the statement unchanged.
        for (AccumulatorFunction rule : rules) {
            result = rule.apply(result, description);
        }

        return result;
    }

    @Override
    public void evaluate() throws Throwable {
        statement.evaluate();
    }
}
