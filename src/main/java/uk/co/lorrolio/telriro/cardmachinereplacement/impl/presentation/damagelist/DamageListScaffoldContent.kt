/*
 * Builds the body of the damage list screen by passing the items to DamageList with a click
 * handler bound to the view model.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.entity.DamageTypeItemEntity

internal class DamageListScaffoldContent(
    private val items: List<DamageTypeItemEntity>,
    private val viewModel: ReplacementDamageListViewModel
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: p_2,
        @Suppress("UNUSED_PARAMETER") padding: s0.e_2
    ) {
        // Because remember is keyed on viewModel, one handler lasts across recompositions, and a
        // new one is made only when viewModel changes.
        val onDamageItemClicked = remember(viewModel) {
            OnDamageItemClicked(viewModel)
        }
        DamageList(items, onDamageItemClicked)
    }
}
