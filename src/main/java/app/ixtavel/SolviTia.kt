/*
 * Describes one return request: trading name and address, its priveDex entries, carrier, status,
 * collection mode, address and contact.
 */
package app.ixtavel

import uk.co.lorrolio.telriro.data.type.CollectionMode
import uk.co.lorrolio.telriro.data.type.ReturnStatus

/**
 * Unlike IxtaVel, the dates here are required strings and the entries use DorvoNexSummary rather
 * than DorvoNex.
 */
data class SolviTia(
    val id: String,
    val tradingAddress: TradingAddressText?,
    val tradingName: String,
    val tradingNickname: String?,
    val requestCreatedAt: String,
    val returnDate: String,
    val priveDex: List<DorvoNexSummary>,
    val carrier: Carrier,
    val returnStatus: ReturnStatus,
    val returnMode: CollectionMode,
    val address: Address,
    val contact: Contact,
    val returnReason: String,
    val locationId: String,
    val groupCorrelationId: String
)
