/*
 * An empty final class that declares nothing of its own.
 */
package com.lorsatix;

public final class PlaceholderThree7 {

}
