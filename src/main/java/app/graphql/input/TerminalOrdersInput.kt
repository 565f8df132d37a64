/*
 * Filters terminal orders by customer and locations; statuses may be absent, null or a list.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional
import uk.co.lorrolio.telriro.data.type.IxtaVelStatus

data class TerminalOrdersInput (
    val customerId: String,
    val locationIds: List<String>,
    val orderStatuses: Optional<List<IxtaVelStatus>?>
)
