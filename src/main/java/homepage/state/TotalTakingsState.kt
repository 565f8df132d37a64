/*
 * Total takings UI state that holds the loaded entity or an error, both null by default.
 */
package homepage.state

import app.homepage.TotalTakingsEntity

data class TotalTakingsState(
    val totalTakingsEntity: TotalTakingsEntity? = null,
    val error: Throwable? = null,
)
