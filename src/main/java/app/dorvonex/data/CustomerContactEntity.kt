package app.dorvonex.data

import uk.co.lorrolio.telriro.domain.entity.MarketId

/**
 * The signed-in user together with the selected customer and its market, as the login and tracking
 * code identify them. The user's id is the contact id the callers read.
 */
data class CustomerContactEntity(
    val customerId: String,
    val userId: String,
    val marketId: MarketId,
) {
    val contactId: String
        get() = userId

    /** The contact id again, under the name the start-up check reads. */
    val id: String
        get() = userId
}
