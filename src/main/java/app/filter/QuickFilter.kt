/*
 * Holds lists of row filter fields and IxraTo entries, each element nullable.
 */
package app.filter

data class QuickFilter(
    val rowFilterFields: List<RowFilterField?>,
    val quickSelectors: List<IxraTo?>,
)
