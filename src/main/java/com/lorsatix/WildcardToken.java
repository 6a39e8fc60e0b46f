package com.lorsatix;

import org.commonmark.internal.inline.EmphasisDelimiterProcessor;

public class WildcardToken extends EmphasisDelimiterProcessor {
    /**
     * Constructs a new WildcardToken
     */
    public WildcardToken() {
        // Fixes the repeated character to '*'; all behaviour lives in EmphasisDelimiterProcessor.
        super('*');
    }
}
