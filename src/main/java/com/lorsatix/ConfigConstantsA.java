/*
 * Declares an empty final class holding no constants or other members.
 */
package com.lorsatix;

public final class ConfigConstantsA {
}
