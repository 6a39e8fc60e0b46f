package com.lorsatix

import kotlin.reflect.KAnnotatedElement as TypeElement
import kotlin.reflect.KClassifier as TypeClassifier
import kotlin.reflect.KTypeProjection as TypeArgument

/**
 * Describes a type as its classifier together with the arguments passed to it.
 */
interface TypeInfo : TypeElement {
    /**
     * The classifier of this type.
     */
    val classifier: TypeClassifier

    /**
     * Type arguments passed to the [classifier].
     */
    val arguments: List<TypeArgument>
}
