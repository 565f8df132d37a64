/*
 * On a row click, posts an OpenDeviceDetails event for that item and then records an analytics
 * event with the item's title, location id, terminal id and status.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import app.analytics.events.TapDevicesCheckedDetails

internal class TapDevicesListScreenOnItemClicked(
    private val viewModel: TapDevicesListViewModel
) : (UiJalsaRenListItem) -> Unit {
    override fun invoke(uiJalsaRenListItem: UiJalsaRenListItem) {
        viewModel.events.value = OpenDeviceDetails(uiJalsaRenListItem)
        // A missing status is tracked as an empty string rather than null.
        val status = uiJalsaRenListItem.status?.name ?: ""
        viewModel.tracker.track(
            TapDevicesCheckedDetails(
                uiJalsaRenListItem.title,
                uiJalsaRenListItem.locationId,
                uiJalsaRenListItem.terminalId,
                status
            )
        )
    }
}
