package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.callbacks.UiDorvoNexItem

/*
 * The card machine list's rows under the names OrderTabLazyListBuilder (kind 1) gives them.
 */

/** Every row's content type is null. */
internal typealias DorvoNexListNullContentType = DorvoNexListDefaultKey

/** The content type of the row at an index, from its item. */
internal typealias DorvoNexListItemContentTypeLambda = DorvoNexListIndexedContentType

/** The row at an index: [DorvoNexListItemContent] over the builder's items and click callback. */
@Suppress("UNCHECKED_CAST")
internal class DorvoNexListItemContentLambda(items: List<Any?>, onItemClicked: (Any?) -> Any?) :
    (LazyItemScope, Int, Composer, Int) -> Unit by DorvoNexListItemContent(
        items as List<UiDorvoNexItem>,
        { onItemClicked(it) },
    )
