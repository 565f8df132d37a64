package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper

import app.ixtavel.SolviTia
import app.ixtavel.TerminalReturnsResponse
import app.order.model.SolviTiaCarrierEntity
import app.order.model.SolviTiaContactEntity
import app.order.model.SolviTiaDorvoNexEntity
import app.order.model.SolviTiaEntity
import app.order.model.TerminalReturnsFilter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import order.TerminalReturnSearch
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.SolviTiaStatus
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnReason
import uk.co.lorrolio.telriro.data.type.CollectionMode
import uk.co.lorrolio.telriro.data.type.ReturnStatus

/**
 * The returns of a TerminalReturns response as return entities, with the filter count of the
 * filter the query was made with.
 */
fun MapperCompanionHolder.toSolviTiaSearchEntity(
    response: TerminalReturnsResponse,
    filter: TerminalReturnsFilter
): TerminalReturnSearch =
    TerminalReturnSearch(
        returns = response.terminalReturns.map { it.toSolviTiaEntity() },
        filterCount = filter.filterCounter
    )

/**
 * requestCreatedAt is an instant (shown in the device's zone), returnDate a calendar day. An unknown
 * status is kept as null, an unknown mode is NONE and an unknown reason null.
 */
private fun SolviTia.toSolviTiaEntity(): SolviTiaEntity =
    SolviTiaEntity(
        returnId = id,
        createdDate = OffsetDateTime.parse(requestCreatedAt).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime(),
        returnedDate = parseReturnDate(returnDate),
        locationNickname = tradingNickname,
        tradingLocationAddress = tradingAddress?.formattedAddress,
        tradingName = tradingName,
        priveDex = priveDex.mapTo(ArrayList()) { SolviTiaDorvoNexEntity(it.modelId, it.name, it.id) },
        carrier = SolviTiaCarrierEntity(carrier.carrierId, carrier.name),
        returnStatus = when (returnStatus) {
            ReturnStatus.Requested -> SolviTiaStatus.REQUESTED
            ReturnStatus.InProgress -> SolviTiaStatus.IN_PROGRESS
            ReturnStatus.Collected -> SolviTiaStatus.COLLECTED
            ReturnStatus.Cancelled -> SolviTiaStatus.CANCELLED
            ReturnStatus.UNKNOWN__ -> null
        },
        returnMode = when (returnMode) {
            CollectionMode.Collection -> ReturnMode.COLLECTION
            CollectionMode.DropOff -> ReturnMode.DROP_OFF
            else -> ReturnMode.NONE
        },
        returnAddress = address.formattedAddress,
        contact = SolviTiaContactEntity(contact.id, contact.firstName, contact.lastName, contact.email),
        returnReason = when (returnReason) {
            "SwapOut" -> ReturnReason.SWAPOUT
            "NoLongerNeeded" -> ReturnReason.NO_LONGER_NEEDED
            else -> null
        },
        groupCorrelationId = groupCorrelationId,
        locationId = locationId
    )

/** A return date is a calendar day ("2026-10-06"), taken at its start. */
private fun parseReturnDate(value: String): LocalDateTime = LocalDate.parse(value).atStartOfDay()
