package app.payment.model

/**
 * The row that opens the close account sheet; shown only while its feature flag is on.
 */
object CloseAccountSetting : SettingItem
