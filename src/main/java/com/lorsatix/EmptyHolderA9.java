/*
 * Final class that declares no fields, methods or constructors.
 */
package com.lorsatix;

public final class EmptyHolderA9 {
}
