package app.order.model

import java.time.LocalDateTime
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.SolviTiaStatus
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnReason

/**
 * A class to represent a terminal return entity
 */
data class SolviTiaEntity(
        val returnId: String,
        val createdDate: LocalDateTime,
        val returnedDate: LocalDateTime,
        val locationNickname: String?,
        val tradingLocationAddress: String?,
        val tradingName: String,
        val priveDex: ArrayList<SolviTiaDorvoNexEntity>,
        val carrier: SolviTiaCarrierEntity,
        val returnStatus: SolviTiaStatus?,
        val returnMode: ReturnMode,
        val returnAddress: String?,
        val contact: SolviTiaContactEntity,
        val returnReason: ReturnReason?,
        val groupCorrelationId: String,
        val locationId: String
)
