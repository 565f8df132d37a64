package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Every item must be a JalsaRenDetailUiModel, or the cast throws.
 */
fun jalsaRenItemContent(items: List<Any>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    JalsaRenDetailItemRow(items[index] as JalsaRenDetailUiModel)
}
