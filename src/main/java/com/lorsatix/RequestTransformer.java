package com.lorsatix;

/**
 * Single-method contract that maps one LinkedNode to another.
 */
public interface RequestTransformer {

    LinkedNode transform(LinkedNode requestCookieOnly);
}
