package uk.co.lorrolio.telriro.filter.impl.presentation.filter

/** The filter screen's one-off events (NavigateFilterItem, FilterDismissed). */
typealias FilterCompletedAction = FilterOptions

/** The filter screen is done: applied, or closed without applying. */
internal object FilterDismissed : FilterOptions
