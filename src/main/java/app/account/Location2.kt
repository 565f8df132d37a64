/*
 * Holds a location's required id, trading name and reserve amount, with an optional trading
 * address and nickname; toString labels it Location.
 */
package app.account

data class Location2(
    val tradingAddress: TradingAddress3?,

    val nickname: String?,

    val locationId: String,

    val tradingName: String,

    val reserveAmount: String,
) {
    override fun toString(): String =
        "Location(tradingAddress=$tradingAddress, nickname=$nickname, locationId=$locationId, tradingName=$tradingName, reserveAmount=$reserveAmount)"
}
