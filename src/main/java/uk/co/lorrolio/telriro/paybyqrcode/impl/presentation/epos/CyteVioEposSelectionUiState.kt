/*
 * Holds everything the EPOS screen shows as one immutable value, which the view model replaces
 * with copy or with a fresh instance.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos

import app.cache.SearchItem as EposEntity
import app.presets.OnceValue
import navigation.NavigationEvent
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionViewModel.DataStatus

/**
 * filteredEposList defaults to eposList, so a freshly loaded state shows every entry before any
 * filter is typed.
 */
internal data class CyteVioEposSelectionUiState(
    val dataStatus: DataStatus = DataStatus.LOADING,
    val eposList: List<EposEntity> = emptyList(),
    val filteredEposList: List<EposEntity> = eposList,
    val filterText: String? = null,
    val selected: EposEntity? = null,
    val navEvent: OnceValue<NavigationEvent>? = null,
) {
    // String form uses the short state name.
    override fun toString(): String =
        "UiState(dataStatus=$dataStatus, eposList=$eposList, filteredEposList=$filteredEposList, " +
            "filterText=$filterText, selected=$selected, navEvent=$navEvent)"
}
