/*
 * One row of the device list: its ids, model, display text and an optional status.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

data class UiJalsaRenListItem(
    val terminalId: String,
    val locationId: String,
    val deviceModel: String,
    val title: String,
    val subtitle: String,
    val status: UiJalsaRenStatus?
)
