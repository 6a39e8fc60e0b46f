/*
 * KClassifier that describes a type parameter by its name and variance.
 */
package com.lorsatix

import kotlin.reflect.KClassifier as k74
import kotlin.reflect.KVariance as y74

public interface TypeParameter : k74 {
    public val name: String
    public val variance: y74
}
