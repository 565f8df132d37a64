package uk.co.lorrolio.telriro.filter.impl.domain.interactor

/** The picker's field lookup, under the name the view model factory builds it by (over the filter gateway). */
typealias GetFilterInteractor = GetFieldInteractor

/** The picker's typed-date check (no state), under the name the view model factory builds it by. */
typealias FilterSelectionInteractor = DateValidator

/** The picker's field defaults, under the name the view model factory builds it by (over the filter fields). */
typealias FilterHistoryInteractor = GetFilterDefaultInteractor
