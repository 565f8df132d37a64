package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cardreturn.UiDorvoNexReturnListItemEntity
import uk.co.lorrolio.telriro.presentation.resolveMessageText

/**
 * App composables of the card machine returns tab under this merged name. Role e is one row of
 * the returns list; other roles (a-d) belong to their callers' owners and may be added here.
 */
object r6_2 {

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
        @Suppress("UNCHECKED_CAST")
        (returnListRow as (UiDorvoNexReturnListItemEntity, (Any?, Any?, Any?) -> Unit, Composer, Int) -> Unit)
            .invoke(item, onClick, composer, 0)
    }

    private val returnListRow: @Composable (UiDorvoNexReturnListItemEntity, (Any?, Any?, Any?) -> Unit) -> Unit =
        { item, onClick -> e(item, onClick) }
}
