/*
 * Groups a customer id, a contact id and a MarketId in one value.
 */
package app.tracking3

import uk.co.lorrolio.telriro.domain.entity.MarketId

data class TrackerDetailsForCustomerEntity constructor(
    val customerId: String,
    val contactId: String,
    val marketId: MarketId
)
