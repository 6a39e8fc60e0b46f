/*
 * Final public class with no members, so it holds no state and no behaviour.
 */
package com.lorsatix;

public final class EmptyHolder6 {
}
