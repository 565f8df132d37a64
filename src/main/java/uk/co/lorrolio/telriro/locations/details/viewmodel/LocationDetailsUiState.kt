/*
 * Builds the location details screen's state from a loaded location and its card machines.
 * toUiState turns the entity into an ordered list of location rows, then one card machine row per
 * machine. It never passes terminalItems or isLoading, so those stay empty and false.
 */
package uk.co.lorrolio.telriro.locations.details.viewmodel

import android.content.res.Resources
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.locations.details.items.UiLocationDetailsEntity

/**
 * What the location details screen shows: the location's own rows, its card machines and its
 * terminals (the last two under their headers, when there are any).
 */
data class LocationDetailsUiState(
    val isLoading: Boolean = false,
    val locationItems: List<UiLocationDetailsEntity> = emptyList(),
    val priveDexItems: List<UiLocationDetailsEntity> = emptyList(),
    val terminalItems: List<UiLocationDetailsEntity> = emptyList(),
)

/**
 * The rows of a loaded location: its name (nickname editable with [canEditNickname]), trading
 * address, transfer reference (editable with [canEditTransferReference]) and remote payments
 * setups, then one row per card machine.
 */
fun DorvoNexLocationEntity.toUiState(
    resources: Resources,
    canEditNickname: Boolean,
    canEditTransferReference: Boolean,
): LocationDetailsUiState {
    /**
     * The location entity may be null; every field read from it below then falls back to the outer
     * entity's own values or to null.
     */
    val location = locationEntity
    /**
     * The title falls back from displayName() to the outer nickname to locationId, so it is never
     * null. The trading name subtitle appears only when it differs from that title.
     */
    val name = location?.displayName() ?: nickname ?: locationId
    val locationItems = buildList {
        add(
            UiLocationDetailsEntity.LocationEdit(
                title = name,
                subtitle = location?.tradingName?.takeIf { it != name },
                locationId = locationId,
                locationNickname = location?.nickname ?: nickname,
                isLocationEditable = canEditNickname,
            )
        )
        // The row order here is the order the screen shows: name, trading address, transfer
        // reference, then remote payments.
        add(
            UiLocationDetailsEntity.Info(
                title = resources.getString(R.string.locations_overview_trading_address_label),
                subtitle = tradingAddress,
            )
        )
        add(
            UiLocationDetailsEntity.TransferReferenceEvent(
                title = resources.getString(R.string.locations_overview_transfer_reference_label),
                subtitle = location?.transferReference,
                locationId = locationId,
                locationAddress = tradingAddress,
                transferReference = location?.transferReference,
                canEdit = canEditTransferReference,
            )
        )
        // Adds one row per remote payments setup and none when the location or its list is null.
        // Each row carries the location's display name as remoteName.
        location?.remotePayments.orEmpty().forEach { remote ->
            add(
                UiLocationDetailsEntity.RemotePaymentEvent(
                    title = resources.getString(R.string.locations_overview_remote_payments_label),
                    subtitle = remote.url,
                    locationId = locationId,
                    remoteId = remote.remoteId,
                    remoteName = name,
                )
            )
        }
    }
    /**
     * A machine's title falls back from dorvoNexName to modelDescription to terminalId. For
     * example, an unnamed machine with no model description shows its terminal id as both title
     * and subtitle.
     */
    val priveDexItems = priveDex.map { machine ->
        UiLocationDetailsEntity.SaveEvent(
            title = machine.dorvoNexName ?: machine.modelDescription ?: machine.terminalId,
            subtitle = machine.terminalId,
            locationId = locationId,
            terminalId = machine.terminalId,
        )
    }
    /**
     * terminalItems and isLoading keep their defaults, so a state built here has no terminal rows
     * and no loading flag.
     */
    return LocationDetailsUiState(locationItems = locationItems, priveDexItems = priveDexItems)
}
