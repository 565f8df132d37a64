/*
 * Emits a fixed block inside a lazy list: a return information heading string, the details card
 * built from the state's bannerItemEntity, then a return details label string. Both strings go
 * through g5_2.h and then o_2.g with 16 dp horizontal padding.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.DojoComponents.HeightSpacer
import kotlin.collections.o_2
import uk.co.lorrolio.telriro.R

internal class ReturnDetailsListItem(
    val uiState: DorvoNexReturnDetailState,
    val onAction: (Any?) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The spacers run 24, 16, 16 and 16 dp, so only the first gap differs.
        HeightSpacer(24.dp)
        o_2.g(g5_2.h(R.string.card_machines_returns_details_return_information_heading), Modifier.padding(horizontal = 16.dp))
        HeightSpacer(16.dp)
        // The card gets onAction unchanged, so its events go to the same handler the list item was
        // built with.
        ReturnDetailsCard(uiState.bannerItemEntity, onAction)
        HeightSpacer(16.dp)
        o_2.g(
            g5_2.h(R.string.card_machines_card_machine_collection_details_return_details_label),
            Modifier.padding(horizontal = 16.dp)
        )
        // The block ends with 16 dp of space after the label.
        HeightSpacer(16.dp)
    }
}
