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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cardreturn.UiDorvoNexReturnListItemEntity
import uk.co.lorrolio.telriro.presentation.resolveMessageText

/**
 * App composables of the card machine returns tab under this merged name. Role e is one row of
 * the returns list, a the list itself and b the list under pull-to-refresh; other roles (c, d)
 * belong to their callers' owners and may be added here.
 */
object r6_2 {

    /**
     * The returns list: a row [e] per item, clicks going to [onSelect]; an empty list shows
     * [label] instead. Above it, the tab's filter row: as the orders and returns pager calls it,
     * [onRefresh] is the tab's filter click and [label] its applied filter count. [enabled] is
     * used by [b] only.
     */
    @Composable
    @JvmStatic
    fun a(
        enabled: Boolean,
        items: List<UiDorvoNexReturnListItemEntity>,
        onSelect: (Any?, Any?, Any?) -> Unit,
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
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(items, key = { it.returnId }) { item -> e(item, onSelect) }
            }
        }
    }

    /**
     * The returns list [a] under pull-to-refresh: [enabled] says a refresh is running, and a pull
     * calls [onRefresh].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun b(
        enabled: Boolean,
        items: List<UiDorvoNexReturnListItemEntity>,
        onSelect: (Any?, Any?, Any?) -> Unit,
        onRefresh: () -> Unit,
        label: String,
    ) {
        PullToRefreshBox(isRefreshing = enabled, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxSize()) {
                a(enabled, items, onSelect, onRefresh, label)
            }
        }
    }

    /**
     * One return: its title over its subtitle lines, its status at the end. A click hands
     * [onClick] the return's id, its title and its status name (null when it has none).
     */
    @Composable
    @JvmStatic
    @JvmName("returnListRow")
    fun e(item: UiDorvoNexReturnListItemEntity, onClick: (Any?, Any?, Any?) -> Unit) {
        o5_2.a(
            item.title.text,
            item.subtitle.resolveMessageText(),
            item.statusString?.let { stringResource(it.resId) },
            null,
            Modifier.clickable { onClick(item.returnId, item.title.text, item.status?.name) },
        )
    }

    /** The form of [e] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun e(item: UiDorvoNexReturnListItemEntity, onClick: (Any?, Any?, Any?) -> Unit, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (returnListRow as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(item, onClick, composer, 0)
    }

    private val returnListRow: @Composable (UiDorvoNexReturnListItemEntity, (Any?, Any?, Any?) -> Unit) -> Unit =
        { item, onClick -> e(item, onClick) }
}
