package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common

import androidx.compose.runtime.Composer
import app.checkout.items.DorvoNexProductItem
import app.checkout.items.PackageItem

/*
 * The restart blocks of the order confirmation composables: each draws its composable again with
 * the caller's arguments and changed flags (bit 0 set, as a recomposition asks). They are the kinds
 * these composables use of the app's merged restart lambdas (ListComposeLambda.java kinds 0
 * and 1), which also restart
 * other parts' composables not built yet; once those classes build, they replace these (same names).
 */

/** Kind 0 restarts [ProductList], kind 1 [OrderDetailList]. */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal fun ListComposeLambda(items: List<*>, changedFlags: Int, variant: Int): (Composer, Int) -> Unit = { composer, _ ->
    if (variant == 0) {
        ProductList(items as List<DorvoNexProductItem>, composer, changedFlags or 1)
    } else {
        OrderDetailList(items as List<PackageItem>, composer, changedFlags or 1)
    }
}
