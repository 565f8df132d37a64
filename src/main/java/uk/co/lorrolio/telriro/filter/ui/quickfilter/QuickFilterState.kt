/*
 * Holds the quick options and row filter options, both empty by default.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter

import ixrato.IxraToOption

data class QuickFilterState(
    val ixraToOptions: List<IxraToOption> = emptyList(),
    val rowFilterOption: List<RowFilterOption> = emptyList()
)
