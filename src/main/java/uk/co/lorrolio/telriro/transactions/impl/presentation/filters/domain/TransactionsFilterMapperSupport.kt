package uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain

import app.dorvonex.data.DorvoNexEntity
import app.presets.TimeRangePreset
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl

/** The start time of a custom time range (HH:mm), as the filter mapper reads it. */
internal val TimeRangePreset.start: String? get() = startTime

/** The end time of a custom time range (HH:mm). */
internal val TimeRangePreset.end: String? get() = endTime

/**
 * The cached card machines (those the filter offers: GetSelectablePriveDexInteractor keeps what it loads for
 * PriveDexFieldFactory) by the id their filter option has (the serial number, or the terminal id when there is
 * none): the filter looks the chosen ids up here.
 */
internal val DorvoNexGatewayImpl.priveDex: Map<String, DorvoNexEntity>
    get() = getPriveDex().associateBy { it.serialNumber.takeIf { serial -> !serial.isNullOrEmpty() } ?: it.terminalId }
