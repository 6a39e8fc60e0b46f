/*
 * Turns a string into a LinkedNode. TextParser parses it with the combined rules and a new
 * callback over the character handlers, and each transformer then rewrites the result in list
 * order, taking the previous transformer's output.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Pipeline {

    private final List<CharRule> handlers;

    private final List<ResultConverter> rules;

    private final List<RequestTransformer> transforms;

    private ResultCallback createCallback() {
        return new DefaultResultCallback(this.handlers);
    }

    private LinkedNode applyTransforms(LinkedNode node) {
        for (RequestTransformer transform : this.transforms) {
            node = transform.transform(node);
        }
        return node;
    }

    public LinkedNode resolve(String str) {
        ResultCallback callback = createCallback();
        return applyTransforms(new TextParser(this.rules, callback).parse(str));
    }

    private Pipeline(Builder builder) {
        this.rules = TextParser.combineRules(builder.rules, builder.ruleClasses);
        builder.getClass();
        // The pipeline holds the builder's own list objects rather than copies.
        this.transforms = builder.transforms;
        this.handlers = builder.handlers;
        createCallback();
    }

    public static class Builder {
        private final List<ResultConverter> rules = new ArrayList<>();

        private final List<CharRule> handlers = new ArrayList<>();

        private final List<RequestTransformer> transforms = new ArrayList<>();
        /**
         * Starts from the parser's default rule classes, which the constructor combines with the
         * rules list.
         */
        private Set<Class<? extends BlockNode>> ruleClasses = TextParser.defaultRuleClasses();

        public Pipeline build() {
            return new Pipeline(this);
        }
    }
}
