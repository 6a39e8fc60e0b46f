package com.lorsatix;

public class WildcardToken extends RepeatedCharRule {
    /**
     * Constructs a new WildcardToken
     */
    public WildcardToken() {
        // Fixes the repeated character to '*'; all behaviour lives in RepeatedCharRule.
        super('*');
    }
}
