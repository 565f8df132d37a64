/*
 * Turns a loaded JalsaRenEntity into the ordered list of label and value rows for the detail
 * screen. It stores that list in the view model state, together with the entity and its
 * canCloseDevice flag, and ends loading. Labels are string resources read through the view model's
 * resourceProvider. Device name, terminal ID, model, location and activation date rows are always
 * added. Address, activated-by and status rows are added only when their data is present.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import dateformat.DateFormatter
import uk.co.lorrolio.telriro.R
import app.jalsaren.JalsaRenEntity
import uk.co.lorrolio.telriro.tapdevices.impl.domain.entity.JalsaRenStatus

internal class JalsaRenSuccessHandler(
    private val viewModel: TapDevicesDetailViewModel
) : (JalsaRenEntity) -> Unit {
    override fun invoke(data: JalsaRenEntity) = with(data) {
        // State is read once before the rows are built, and the final copy keeps every field of
        // this snapshot except the four it sets.
        val currentState = viewModel.state
        with(viewModel.resourceProvider.resources) {
            // The list order is the order of the add calls below, so moving a block moves its row.
            val jalsaRenDetailList = mutableListOf<JalsaRenDetailUiModel>().apply {
                add(
                    UiDeviceNameItem(
                        name = getString(R.string.tap_devices_device_name),
                        value = nickname
                    )
                )
                add(
                    UiTerminalIdItem(
                        name = getString(R.string.tap_devices_id),
                        value = terminalId,
                        description = getString(R.string.tap_devices_id_description)
                    )
                )
                add(
                    UiDeviceModelItem(
                        name = getString(R.string.tap_devices_device_model),
                        value = deviceModel
                    )
                )
                // Shows the location's nickname, falling back to its tradingName when the nickname
                // is null.
                add(
                    UiLocationItem(
                        name = getString(R.string.tap_devices_detail_location_label),
                        value = location.run { nickname ?: tradingName },
                    )
                )
                // No address row is added when either the trading address or its address is null.
                location.tradingAddress?.address?.let {
                    add(
                        UiLocationAddressItem(
                            name = getString(R.string.tap_devices_address),
                            value = it
                        )
                    )
                }
                // Both names must be present. For example, a first name with a null last name adds
                // no row, so a partial name is never shown.
                if (firstName != null && lastName != null) {
                    add(
                        UiActivatedByItem(
                            name = getString(R.string.tap_devices_activated_by),
                            value = "$firstName $lastName"
                        )
                    )
                }
                add(
                    UiActivatedDateItem(
                        name = getString(R.string.tap_devices_activated_date),
                        value = DateFormatter.formatDate(provisionedAt, false)
                    )
                )
                // A null status adds no row. The when must stay exhaustive, so a new
                // JalsaRenStatus value has to be mapped here.
                status?.run {
                    // Each status maps to a pair of a string resource and a drawable resource.
                    // ACTIVE gets the check-circle icon and CLOSED gets the cancel icon.
                    val (title, icon) = when (this) {
                        JalsaRenStatus.ACTIVE ->
                            R.string.tap_devices_details_active to R.drawable.ic_check_circle_24dp
                        JalsaRenStatus.CLOSED ->
                            R.string.tap_devices_closed to R.drawable.ic_cancel_24px
                    }
                    add(
                        UiStatusItem(
                            name = getString(R.string.tap_devices_status_label),
                            icon = icon,
                            value = getString(title)
                        )
                    )
                }
            }
            // Loading ends here. The raw entity is kept beside the built rows, and canCloseDevice
            // is copied from the entity unchanged.
            viewModel.state = currentState.copy(
                isLoading = false,
                jalsaRenEntity = data,
                jalsaRenDetailList = jalsaRenDetailList,
                canCloseDevice = canCloseDevice
            )
        }
    }
}
