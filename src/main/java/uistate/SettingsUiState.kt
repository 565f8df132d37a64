package uistate

/** The payment link settings screen's state, under the name its scaffold takes it. */
typealias SettingsUiState = app.navigation3.PaymentLinkSettingsState
