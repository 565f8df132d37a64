package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cardorder.UiCardMachineOrderListItemEntity

/**
 * App composables under this merged name. Role e (for an order) is one row of the card machine
 * orders list; other roles (a, b, c, e for a banner) belong to their callers' owners and may be
 * added here.
 */
object q6_2 {

    /**
     * One order: the machine's name over its quantity and latest status date, its status at the
     * end. A click hands [onClick] the order.
     */
    @Composable
    @JvmStatic
    @JvmName("orderListRow")
    fun e(item: UiCardMachineOrderListItemEntity, onClick: Function1<Any?, Any?>) {
        o5_2.a(
            item.title,
            item.body,
            item.orderState.statusString,
            null,
            Modifier.clickable { onClick(item) },
        )
    }

    /** The form of [e] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun e(item: UiCardMachineOrderListItemEntity, onClick: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (orderListRow as (UiCardMachineOrderListItemEntity, Function1<Any?, Any?>, Composer, Int) -> Unit)
            .invoke(item, onClick, composer, 0)
    }

    private val orderListRow: @Composable (UiCardMachineOrderListItemEntity, Function1<Any?, Any?>) -> Unit =
        { item, onClick -> e(item, onClick) }
}
