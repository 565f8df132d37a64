package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cardorder.UiCardMachineOrderListItemEntity

/**
 * App composables under this merged name. Role e (for an order) is one row of the card machine
 * orders list, a the list itself and b the list under pull-to-refresh; other roles (c, e for a
 * banner) belong to their callers' owners and may be added here.
 */
object q6_2 {

    /**
     * The orders list: a row [e] per order, clicks going to [onSelect]; an empty list shows
     * [label] instead. Above it, the tab's filter row: as the orders and returns pager calls it,
     * [onRefresh] is the tab's filter click and [label] its applied filter count. [enabled] is
     * used by [b] only.
     */
    @Composable
    @JvmStatic
    fun a(
        enabled: Boolean,
        items: List<*>,
        onSelect: Function1<Any?, Any?>,
        onRefresh: () -> Unit,
        label: String,
    ) = Column {
        n5_2.a(onFilterClicked = onRefresh, query = label)
        if (items.isEmpty()) {
            Text(
                text = label,
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            val orders = items.map { it as UiCardMachineOrderListItemEntity }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(orders, key = { it.orderId }) { item -> e(item, onSelect) }
            }
        }
    }

    /**
     * The orders list [a] under pull-to-refresh: [enabled] says a refresh is running, and a pull
     * calls [onRefresh].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun b(
        enabled: Boolean,
        items: List<*>,
        onSelect: Function1<Any?, Any?>,
        onRefresh: () -> Unit,
        label: String,
    ) {
        PullToRefreshBox(isRefreshing = enabled, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxSize()) {
                a(enabled, items, onSelect, onRefresh, label)
            }
        }
    }

    /** [a] in the argument order the orders tab's restart callback holds. */
    @JvmStatic
    fun a(changed: Int, onRefresh: () -> Unit, onSelect: Function1<Any?, Any?>, composer: Composer, label: String, items: List<*>, enabled: Boolean) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (ordersList as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(enabled, items, onSelect, onRefresh, label, composer, 0)
    }

    /** [b] in the argument order the orders tab's restart callback holds. */
    @JvmStatic
    fun b(changed: Int, onRefresh: () -> Unit, onSelect: Function1<Any?, Any?>, composer: Composer, label: String, items: List<*>, enabled: Boolean) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (refreshableOrdersList as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(enabled, items, onSelect, onRefresh, label, composer, 0)
    }

    private val ordersList: @Composable (Boolean, List<*>, Function1<Any?, Any?>, () -> Unit, String) -> Unit =
        { enabled, items, onSelect, onRefresh, label -> a(enabled, items, onSelect, onRefresh, label) }

    private val refreshableOrdersList: @Composable (Boolean, List<*>, Function1<Any?, Any?>, () -> Unit, String) -> Unit =
        { enabled, items, onSelect, onRefresh, label -> b(enabled, items, onSelect, onRefresh, label) }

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
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (orderListRow as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(item, onClick, composer, 0)
    }

    private val orderListRow: @Composable (UiCardMachineOrderListItemEntity, Function1<Any?, Any?>) -> Unit =
        { item, onClick -> e(item, onClick) }
}
