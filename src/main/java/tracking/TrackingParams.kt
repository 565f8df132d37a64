package tracking

import uk.co.lorrolio.telriro.analytics.PageType

/**
 * Screen-event parameters that mark the screen as a modal; null rather than an empty map when
 * isModal is false.
 */
fun modalScreenParams(isModal: Boolean): Map<String, String>? =
    if (isModal) mapOf(PageType.SCREEN_KEY to PageType.MODAL.value) else null

/**
 * Event parameters that name one transaction and its location.
 */
fun buildTransactionParams(transactionId: String, locationId: String): Map<String, String> =
    mapOf("transaction_id" to transactionId, "location_id" to locationId)
