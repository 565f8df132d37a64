/*
 * Wraps a stored () -> Unit lambda as a zero-argument function reference; invoking it casts the
 * receiver back and runs it.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ButtonItemsAction1 (t: Any?) : FunctionReferenceImpl(0, t, Function0::class.java, "invoke", "invoke()Ljava/lang/Object;", 0), () -> Any? {
    override fun invoke() {
        return (this.receiver as () -> Unit).invoke()
    }
}
