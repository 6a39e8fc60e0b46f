/*
 * Final class with no members, used only as a type.
 */
package com.lorsatix;

public final class  ViewStateMarker {
}
