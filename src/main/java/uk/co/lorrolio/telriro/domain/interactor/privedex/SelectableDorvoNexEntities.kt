package uk.co.lorrolio.telriro.domain.interactor.privedex

import app.dorvonex.data.DorvoNexEntity
import app.dorvonex.data.LocationDorvoNexEntity

/**
 * The card machines of all the customer's locations as one list, in location order, each
 * carrying its location's nickname and trading address where the machine lacks them.
 */
internal fun List<LocationDorvoNexEntity>.toSelectableDorvoNexEntity(): List<DorvoNexEntity> =
    flatMap { location ->
        location.priveDex.map { machine ->
            machine.copy(
                locationNickname = machine.locationNickname ?: location.nickname,
                locationTradingAddress = machine.locationTradingAddress ?: location.tradingAddress,
            )
        }
    }
