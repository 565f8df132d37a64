package app.payment.model

/**
 * A row of the card settings list.
 */
interface SettingItem
