package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/*
 * The damage list's rows under the names OrderTabLazyListBuilder (kind 2) gives them.
 */

/** Every row's content type is null. */
internal typealias ReplacementDamageListNullContentType = ItemsDefaultKey

/** The content type of the row at an index, from its item. */
internal typealias ReplacementDamageListItemContentTypeLambda = ItemsContentTypeLambda

/** The row at an index: [ItemsContentLambda] over the builder's items and click callback. */
internal class ReplacementDamageListItemContentLambda(items: List<Any?>, onItemClicked: (Any?) -> Any?) :
    @Composable (LazyItemScope, Int) -> Unit {
    private val content = ItemsContentLambda(items) { onItemClicked(it) }

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = content(scope, index)
}
