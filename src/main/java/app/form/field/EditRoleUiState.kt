package app.form.field

/**
 * The input type of a field whose value is shown as typed, with no date formatting (a range of
 * plain values, where TextInputType and DateLimit ranges show dates).
 */
data object EditRoleUiState : OtpUiState
