/*
 * ResponseCallback2 typed to Object that adds no members of its own.
 */
package com.lorsatix;

class ObjectCallback implements ResponseCallback2<Object> {
}
