package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/*
 * The carrier list's rows under the names OrderTabLazyListBuilder (kind 3) gives them.
 */

/** Every row's content type is null ([noCarrierItemKey]). */
internal val CarrierSelectionNullContentType: (Any) -> Any? get() = noCarrierItemKey

/** The content type of the row at an index, from its carrier. */
@Suppress("UNCHECKED_CAST")
internal fun CarrierSelectionItemContentTypeLambda(contentType: (Any) -> Any?, items: List<Any?>): (Int) -> Any? =
    carrierItemContentTypeLookup(contentType, items as List<UiCarrierOptionItemEntity>)

/** The key of the row at an index: [key] of its carrier. */
@Suppress("UNCHECKED_CAST")
internal fun CarrierSelectionItemKeyLambda(key: (Any?) -> Any?, items: List<Any?>): (Int) -> Any =
    carrierItemKeyLookup(key as (UiCarrierOptionItemEntity) -> Any, items as List<UiCarrierOptionItemEntity>)

/** The row at an index: the carrier's [CarrierLazyItem], a tap handing it to [onItemClicked]. */
internal class CarrierSelectionItemContentLambda(
    private val items: List<Any?>,
    private val onItemClicked: (Any?) -> Any?,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) =
        scope.CarrierLazyItem(items as List<UiCarrierOptionItemEntity>, index) { onItemClicked(it) }
}
