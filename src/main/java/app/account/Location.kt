/*
 * Holds a location: the id, trading name and reserve amount are required, while the address and
 * nickname are optional.
 */
package app.account

data class Location(val tradingAddress: TradingAddress?,
                    val nickname: String?,
                    val locationId: String,
                    val tradingName: String,
                    val reserveAmount: String)
