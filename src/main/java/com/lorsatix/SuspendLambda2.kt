/*
 * Suspend lambda base on vf6 that exposes its arity; toString renders the lambda when there is no
 * completion and otherwise defers to vf6.
 */
package com.lorsatix

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda2(
    override val arity: Int,
    completion: Continuation<Any?>?,
) : vf6(completion), FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        return if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
    }
}
