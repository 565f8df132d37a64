package app.dispatch2


import bo.app.bd
import bo.app.rd

import kotlin.jvm.internal.Ref

/**
 * No-arg action that runs one of several merged lambdas, selected by [kind],
 * on a captured object reference and a name.
 */
class NamedRefDelegateAction(
    val ref: Ref.ObjectRef<*>,
    val name: String,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Takes name first and always selects kind 2.
     */
    constructor(name: String, ref: Ref.ObjectRef<*>) : this(ref, name, 2)

    /**
     * Any kind other than 0 or 1 takes the last branch, which passes name before ref.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> bd.a(ref, name)
        1 -> rd.a(ref, name)
        // ReflectionUtils' own message for a declared method that can't be found.
        else -> "Could not find $name on " + (ref.element as Class<*>?)?.name
    }
}
