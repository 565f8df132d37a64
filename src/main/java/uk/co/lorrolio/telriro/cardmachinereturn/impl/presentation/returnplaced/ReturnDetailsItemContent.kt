/*
 * Composes the return-details section of a lazy list. It shows a 24dp spacer, a heading from a
 * string resource padded 16dp horizontally, another 24dp spacer, the return info with its optional
 * location label, and then the two action buttons.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.UiDorvoNexItem
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.DojoComponents
import kotlin.collections.o_2
import app.location.LocationItemEntity
import uk.co.lorrolio.telriro.R

internal class ReturnDetailsItemContent(
    private val returnInfo: UiDorvoNexItem,
    private val returnInfoLabel: LocationItemEntity?,
    private val onViewReturns: () -> Unit,
    private val onReturnDetails: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // One spacing value keeps the gaps above and below the heading equal.
        val spacing = 24.dp
        DojoComponents.HeightSpacer(spacing)
        val modifier = Modifier.padding(horizontal = 16.dp)
        o_2.i(g5_2.h(R.string.card_machines_return_return_placed_return_details_label), modifier)
        DojoComponents.HeightSpacer(spacing)
        kotlin.reflect.full.a.a(returnInfo, returnInfoLabel)
        // Callbacks are passed in constructor order: view-returns first, return-details second.
        ButtonItems(onViewReturns, onReturnDetails)
    }
}
