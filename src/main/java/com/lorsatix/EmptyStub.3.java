/*
 * Empty final class: nothing is declared inside its body.
 */
package com.lorsatix;

public final class EmptyStub {
}
