/*
 * Base class for suspending lambdas that exposes their arity through FunctionBase.
 */
package com.lorsatix

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(override val arity: Int, completion: wr0<Any?>?) : kotlin.coroutines.jvm.internal.b(completion), FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        // With no completion this is the bare lambda, so it prints as a lambda signature.
        if (completion == null)
            return Reflection.renderLambdaToString(this) // this is lambda
        else
            return super.toString()
    }
}
