/*
 * Final class with no declared members, only the implicit constructor.
 */
package com.lorsatix;

public final class PlaceholderOne10 {

}
