package uk.co.lorrolio.telriro.domain.entity

import app.presets.MarketLookup

/**
 * Each id is the ISO 3166-1 alpha-2 country code, so the United Kingdom is "GB", not "UK".
 */
enum class MarketId(val id: String) {
    Ireland("IE"),
    UnitedKingdom("GB"),
    Spain("ES"),
    Italy("IT");

    companion object {
        @JvmField
        val DEFAULT = UnitedKingdom

        /** The market with this id, or [DEFAULT] for an unknown id. */
        @JvmStatic
        fun findMarketById(id: String): MarketId = MarketLookup.findMarketById(id)
    }
}
