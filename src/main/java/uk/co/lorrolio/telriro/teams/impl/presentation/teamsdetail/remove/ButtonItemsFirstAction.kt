/*
 * Wraps a no-argument callback and forwards each call to it.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

internal class ButtonItemsFirstAction(
    private val receiver: () -> Unit
): () -> Unit {

    override fun invoke() {
        receiver.invoke()
    }
}
