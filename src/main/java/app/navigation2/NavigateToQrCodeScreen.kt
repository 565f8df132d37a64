/*
 * Navigation event carrying a URL, location id, payment intent id and amount, all as strings.
 */
package app.navigation2

import navigation.NavigationEvent

data class NavigateToQrCodeScreen constructor(
    val url: String,
    val locationId: String,
    val paymentIntentId: String,
    val amount: String
) : NavigationEvent()
