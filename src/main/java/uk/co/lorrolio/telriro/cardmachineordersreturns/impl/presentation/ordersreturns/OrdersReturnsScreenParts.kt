package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.components.text.DojoText
import app.order.model.OrderSummary
import app.order.model.OrdersSummary
import app.order.model.ReturnsSummary
import cardorder.UiCardMachineOrderListItemEntity
import cardreturn.UiDorvoNexReturnListItemEntity
import com.google.android.gms.internal.mlkit_vision_barcode.q6_2
import com.google.android.gms.internal.mlkit_vision_barcode.r6_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.ComponentCallback
import presentation.ui.text.LocalizedText
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.presentation.resolveMessageText as resolveText

/*
 * The names the orders-and-returns screen (OrdersReturnsScreens.kt, ReturnsPagerContent.kt) is
 * written against, each joined to the members that exist.
 */

/** A click carrying one value (the order row clicked). */
internal typealias OneArgAction = (String) -> Unit

/** A click carrying nothing. */
internal typealias NoArgAction = () -> Unit

/** A click carrying the return's id, name and status. */
internal typealias ThreeArgAction = (String, String, String) -> Unit

/** The screen in the app's scaffold: top bar, loading, network state and the one-off error. */
@Composable
internal fun DojoScreen(
    lorrolioNavBar: ComponentCallback,
    isLoading: Boolean,
    networkStatus: CommonBase?,
    error: Any?,
    content: @Composable () -> Unit,
) {
    x6_2.a(
        topBar = lorrolioNavBar,
        isLoading = isLoading,
        commonBase = networkStatus,
        error = error as? Throwable,
        onBack = null,
    ) { content() }
}

/** Body text in a Dojo weight. */
@Composable
internal fun Text(text: String, color: Color = Color.Unspecified, style: DojoTextStyle = DojoTextStyle.MEDIUM) {
    DojoText(text, color = color, style = style)
}

/** The tab's label. */
internal val OrderSummary.label: LocalizedText get() = title

/** The number shown in the tab's badge. */
internal val OrderSummary.badgeCount: Int get() = count

@Composable
internal fun resolveMessageText(text: LocalizedText): String = text.resolveText()

/** The orders tab's count (0 while there is no orders tab item). */
internal val DorvoNexOrdersReturnsState.ordersBadgeCount: Int
    get() = tabItems.filterIsInstance<OrdersSummary>().firstOrNull()?.count ?: 0

/** The returns tab's count (0 while there is no returns tab item). */
internal val DorvoNexOrdersReturnsState.returnsBadgeCount: Int
    get() = tabItems.filterIsInstance<ReturnsSummary>().firstOrNull()?.count ?: 0

/** The lists take clicks once loading is over. */
internal val DorvoNexOrdersReturnsState.isContentEnabled: Boolean get() = !isLoading

/** The two tabs, orders then returns (the pager's page order), with their badge counts. */
internal fun dorvoNexOrdersReturnsTabs(ordersCount: Int, returnsCount: Int): List<OrderSummary> = listOf(
    OrdersSummary(StringResource(R.string.card_machines_orders_returns_orders_tab_item), ordersCount),
    ReturnsSummary(StringResource(R.string.card_machines_orders_returns_returns_tab_item), returnsCount),
)

internal fun DorvoNexOrdersReturnsViewModel.onBackClicked() = ExitClickAction(this)()

internal fun DorvoNexOrdersReturnsViewModel.showHelp() = HelpClickAction(this)()

/** The row's click hands over the row itself (q6_2.e), which the click action reads. */
internal fun DorvoNexOrdersReturnsViewModel.onOrderItemClicked(item: Any?) =
    OrderItemClickAction(this)(item as UiCardMachineOrderListItemEntity)

internal fun DorvoNexOrdersReturnsViewModel.onOrdersFilterClicked() = OrdersFilterClickAction(this)()

internal fun DorvoNexOrdersReturnsViewModel.onReturnItemClicked(returnId: String, returnName: String, returnStatus: String?) =
    ReturnItemClickAction(this)(returnId, returnName, returnStatus)

internal fun DorvoNexOrdersReturnsViewModel.onReturnFilterClicked() = ReturnsFilterClickAction(this)()

/** A tap on tab [index]: recorded for the tab item at that index. */
internal fun DorvoNexOrdersReturnsViewModel.onTabSelected(index: Int) {
    val tab = stateLiveData.value?.tabItems?.getOrNull(index) ?: return
    TabItemClickAction(this)(tab)
}

/** Page [currentPage] of the pager: the orders list (0) or the returns list (1). */
@Composable
internal fun PagerScope.ReturnsPagerContent(
    currentPage: Int,
    enabled: Boolean,
    orders: List<UiCardMachineOrderListItemEntity>,
    onOrderItemClicked: (String) -> Unit,
    onOrdersFilterClicked: () -> Unit,
    ordersFilterCount: String,
    returns: List<UiDorvoNexReturnListItemEntity>,
    onReturnItemClicked: (String, String, String) -> Unit,
    onReturnFilterClicked: () -> Unit,
    returnsFilterCount: String,
) {
    ReturnsPagerContent(
        enabled, orders, onOrderItemClicked, onOrdersFilterClicked, ordersFilterCount,
        returns, onReturnItemClicked, onReturnFilterClicked, returnsFilterCount,
    )(this, currentPage)
}

/** The orders page: the orders list (q6_2.a); a row click hands over the row. */
@Composable
internal fun OrdersPageContent(
    isEnabled: Boolean,
    ordersUi: List<UiCardMachineOrderListItemEntity>,
    onItemAction: OneArgAction,
    onItemDismiss: NoArgAction,
    pageTitle: String,
) {
    @Suppress("UNCHECKED_CAST")
    q6_2.a(isEnabled, ordersUi, onItemAction as Function1<Any?, Any?>, onItemDismiss, pageTitle)
}

/** The returns page: the returns list (r6_2.a); a row click hands over id, name and status. */
@Composable
internal fun ReturnsPageContent(
    isEnabled: Boolean,
    returnsUi: List<UiDorvoNexReturnListItemEntity>,
    onItemAction: ThreeArgAction,
    onItemDismiss: NoArgAction,
    pageSubtitle: String,
) {
    @Suppress("UNCHECKED_CAST")
    r6_2.a(isEnabled, returnsUi, onItemAction as (Any?, Any?, Any?) -> Unit, onItemDismiss, pageSubtitle)
}
