/*
 * Posts DebugSettingsNavigation to the event channel and tracks no analytics event.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

class ContentOnDebugSettingsClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.eventChannel.value = DebugSettingsNavigation
    }
}
