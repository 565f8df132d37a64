/*
 * Action that, when invoked, puts NavigateBackEvent on the view model's singleEvent, where the
 * fragment's observer picks it up.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import notification.NavigateBackEvent

internal class BackClickedAction(
    private val receiver: NotificationCategoryViewModel,
) : () -> Unit {
    override fun invoke() {
        with(receiver) {
            singleEvent.setValue(NavigateBackEvent)
        }
    }
}
