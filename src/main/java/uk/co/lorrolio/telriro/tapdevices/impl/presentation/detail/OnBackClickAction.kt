/*
 * Posts NavigateToHomePage on the view model's eventChannel, which the fragment answers with
 * navigateBack.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

internal class OnBackClickAction(
    private val receiver: TapDevicesDetailViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.eventChannel.value = NavigateToHomePage
    }
}
