/*
 * Pairs each analytics screen constant with the fixed string name it carries.
 */
package uk.co.lorrolio.telriro.google.event

enum class AnalyticsEventScreen(val screenName: String) {
    ACCOUNT("account"),
    TRANSFER_LIST("transferList")
}
