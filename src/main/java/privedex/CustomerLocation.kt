/*
 * One customer location: id, nickname, trading address and nullable DorvoNex entries.
 */
package privedex

data class CustomerLocation(
    val locationId: String,
    val nickname: String?,
    val tradingAddress: TradingAddress?,
    val priveDex: List<DorvoNexDetailsWrapper?>?,
)
