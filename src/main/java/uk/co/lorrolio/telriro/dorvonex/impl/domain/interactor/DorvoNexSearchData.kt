package uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor

/** One card machine search outcome, as the card machine list observes it. */
typealias SearchResult<T> = app.constants.ConstantsHolder<T>

/** The machines found and the applied filter count. */
typealias DorvoNexSearchData = app.dorvonex.data.DorvoNexSearchEntity
