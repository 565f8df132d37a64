package app.form.field

/**
 * The kind of value an input field takes: masked text or a limited date.
 */
sealed interface OtpUiState
