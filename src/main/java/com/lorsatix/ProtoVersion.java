/*
 * Lists two constants, PROTO2 and PROTO3, with no fields or behaviour.
 */
package com.lorsatix;

public enum ProtoVersion {
    PROTO2,
    PROTO3
}
