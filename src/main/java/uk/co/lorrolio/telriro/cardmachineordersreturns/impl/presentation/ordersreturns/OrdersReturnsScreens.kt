/*
 * Builds the card machine orders-and-returns area: a nav host that hosts the list screen and
 * routes to order details, return details and return-cancel success. The list screen observes the
 * view model's state LiveData and the network LiveData, starts navigation-event collection once,
 * and renders a scaffold with a top bar. Its body is a tab row and a horizontal pager that share
 * one PagerState, so the highlighted tab follows the visible page. Tapping a tab scrolls the pager
 * and reports the index to the view model. Each page is drawn by ReturnsPagerContent from its page
 * index.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Badge
import androidx.compose.material3.TabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import com.ui.dojo.components.text.DojoTextStyle
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase as NetworkState
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import com.ui.dojo.theme.LocalDojoColors
import com.ui.dojo.theme.selectedTabContent
import com.ui.dojo.theme.tabRowBackground
import com.ui.dojo.theme.unselectedTabBadge
import androidx.compose.material3.LocalContentColor
import app.order.model.OrderSummary as TabItem
import cardorder.UiCardMachineOrderListItemEntity as OrderSummary
import cardreturn.UiDorvoNexReturnListItemEntity as ReturnDetailItem
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.OrderDetailsScreen
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetails

@Composable
internal fun DorvoNexOrdersReturnsScreen(
    viewModel: DorvoNexOrdersReturnsViewModel = hiltViewModel(),
    onNavigation: (Any?) -> Unit,
    networkStateLiveData: LiveData<NetworkState>,
) {
    // observeAsState starts at null, so nothing is drawn until the view model has posted its first
    // state.
    val state = viewModel.stateLiveData.observeAsState().value ?: return
    // May be null before the network LiveData emits, and is passed to DojoScreen as it is.
    val network = networkStateLiveData.observeAsState().value
    // Captured during composition so the collector below can bind to this screen's lifecycle.
    val lifecycle = LocalLifecycleOwner.current

    // The Unit key starts the collector once when the screen enters composition. Recomposition
    // does not restart it, and it is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        NavigationEventCollector(viewModel, lifecycle, onNavigation).collect()
    }

    // Back and help icons call the view model directly. The loading flag, network status and error
    // all come from the current state snapshot.
    DojoScreen(
        lorrolioNavBar = SecondaryNavTopBarParams(
            title = stringResource(R.string.card_machines_orders_returns_page_title),
            navigationIcon = AppBarIcon(
                resId = 2131165400,
                isSecondary = false,
                onClick = viewModel::onBackClicked,
                testTag = "appbar_back_button",
                contentDescription = "",
            ),
            actionIcon = AppBarIcon(
                resId = R.drawable.ic_outline_help_outline_24px,
                isSecondary = true,
                onClick = viewModel::showHelp,
            ),
        ),
        isLoading = state.isLoading,
        networkStatus = network,
        // The error is a one-off event: take it and clear it so it is shown only once
        error = state.error?.let { event ->
            val content = event.content
            // The clearing happens during composition, so any later recomposition passes null as
            // the error.
            event.content = null
            content
        },
        content = {
            OrdersReturnsContent(
                tabs = dorvoNexOrdersReturnsTabs(state.ordersBadgeCount, state.returnsBadgeCount),
                enabled = state.isContentEnabled,
                orders = state.orders,
                onOrderItemClicked = viewModel::onOrderItemClicked,
                onOrdersFilterClicked = viewModel::onOrdersFilterClicked,
                ordersFilterCount = state.ordersFilterCount ?: "",
                returns = state.returns,
                onReturnItemClicked = viewModel::onReturnItemClicked,
                onReturnFilterClicked = viewModel::onReturnFilterClicked,
                returnsFilterCount = state.returnsFilterCount ?: "",
                onTabSelected = viewModel::onTabSelected,
            )
        },
    )
}

/**
 * Stateless body of the list screen. Everything it shows comes in through parameters, and every
 * click is passed straight up to the callbacks.
 */
@Composable
internal fun OrdersReturnsContent(
    tabs: List<TabItem>,
    enabled: Boolean,
    orders: List<OrderSummary>,
    onOrderItemClicked: (String) -> Unit,
    onOrdersFilterClicked: () -> Unit,
    ordersFilterCount: String,
    returns: List<ReturnDetailItem>,
    onReturnItemClicked: (String, String, String) -> Unit,
    onReturnFilterClicked: () -> Unit,
    returnsFilterCount: String,
    onTabSelected: (Int) -> Unit,
) {
    // pageCount is a lambda over tabs.size, so the pager always has one page per tab; two tabs
    // give pages 0 and 1. The remembered state keeps the current page across recompositions.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    Column(Modifier.fillMaxSize()) {
        // Receives the same pagerState as the pager below. This shared state is what keeps the
        // selected tab and the visible page in step.
        OrdersReturnsTabRow(tabs, pagerState, onTabSelected)
        OrdersReturnsPager(
            pagerState = pagerState,
            enabled = enabled,
            orders = orders,
            onOrderItemClicked = onOrderItemClicked,
            onOrdersFilterClicked = onOrdersFilterClicked,
            ordersFilterCount = ordersFilterCount,
            returns = returns,
            onReturnItemClicked = onReturnItemClicked,
            onReturnFilterClicked = onReturnFilterClicked,
            returnsFilterCount = returnsFilterCount,
        )
    }
}

