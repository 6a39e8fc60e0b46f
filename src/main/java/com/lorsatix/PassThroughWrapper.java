/*
 * Package-private final subclass of ei5 whose constructor only calls the superclass constructor.
 */
package com.lorsatix;

final class PassThroughWrapper extends ei5 {

    public PassThroughWrapper() {
        super();
    }
}
