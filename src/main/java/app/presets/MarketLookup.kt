/*
 * Returns the first MarketId whose id equals the string, or else MarketId.DEFAULT.
 */
package app.presets

import uk.co.lorrolio.telriro.domain.entity.MarketId

object MarketLookup {

    fun findMarketById(
        id: String
    ): MarketId = MarketId.entries.firstOrNull { it.id == id }
        ?: MarketId.DEFAULT
}
