package app.dispatch2


import bo.app.i1
import bo.app.l3
import bo.app.p5
import bo.app.q5

import com.braze.Braze
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils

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
            5 -> UriUtils.c(ref)
            6 -> UriUtils.b(ref)
            7 -> Braze.X0(ref)
            8 -> Braze.E(ref)
            9 -> ValidationUtils.e(ref)
            10 -> WebContentUtils.i(ref)
            else -> WebContentUtils.b(ref)
        }
}
