/*
 * Wraps a no-argument callback so invoking this object simply runs it.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

internal class ButtonItemsFirstAction(
    private val receiver: () -> Unit
) : () -> Unit {
    override fun invoke() {
        receiver.invoke()
    }
}
