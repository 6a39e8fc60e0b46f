/*
 * Final class with an empty body and no members.
 */
package com.lorsatix;

public final class SchemaConstants {
}