/**
 * Only a tab tap calls onTabItemClicked. A swipe changes pagerState.currentPage without calling
 * it.
 */
@Composable
internal fun OrdersReturnsTabRow(
    tabs: List<TabItem>,
    pagerState: PagerState,
    onTabItemClicked: (Int) -> Unit,
) {
    // The scope is tied to this composable, so a scroll animation still running is cancelled if
    // the tab row leaves composition.
    val scope = rememberCoroutineScope()
    // Reading currentPage here makes the row recompose whenever the page changes, for example
    // after a swipe.
    val selectedIndex = pagerState.currentPage
    TabRow(
        selectedIndex,
        Modifier.fillMaxWidth().wrapContentHeight(),
        containerColor = LocalDojoColors.current.tabRowBackground(),
    ) {
        // The list index doubles as the page index, so tab order must match the page order that
        // ReturnsPagerContent expects.
        tabs.forEachIndexed { index, tab ->
            val isSelected = pagerState.currentPage == index
            // onClick starts the animated scroll and then calls the callback at once, without
            // waiting for the animation to finish.
            Tab(
                selected = isSelected,
                onClick = {
                    scope.launch { pagerState.animateScrollToPage(index) }
                    onTabItemClicked(index)
                },
                text = {
                    OrdersReturnsTab(
                        tab = tab,
                        selected = isSelected,
                    )
                }
            )
        }
    }
}

@Composable
private fun OrdersReturnsTab(tab: TabItem, selected: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The label is resolved through resolveMessageText. An unselected label uses the ambient
        // content colour at 60 percent alpha.
        Text(
            text = resolveMessageText(tab.label),
            color = if (selected) LocalDojoColors.current.selectedTabContent() else LocalContentColor.current.copy(alpha = 0.6f),
            style = DojoTextStyle.REGULAR,
        )
        val badgeCount = tab.badgeCount
        // A count of zero or less hides both the spacer and the badge, leaving only the label.
        if (badgeCount > 0) {
            DojoComponents.HorizontalSpacer(8)
            // The badge background follows selection, so it matches the selected tab's text
            // colour.
            Badge(
                containerColor = if (selected) {
                    LocalDojoColors.current.selectedTabContent()
                } else {
                    LocalDojoColors.current.unselectedTabBadge()
                },
            ) { Text("$badgeCount") }
        }
    }
}

/**
 * Adapts PagerState to HorizontalPager. Every page gets the same lists, callbacks and filter
 * counts.
 */
@Composable
internal fun OrdersReturnsPager(
    pagerState: PagerState,
    enabled: Boolean,
    orders: List<OrderSummary>,
    onOrderItemClicked: (String) -> Unit,
    onOrdersFilterClicked: ()-> Unit,
    ordersFilterCount: String,
    returns: List<ReturnDetailItem>,
    onReturnItemClicked: (String, String, String) -> Unit,
    onReturnFilterClicked: ()-> Unit,
    returnsFilterCount: String,
) {
    // The lambda receives the index of the page being drawn. ReturnsPagerContent decides from
    // currentPage what that page shows.
    HorizontalPager(pagerState) {
        ReturnsPagerContent(
            currentPage = it,
            enabled = enabled,
            orders = orders,
            onOrderItemClicked = onOrderItemClicked,
            onOrdersFilterClicked = onOrdersFilterClicked,
            ordersFilterCount = ordersFilterCount,
            returns = returns,
            onReturnItemClicked = onReturnItemClicked,
            onReturnFilterClicked = onReturnFilterClicked,
            returnsFilterCount = returnsFilterCount
        )
    }
}

/**
 * Public entry point for this area. The caller supplies the NavHostController, so it also controls
 * back-stack changes made from outside.
 */
@Composable
fun OrdersReturnsRoute(
    navController: NavHostController,
    networkStateLiveData: NetworkStateLiveData,
    onNavigation: (Any?) -> Unit,
) {
    // The host starts on the list route, which is the destination shown when the host first
    // appears.
    NavHost(
        navController = navController,
        startDestination = "ordersReturns",
    ) {
        // The screen's default hiltViewModel() is scoped to this back stack entry, so its state
        // lives as long as the entry does.
        composable("ordersReturns") {
            DorvoNexOrdersReturnsScreen(
                onNavigation = onNavigation,
                networkStateLiveData = networkStateLiveData,
            )
        }
        // An order of the orders tab (DispatchLambda kind 16 navigates to orderDetail/<id>); the
        // view model reads the order id from the entry's arguments.
        composable("orderDetail/{orderId}") {
            // The network LiveData is observed inside the destination and passed as its current
            // value, which may be null.
            OrderDetailsScreen(null, onNavigation, networkStateLiveData.observeAsState().value)
        }
        // A return of the returns tab (kind 16 navigates to returnDetail/<id>); the view model reads
        // the return id from the entry's arguments.
        composable("returnDetail/{returnId}") {
            // hiltViewModel() here is scoped to the returnDetail entry, which is where that view
            // model gets the entry's arguments.
            ReturnDetails(hiltViewModel(), onNavigation, networkStateLiveData.observeAsState().value)
        }
        // Shown once a return is cancelled (kind 16 on ShowReturnCancelSuccess).
        composable("returnCancelSuccess") {
            // This destination receives only the navigation callback, with no view model or
            // network state.
            ReturnCancelSuccessScreen(onNavigation)
        }
    }
}
