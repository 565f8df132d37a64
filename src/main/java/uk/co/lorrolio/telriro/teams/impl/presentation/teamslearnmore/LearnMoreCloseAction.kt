/*
 * Close callback that posts to closeEvent; the observing fragment then pops the back stack.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore

internal class LearnMoreCloseAction(private val receiver: TeamsLearnMoreViewModel) : () -> Unit {
    override fun invoke() {
        receiver.closeEvent.postValue(Unit)
    }
}
