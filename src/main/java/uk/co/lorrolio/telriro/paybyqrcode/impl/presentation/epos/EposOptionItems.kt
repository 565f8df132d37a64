package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.cache.SearchItem as EposEntity

/**
 * The EPOS list's entry at an index: the option's row, checked when it is the state's selected
 * one; a click goes to [onSelect].
 */
@Suppress("UNCHECKED_CAST")
internal class EposOptionItemContent(
    private val options: List<*>,
    private val state: CyteVioEposSelectionUiState,
    private val onSelect: Function1<*, *>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        EposItemRow(options[index] as EposEntity, state.selected, onSelect as (EposEntity) -> Unit)
    }
}

// The EPOS list's items under the names the merged lazy-list lambda (LazyColumnContent, kind 5) imports.
internal typealias `CyteVioEposSelectionScreenKt$CyteVioEposSelectionScreen$lambda$6$lambda$5$$inlined$items$default$1` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault1
internal typealias `CyteVioEposSelectionScreenKt$CyteVioEposSelectionScreen$lambda$6$lambda$5$$inlined$items$default$3` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault3
internal typealias `CyteVioEposSelectionScreenKt$CyteVioEposSelectionScreen$lambda$6$lambda$5$$inlined$items$default$4` = EposOptionItemContent

/** The options the EPOS list shows: the list as the filter leaves it. */
internal val CyteVioEposSelectionUiState.options: List<EposEntity>
    get() = filteredEposList

/** The search field over the EPOS list, as [EposSelectionList] draws it: its text goes to [onFilter]. */
@Composable
internal fun EposFilterField(state: CyteVioEposSelectionUiState, onFilter: (String) -> Unit) {
    androidx.compose.material3.TextField(
        value = state.filterText.orEmpty(),
        onValueChange = onFilter,
        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        leadingIcon = {
            androidx.compose.material3.Icon(
                imageVector = androidx.compose.material.icons.Icons.Default.Search,
                contentDescription = null,
                modifier = androidx.compose.ui.Modifier.padding(start = 16.dp),
            )
        },
    )
}
