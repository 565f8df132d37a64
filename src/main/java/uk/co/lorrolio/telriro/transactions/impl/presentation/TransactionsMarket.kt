package uk.co.lorrolio.telriro.transactions.impl.presentation

/**
 * The kind of market a customer trades in, which decides whether the transactions list starts with
 * a total takings header (the Lorrolio and mobile point-of-sale markets do, the experience markets
 * don't). Not the country: that is domain.entity.MarketId.
 */
enum class TransactionsMarket(val id: String) {
    EXPERIENCE("EXPERIENCE"),
    EXPERIENCE_V2("EXPERIENCE_V2"),
    LORROLIO("LORROLIO"),
    MOBILE_POS("MOBILE_POS");

    companion object {
        /** The market with this id; any other id (a country code among them) is [LORROLIO]. */
        @JvmStatic
        fun findMarketById(id: String): TransactionsMarket = entries.firstOrNull { it.id == id } ?: LORROLIO
    }
}
