package app.dispatch2


import bo.app.i1
import bo.app.l3
import bo.app.p5
import bo.app.q5

import kotlin.jvm.internal.Ref

/**
 * No-arg action that runs one of several merged lambdas, selected by [kind],
 * on a captured object reference.
 */
class RefDelegateAction(val ref: Ref.ObjectRef<*>, val kind: Int) : Function0<Any?> {

    /**
     * Every kind passes the same ref. Any kind above 10 takes the last branch, so no kind value is
     * rejected.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> i1.a(ref)
            1 -> l3.a(ref)
            2 -> p5.a(ref)
            3 -> q5.a(ref)
            4 -> q5.b(ref)
            // Kinds 5 to 11 are log messages private to Braze's UriUtils, Braze, ValidationUtils and
            // WebContentUtils, written out here.
            5 -> "Encoded query is null for Uri: ${ref.element} Returning empty map for query parameters"
            6 -> "Failed to map the query parameters of Uri: ${ref.element}"
            7 -> "Logged custom event with name ${ref.element} was invalid. Not logging custom event to Braze."
            8 -> "Custom event with name ${ref.element} logged with invalid properties. Not logging custom event to Braze."
            9 -> "Provided string field is too long [${(ref.element as String).length}]. The max length is 255, truncating provided field."
            10 -> "Error creating parent directory ${ref.element}"
            else -> "Error unpacking zipEntry ${ref.element}"
        }
}
