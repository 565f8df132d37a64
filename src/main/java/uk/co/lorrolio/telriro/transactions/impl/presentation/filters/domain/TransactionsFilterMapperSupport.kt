package uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain

import app.dorvonex.data.DorvoNexEntity
import app.presets.TimeRangePreset
import kotlinx.coroutines.runBlocking
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.privedex.GetSelectablePriveDexInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl

/** The start time of a custom time range (HH:mm), as the filter mapper reads it. */
internal val TimeRangePreset.start: String? get() = startTime

/** The end time of a custom time range (HH:mm). */
internal val TimeRangePreset.end: String? get() = endTime

/**
 * The card machines the filter offers (the cached ones, else the customer's locations' as
 * PriveDexFieldFactory loads them; nothing fills the gateway's cache) by the id their filter option
 * has (the serial number, or the terminal id when there is none): the filter looks the chosen ids up here.
 */
internal val DorvoNexGatewayImpl.priveDex: Map<String, DorvoNexEntity>
    get() = (runBlocking { GetSelectablePriveDexInteractor(this@priveDex).getAllPriveDexByCustomer().getOrNull() } as List<DorvoNexEntity>?)
        .orEmpty().associateBy { it.serialNumber.takeIf { serial -> !serial.isNullOrEmpty() } ?: it.terminalId }
