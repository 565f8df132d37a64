package app.payment.model

/**
 * The row that opens the lost or stolen card page.
 */
object LostStolenCardSetting : SettingItem
