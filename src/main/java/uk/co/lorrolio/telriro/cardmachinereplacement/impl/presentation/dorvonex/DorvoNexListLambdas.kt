package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ui.dojo.components.DojoComponents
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

/**
 * A card machine row of the selection list: the list's leading icon, its title with the subtitle
 * below and the trailing radio button, the whole row calling [onClick].
 */
@Composable
internal fun ListRow(
    title: String,
    subtitle: String?,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
    onClick: () -> Unit,
) = DojoComponents.ListItem(
    text = title,
    subtitle = subtitle,
    startContent = leadingContent,
    endContent = trailingContent,
    onClick = onClick,
)

private val dorvoNexItemContent: @Composable (UiDorvoNexItem, (UiDorvoNexItem) -> Unit) -> Unit =
    { dorvoNex, onItemClicked -> DorvoNexItem(dorvoNex, onItemClicked) }

/** [DorvoNexItem] in the form that takes the composer, as the list's compiled-form row content calls it. */
@Suppress("UNCHECKED_CAST")
internal fun DorvoNexItem(dorvoNex: UiDorvoNexItem, onItemClicked: (UiDorvoNexItem) -> Unit, composer: Composer, changed: Int) =
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
    (dorvoNexItemContent as androidx.compose.runtime.internal.ComposableLambda)
        .invoke(dorvoNex, onItemClicked, composer, changed)
