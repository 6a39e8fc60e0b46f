package com.lorsatix

/**
 * Variance declared on a type parameter.
 */
enum class Variance {
    INVARIANT,  // no explicit annotation for type parameter
    IN,  // `in` annotation
    OUT  // `out` annotation
}
