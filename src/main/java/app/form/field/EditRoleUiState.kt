package app.form.field

/**
 * The input type of a field whose value is shown as typed, with no date formatting (a range of
 * plain values, where TextInputType and DateLimit ranges show dates); its value is one of [values]
 * (a time list's "HH:mm" times), which the picker offers to choose from.
 */
data class EditRoleUiState(val values: List<String>) : OtpUiState
