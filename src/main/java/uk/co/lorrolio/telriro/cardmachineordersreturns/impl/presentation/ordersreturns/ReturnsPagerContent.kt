/*
 * Draws one of two pages for a pager. Page 0 shows OrdersPageContent, built from the order list
 * items and their callbacks, and page 1 shows ReturnsPageContent, built from the return list items
 * and their callbacks. Both pages share the same isEnabled flag. The class implements
 * ScaffoldContentFunction, so invoke gets the page index and chooses which page to draw.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import app.compose.scaffold.ComposablePageContent as ScaffoldContentFunction
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import cardorder.UiCardMachineOrderListItemEntity as OrderUi
import cardreturn.UiDorvoNexReturnListItemEntity as OrdersListItemUi

/**
 * Page 0 uses items, onItemAction, onItemDismiss and pageTitle. Page 1 uses pageItems,
 * onPageAction, onPageDismiss and pageSubtitle.
 */
internal class ReturnsPagerContent(
    val isEnabled: Boolean,
    val items: List<OrderUi>,
    val onItemAction: OneArgAction,
    val onItemDismiss: NoArgAction,
    val pageTitle: String,
    val pageItems: List<OrdersListItemUi>,
    val onPageAction: ThreeArgAction,
    val onPageDismiss: NoArgAction,
    val pageSubtitle: String,
) : ScaffoldContentFunction {
    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // A page index other than 0 or 1 matches no branch, so nothing is drawn for it.
        when (page) {
            0 -> OrdersPageContent(
                isEnabled = isEnabled,
                ordersUi = items,
                onItemAction = onItemAction,
                onItemDismiss = onItemDismiss,
                pageTitle = pageTitle
            )

            1 -> ReturnsPageContent(
                isEnabled = isEnabled,
                returnsUi = pageItems,
                onItemAction = onPageAction,
                onItemDismiss = onPageDismiss,
                pageSubtitle = pageSubtitle
            )
        }
    }
}
