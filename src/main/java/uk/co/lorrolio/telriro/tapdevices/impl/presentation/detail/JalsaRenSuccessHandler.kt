package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import dateformat.DateFormatter
import uk.co.lorrolio.telriro.R
import app.jalsaren.JalsaRenEntity
import uk.co.lorrolio.telriro.tapdevices.impl.domain.entity.JalsaRenStatus

/**
 * Turns a loaded tap device into the detail screen's rows and writes them, with the device, into
 * the view model state.
 */
private class JalsaRenSuccessHandler(
    private val viewModel: TapDevicesDetailViewModel
) : (JalsaRenEntity) -> Unit {
    override fun invoke(data: JalsaRenEntity) = with(data) {
        // State is read before the rows are built, and the copy below starts from this snapshot.
        // Anything written to state in between is overwritten.
        val currentState = viewModel.state
        with(viewModel.resourceProvider.resources) {
            val jalsaRenDetailList = mutableListOf<JalsaRenDetailUiModel>().apply {
                add(
                    UiDeviceNameItem(
                        title = getString(R.string.tap_devices_device_name),
                        deviceName = nickname
                    )
                )
                add(
                    UiTerminalIdItem(
                        title = getString(R.string.tap_devices_id),
                        terminalId = terminalId,
                        description = getString(R.string.tap_devices_id_description)
                    )
                )
                add(
                    UiDeviceModelItem(
                        title = getString(R.string.tap_devices_device_model),
                        deviceModel = deviceModel
                    )
                )
                // The label uses the location nickname when set, otherwise the trading name.
                add(
                    LocationItem(
                        title = getString(R.string.tap_devices_detail_location_label),
                        tradingName = location.run { nickname ?: tradingName },
                    )
                )
                // The address row appears only when the location has a trading address that
                // contains an address.
                location.tradingAddress?.address?.let {
                    add(
                        LocationAddressItem(
                            title = getString(R.string.tap_devices_address),
                            locationAddress = it
                        )
                    )
                }
                // Both names are needed. If either is missing the row is left out rather than
                // showing "null". For example, "Ann" and "Lee" give "Ann Lee".
                if (firstName != null && lastName != null) {
                    add(
                        UiActivatedByItem(
                            title = getString(R.string.tap_devices_activated_by),
                            firstName = "$firstName $lastName"
                        )
                    )
                }
                add(
                    UiActivatedDateItem(
                        title = getString(R.string.tap_devices_activated_date),
                        activatedDate = DateFormatter.formatDate(timeInMillis = provisionedAt, false)
                    )
                )
                // A null status adds no row. The when must stay exhaustive, so a new
                // JalsaRenStatus value has to be mapped here.
                status?.run {
                    val (title, icon) = when (this) {
                        JalsaRenStatus.ACTIVE ->
                            R.string.tap_devices_details_active to R.drawable.ic_check_circle_24dp
                        JalsaRenStatus.CLOSED ->
                            R.string.tap_devices_closed to R.drawable.ic_cancel_24px
                    }
                    add(
                        StatusItem(
                            title = getString(R.string.tap_devices_status_label),
                            statusIcon = icon,
                            statusText = getString(title)
                        )
                    )
                }
            }
            // Replaces the whole list, so rows from an earlier load never linger.
            viewModel.state = currentState.copy(
                jalsaRenEntity = data,
                jalsaRenDetailList = jalsaRenDetailList,
                canCloseDevice = canCloseDevice
            )
        }
    }
}
