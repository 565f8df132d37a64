package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.functions.ComposableCalls
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation.EditableItemContent
import app.checkout.items.PackageItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.OrderDetailList

/**
 * A transaction's type (sale, refund, pre-auth, collection, release, expired...).
 */
abstract class u6_2 {
    /** App composables under the same name. */
    companion object {
        /**
         * A replacement order's delivery rows ([orderDetails]: address, contact, location) as the
         * order's detail list shows them, each followed by its edit icon (address and contact
         * rows), whose click hands the row to [onSelect].
         */
        @Composable
        fun a(orderDetails: List<Any>, onSelect: (Any) -> Unit) {
            for (item in orderDetails.filterIsInstance<PackageItem>()) {
                OrderDetailList(listOf(item))
                ComposableCalls.call(EditableItemContent(item, onSelect), currentComposer, 0)
            }
        }
    }
}
