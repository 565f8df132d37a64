package app.filter

/** One chip of the quick filter's row: a filter field and what is applied in it. */
typealias RowFilterField = filters.FilterItemData
