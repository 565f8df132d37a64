/*
 * Lays out one return's details in a top-aligned, start-aligned column: the item summary, the
 * entity's message text, then its button items. Only buttonItems entries that are UpdateItem reach
 * h6_2.a, together with onEvent.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.h6_2
import app.ui.entity2.UiReturnInfoBannerItemEntity
import presentation.labels.UpdateItem

class ReturnDetailsContent(
    val details: UiReturnInfoBannerItemEntity,
    val onEvent: (Any?) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start
        ) {
            ReturnDetailItem(state = details)
            ReturnInfoMessage(text = details.message)
            // A null buttonItems list passes null here, and a list with no UpdateItem passes an
            // empty list.
            h6_2.a(details.buttonItems?.filterIsInstance<UpdateItem>(), onEvent)
        }
    }
}
