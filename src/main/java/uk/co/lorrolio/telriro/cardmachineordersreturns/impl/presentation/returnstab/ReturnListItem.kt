package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returnstab

import androidx.compose.runtime.Composable
import cardreturn.UiDorvoNexReturnListItemEntity
import com.google.android.gms.internal.mlkit_vision_barcode.r6_2

/**
 * One row of the card machine returns list ([item] is a UiDorvoNexReturnListItemEntity): the
 * return row of r6_2.e, whose click hands [onItemClick] the return's id, title and status name.
 */
@Composable
fun ReturnListItem(item: Any?, onItemClick: (String, String, String) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    r6_2.e(item as UiDorvoNexReturnListItemEntity, onItemClick as (Any?, Any?, Any?) -> Unit)
}
