package com.lorsatix;

/**
 * Subclass of AppRuntimeException with no members, created only through the default no-argument
 * constructor.
 */
public class ProductBase extends AppRuntimeException {
}
