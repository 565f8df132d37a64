package options

/**
 * The toggle of a quick filter: which field of which filter its quick selectors come from
 * ([filterId], [fieldId], e.g. "TransactionsFilter" and "date_range"), and how a selection of one
 * of them is tracked ([tracking]; a null tracking is sent as "unknown" / "selectedOption").
 */
data class QuickOptionConfig(
    val filterId: String,
    val fieldId: String,
    val tracking: QuickOptionTracking? = null,
)

/** The analytics category and label under which a quick selector's selection is tracked. */
data class QuickOptionTracking(
    val category: String?,
    val label: String?,
)
