/*
 * Declares an abstract subclass that adds no members of its own.
 */
package com.lorsatix;

public abstract class SoLoaderBase extends com.facebook.soloader.a {
}
