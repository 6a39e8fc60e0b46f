/*
 * Builds a checked exception whose message names a JUnit framework member, its annotation and a
 * reason, e.g. "The @Test 'check' must be public".
 */
package com.lorsatix;

import java.lang.annotation.Annotation;

class InvalidAnnotationException extends Exception {

    public InvalidAnnotationException(final org.junit.runners.model.FrameworkMember<?> member,
          final Class<? extends Annotation> annotation, final String message) {

        super(String.format("The @%s '%s' %s", annotation.getSimpleName(),
              member.getName(), message));
    }
}
