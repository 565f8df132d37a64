/*
 * Immutable state for the supervisor code entry screen: device name, icon and serial, the two
 * typed codes, error, focus, dialog and loading flags.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

data class UpdateSupervisorCodeInputState(
    val dorvoNexName: String,
    val dorvoNexIcon: Int,
    val serialNumber: String?,
    val isLoading: Boolean,
    val showCodeMismatchDialog: Boolean,
    val inputValue: String,
    val confirmInputValue: String,
    val showInputError: Boolean,
    val showConfirmInputError: Boolean,
    val shouldConfirmInputHaveFocus: Boolean
)
