package com.lorsatix

/**
 * A type parameter exposes its name and its declared variance.
 */
public interface TypeParameter : k74 {
    public val name: String
    public val variance: y74
}
