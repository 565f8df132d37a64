/*
 * A click callback that posts NavigateBack to the view model's event stream, which the fragment
 * observes.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

internal class TapDevicesListScreenOnBackClick(
    private val viewModel: TapDevicesListViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.events.value = NavigateBack
    }
}
