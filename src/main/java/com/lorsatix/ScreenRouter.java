/*
 * A memberless final class with no fields and no methods.
 */
package com.lorsatix;

public final class ScreenRouter {
}
