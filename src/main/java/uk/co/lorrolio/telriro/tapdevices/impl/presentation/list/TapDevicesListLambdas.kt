package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/*
 * The tap devices list's rows under the names OrderTabLazyListBuilder (kind 4) gives them.
 */

/** Every row's content type is null. */
internal typealias TapDevicesListNullContentType = TapDevicesListItemsNoKey

/** The content type of the row at an index, from its item. */
internal typealias TapDevicesListItemContentTypeLambda = TapDevicesListItemsContentType

/** The row at an index: [TapDevicesListItemContent] over the builder's items and click callback. */
internal class TapDevicesListItemContentLambda(items: List<Any?>, onItemClicked: (Any?) -> Any?) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = TapDevicesListItemContent(items as List<UiJalsaRenListItem>) { onItemClicked(it) }

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = content(scope, index)
}
