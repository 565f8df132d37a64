/*
 * Turns a search result into list state: each device becomes a UI item that carries its location
 * display name and a mapped status, and a positive filter count becomes a label in brackets.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import app.jalsaren.JalsaRenSearchEntity
import uk.co.lorrolio.telriro.tapdevices.impl.domain.entity.JalsaRenStatus

internal fun TapDevicesListViewModel.handleSuccess(jalsaRenSearchEntity: JalsaRenSearchEntity) {
    val tapDevicesListState: TapDevicesListState2 = state
    val uiTapDevicesList: List<UiJalsaRenListItem> = jalsaRenSearchEntity.tapDevices.map { jalsaRen ->
        val location = jalsaRen.location
        // Prefer the display name, fall back to the plain name
        val name = location.displayName()
        // A missing status stays null and is not given a default value.
        val status: UiJalsaRenStatus? = when (jalsaRen.status) {
            null -> null
            JalsaRenStatus.ACTIVE -> UiJalsaRenStatus.ACTIVE
            JalsaRenStatus.CLOSED -> UiJalsaRenStatus.CLOSED
        }
        UiJalsaRenListItem(
            jalsaRen.terminalId,
            jalsaRen.locationId,
            jalsaRen.deviceModel,
            jalsaRen.nickname,
            name,
            status
        )
    }

    val filterCount: Int = jalsaRenSearchEntity.filterCount
    // A count of 3 gives "(3)", while zero or a negative count gives null.
    val filterCountString: String? = if (filterCount > 0) {
        "($filterCount)"
    } else {
        null
    }

    // Only loading, list and filter label change here, and the copy leaves every other field as it
    // was.
    state = tapDevicesListState.copy(
        isLoading = false,
        tapDevicesList = uiTapDevicesList,
        filterCount = filterCountString)
}
