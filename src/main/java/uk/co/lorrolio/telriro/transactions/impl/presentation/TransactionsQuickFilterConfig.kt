package uk.co.lorrolio.telriro.transactions.impl.presentation

import options.QuickOptionConfig
import options.QuickOptionTracking
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.filter.ui.filtersrow.FilterItem
import uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterConfig
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter

/** The transactions list's filters row: the transactions filter, tracked under the transactions category. */
object TransactionsFilterConfig : FilterItem {
    override fun getTitle(): String = TransactionsFilter.ID

    override fun getSubtitle(): String = TrackingCategory.TRANSACTIONS.trackedValue
}

/**
 * The transactions list's quick filter: the quick selectors of the transactions filter's date range (its
 * DateRangeOption, "date_range") and the row of the filter's other fields.
 */
object TransactionsQuickFilterConfig : QuickFilterConfig {
    override val toggleState =
        QuickOptionConfig(TransactionsFilter.ID, "date_range", QuickOptionTracking(TrackingCategory.TRANSACTIONS.trackedValue, null))
    override val rowState: FilterItem = TransactionsFilterConfig
}
