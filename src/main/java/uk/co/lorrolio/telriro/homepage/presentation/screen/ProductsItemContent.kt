/*
 * Renders one entry of the homepage product list, choosing a tile-name row or a product row by the
 * entry's type. Each entry is cast to HomeItem, so any other type throws, and a HomeItem of
 * neither kind draws nothing.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.homepage.HomeItem
import app.homepage.HomeTileItem
import app.homepage.ProductItem

internal class ProductsItemContent(
    private val items: List<Any>,
    private val lazyListState: LazyListState,
    private val onProductViewed: (ProductItem) -> Unit,
    private val onNavigate: (ProductItem) -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val homeItem = items[index] as HomeItem

        if (homeItem is HomeTileItem) {
            productName(
                modifier = with(itemScope) { Modifier.animateItem() },
                product = homeItem
            )
        } else if (homeItem is ProductItem) {
            // The list state, the index and both callbacks go only to product rows; tile rows
            // receive just the modifier and the item.
            productItem(
                modifier = with(itemScope) { Modifier.animateItem() },
                product = homeItem,
                listState = lazyListState,
                index = index,
                onProductViewed = onProductViewed,
                onNavigate = onNavigate
            )
        }
    }

}
