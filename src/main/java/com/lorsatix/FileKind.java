/*
 * Two file kinds: IMG at ordinal 0 and PDF at ordinal 1.
 */
package com.lorsatix;

public enum FileKind {
    IMG,PDF
}
