package com.lorsatix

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
