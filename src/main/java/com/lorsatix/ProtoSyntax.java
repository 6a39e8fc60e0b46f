/*
 * Enumerates two constants, PROTO2 and PROTO3, with no further fields or behavior.
 */
package com.lorsatix;

public enum ProtoSyntax {
    PROTO2,
    PROTO3
}
