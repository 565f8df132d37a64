/*
 * Filters terminal returns by customer and locations; statuses may be absent, null or a list.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional
import uk.co.lorrolio.telriro.data.type.ReturnStatus

data class TerminalReturnsInput(
    val customerId: String,
    val locationIds: List<String>,
    val returnStatuses: Optional<List<ReturnStatus>?>
)
