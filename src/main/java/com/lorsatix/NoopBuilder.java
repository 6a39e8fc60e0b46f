/*
 * Empty final class: it declares no fields, constructors or methods.
 */
package com.lorsatix;

public final class NoopBuilder {
}
