/*
 * Renders the spending transactions screen with Jetpack Compose: instructions and quick-action
 * buttons sit behind a bottom sheet that holds a paged transaction list with pull-to-refresh.
 * TransactionScreen observes the view model's LiveData state, turns its paging data into
 * LazyPagingItems, and passes view-model callbacks down to the smaller composables, so clicks flow
 * back up as view-model calls while navigation events flow out through onNavigation. The
 * quick-action row reports its measured height upward, and TransactionScreen stores it to size the
 * sheet's peek height. TransactionScreenFrontContent chooses among loading, empty, error and list
 * views from the paging load state.
 */
@file:JvmName("TransactionListComposables")

package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_barcode.y6_2
import com.google.android.gms.internal.mlkit_vision_common.K2_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.SecondaryNavTopBarParams
import com.ui.dojo.components.SizedSpacer
import com.ui.dojo.components.AppBarIcon as TopBarAction
import com.ui.dojo.components.contentAlphaHigh
import com.ui.dojo.components.contentAlphaMedium
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import com.ui.dojo.theme.LocalDojoColors
import lifecycle.OnLifecycleEvent
import app.spending.SpendingItem
import app.spending.SpendingUiDateItem
import app.spending.SpendingUiTransactionItem
import app.spending.entity.ClearedFilter as CreditType
import app.spending.entity.DeclinedFilter as DeclinedStatus
import typography.toAppTextStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * Centered placeholder text, 64dp below the top of the sheet, shown when the list has no
 * transactions.
 */
@Composable
fun showEmptyTransactions() {
    Column {
        Spacer(Modifier.padding(top = 64.dp))
        Text(
            text = stringResource(id = R.string.card_overview_empty_transactions),
            modifier = Modifier
                .fillMaxWidth(),
            color = m_2.f(LocalDojoColors.current).copy(alpha = contentAlphaMedium()),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The click handler sits on the whole column, so tapping anywhere in it calls onRefresh, not only
 * the refresh icon or its label.
 */
@Composable
fun showFetchError(onRefresh: () -> Unit) {
    Column(Modifier.clickable { onRefresh() }) {
        Spacer(Modifier.padding(top = 64.dp))
        Text(
            text = stringResource(id = R.string.card_overview_error_fetch_label),
            modifier = Modifier.fillMaxWidth(),
            color = m_2.f(d4_2.a()).copy(alpha = contentAlphaMedium()),
            textAlign = TextAlign.Center,
            style = d4_2.b().bodyLarge
        )

        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the icon and rely on the
            // "try again" label beside it.
            Image(
                painter = painterResource(id = R.drawable.ic_refresh_24),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(m_2.j(d4_2.a()))
            )

            SizedSpacer(width = 12.dp)

            Text(
                text = stringResource(id = R.string.card_overview_error_try_again_action),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = m_2.j(d4_2.a()),
                style = d4_2.b().bodyLarge
            )
        }
    }
}

/**
 * Lazily renders the paged list, with date headers and transaction rows in the same column.
 */
@Composable
fun showTransactionPagingList(
    pagingItems: LazyPagingItems<SpendingItem>,
    listState: LazyListState,
    onItemClick: (SpendingUiTransactionItem) -> Unit
) {
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp),
        state = listState
    ) {
        // Reading pagingItems[index] also tells Paging which position is on screen, which can
        // trigger loading of further pages. A null item, such as a placeholder not yet loaded,
        // matches neither branch and renders nothing.
        items(count = pagingItems.itemCount) { index ->
            when (val item = pagingItems[index]) {
                is SpendingUiDateItem -> DateHeader(null, item.date)
                is SpendingUiTransactionItem -> showTransactionItem(item = item, onClick = onItemClick)
            }
        }
    }
}

/**
 * One icon button with its label underneath; the button's navigation callback just forwards to
 * onClick.
 */
@Composable
fun showActionButton(
    @DrawableRes icon: Int,
    label: String,
    onClick: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val backgroundColor = m_2.b(LocalDojoColors.current)

        ButtonComponents.withIconTiny(
            iconUrl = icon,
            backgroundColor = backgroundColor,
            onNavigation = { onClick() },
        )
        Text(
            text = label,
            modifier = Modifier.padding(top = 12.dp),
            color = m_2.f(LocalDojoColors.current),
            style = toAppTextStyle(MaterialTheme.typography.bodyMedium)
        )
    }
}

/**
 * Lays out two or three quick actions spread evenly across the width: add money and statements
 * always appear, and send money appears between them only when isForeign is true.
 */
@Composable
fun showQuickActions(
    isForeign: Boolean,
    onNavigation: (Int) -> Unit,
    addMoney: () -> Unit,
    statement: () -> Unit,
    sendMoney: () -> Unit
) {
    // The density converts the row's pixel height to dp, and toInt truncates: 300px at density
    // 2.75 is 109.09dp, reported as 109. Because onGloballyPositioned follows padding in the
    // modifier chain, the reported height excludes the 32dp vertical padding.
    val density = LocalDensity.current

    // Reports the measured height of the actions row in dp
    Row(
        modifier = Modifier
            .padding(vertical = 32.dp)
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                onNavigation(with(density) { coordinates.size.height.toDp().value.toInt() })
            },
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        showActionButton(
            R.drawable.ic_plus,
            stringResource(id = R.string.card_settings_menu_add_money_title),
            { addMoney() }
        )

        if (isForeign) {
            showActionButton(
                R.drawable.arrow_upward_24px,
                stringResource(id = R.string.card_send_money_action),
                { sendMoney() }
            )
        }

        showActionButton(
            R.drawable.ic_note_24,
            stringResource(id = R.string.card_overview_quick_action_statements),
            { statement() }
        )
    }
}

/**
 * Full-width header whose title is uppercased with Kotlin's locale-independent uppercase() and
 * drawn at high content alpha.
 */
@Composable
fun showSectionHeader(
    modifier: Modifier = Modifier,
    headerTitle: String
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = headerTitle.uppercase(),
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f),
            color = LocalContentColor.current.copy(alpha = contentAlphaHigh()),
            style = toAppTextStyle(MaterialTheme.typography.titleSmall)
        )
    }
}

/**
 * One tappable transaction row whose width is split 1:6:3 by weight between the time, the location
 * with an optional message, and the right-aligned amount.
 */
@Composable
fun showTransactionItem(
    item: SpendingUiTransactionItem,
    modifier: Modifier = Modifier,
    onClick: (SpendingUiTransactionItem) -> Unit,
) {
    Row(
        modifier = modifier.clickable { onClick(item) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.time,
            modifier = Modifier.weight(1f),
            color = LocalContentColor.current.copy(alpha = contentAlphaMedium()),
            style = d4_2.b().bodyMedium
        )
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(start = 16.dp)
                .weight(6f)
        ) {
            Text(
                text = item.location,
                color = LocalContentColor.current.copy(alpha = contentAlphaHigh()),
                style = d4_2.b().titleSmall
            )
            // Copying the property into a local lets the compiler smart-cast it to String after
            // the check; a null message and an empty message both hide the line.
            val message = item.message
            if (!message.isNullOrEmpty()) {
                // A declined status gives the message a separate theme color; any other status
                // uses medium alpha.
                val messageColor = if (item.status is DeclinedStatus) {
                    m_2.c(d4_2.a())
                } else {
                    LocalContentColor.current.copy(alpha = contentAlphaMedium())
                }
                Text(
                    text = message,
                    color = messageColor,
                    style = d4_2.b().bodySmall
                )
            }
        }

        // Credit amounts go through the spending_credit_transaction format string with item.amount
        // as its argument; all other amounts show item.amount unchanged.
        val isCredit = item.polarity is CreditType
        val amount = if (isCredit) {
            stringResource(id = R.string.spending_credit_transaction, item.amount)
        } else {
            item.amount
        }
        // Declined is checked before credit, so a declined credit keeps the credit-formatted text
        // but is drawn at medium alpha, not in the credit color.
        val amountColor = if (item.status is DeclinedStatus) {
            LocalContentColor.current.copy(alpha = contentAlphaMedium())
        } else if (isCredit) {
            m_2.o(LocalDojoColors.current)
        } else {
            LocalContentColor.current
        }
        Text(
            text = amount,
            modifier = Modifier.weight(3f),
            color = amountColor,
            textAlign = TextAlign.End,
            style = d4_2.b().bodyLarge
        )
    }
}

/**
 * Entry point that connects the view model to the layout and routes every user action back to a
 * view-model method.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TransactionScreen(
    viewModel: SpendingTransactionViewModel = hiltViewModel(),
    commonBase: CommonBase,
    onNavigation: (Any) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // flowWithLifecycle collects only while the lifecycle is at least STARTED, so navigation
    // events emitted while the screen is stopped are not handled until it starts again.
    LaunchedEffect(Unit) {
        viewModel.navigation
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect { onNavigation(it) }
    }
    // Once as the screen shows: its screen view is tracked (and the list's routes observed as above).
    LaunchedEffect(Unit) { TransactionScreenEffect(viewModel, lifecycleOwner, onNavigation)(this) }
    OnLifecycleEvent(ResumeObserver(viewModel))

    // Until the LiveData holds a value, the screen draws nothing and returns early.
    val state = viewModel.uiState.observeAsState().value ?: return

    // The pages object is remembered with state.transactions as the key. A new state whose
    // transactions compare equal keeps the earlier transactionPages, and pagingItems is null when
    // there are no pages.
    val pagingItems = remember(state.transactions) { state.transactionPages }?.collectAsLazyPagingItems()
    // This value drives the pull-refresh indicator, and pulling calls viewModel.refresh.
    // TransactionScreenFrontContent runs the same test to show its loading view.
    val isRefreshing = pagingItems != null && y6_2.d(pagingItems)
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = viewModel::refresh
    )

    // Holds 1 until the quick-action row reports its height; writing the state recomposes this
    // screen with a new peek height.
    val quickActionsHeight = remember { mutableIntStateOf(1) }
    // The peek height in dp is the screen height minus the quick-action height minus a 24dp
    // margin. On an 800dp screen with a 109dp row the sheet peeks 667dp, and before the first
    // measurement it peeks 775dp.
    val sheetPeekHeight = LocalConfiguration.current.screenHeightDp - quickActionsHeight.intValue - 24
    val listState = rememberLazyListState()

    // System back goes to the same onBackClick as the top bar's back icon.
    BackHandler { viewModel.onBackClick() }

    val sheetDensity = LocalDensity.current
    // The sheet state is remembered once, so it keeps the density read at first composition. It
    // starts partially expanded and can return to that state, since skipPartiallyExpanded is
    // false.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = remember {
            SheetState(
                skipPartiallyExpanded = false,
                density = sheetDensity,
                initialValue = SheetValue.PartiallyExpanded
            )
        }
    )

    // The top bar's back icon calls onBackClick and its settings action calls onSettingsClick; the
    // trailing lambda supplies the body.
    x6_2.a(
        topBarParams = SecondaryNavTopBarParams(
            title = stringResource(id = R.string.card_overview_navigation_title),
            navigationIcon = TopBarAction(
                2131165400,
                false,
                { viewModel.onBackClick() },
                "appbar_back_button",
                ""
            ),
            actionIcon = TopBarAction(R.drawable.ic_settings, true, viewModel::onSettingsClick),
        ),
        base = commonBase,
    ) {
        // The sheet content is wrapped in pullRefresh so the pull gesture works over the list; the
        // layer behind the sheet holds the instructions and quick actions.
        BottomSheetScaffold(
            sheetContent = {
                Box(Modifier.pullRefresh(pullRefreshState)) {
                    TransactionScreenFrontContent(
                        pagingItems = pagingItems,
                        isLoading = state.isLoading,
                        listState = listState,
                        onRefresh = viewModel::refresh,
                        onNavigation = viewModel::onTransactionClick
                    )
                }
            },
            scaffoldState = scaffoldState,
            sheetPeekHeight = sheetPeekHeight.dp
        ) {
            // The callbacks map in order to add money, statements and send money, and the height
            // callback writes quickActionsHeight, which in turn moves the sheet.
            showInstructionsScreen(
                title = state.title,
                subtitle = state.subtitle,
                label = state.label,
                isUkPin = state.isUkPin,
                onClick = viewModel::onAddMoneyClick,
                setAlways = viewModel::onStatementsClick,
                cancel = viewModel::onSendMoneyClick,
                onNavigation = { height -> quickActionsHeight.intValue = height }
            )
        }
    }
}

/**
 * Passes title, subtitle and label to K2_2.a above the quick actions. isUkPin becomes
 * showQuickActions' isForeign flag, so it decides whether the send-money button appears.
 */
@Composable
fun showInstructionsScreen(
    title: String,
    subtitle: String?,
    label: String,
    isUkPin: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    setAlways: () -> Unit,
    cancel: () -> Unit,
    onNavigation: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        K2_2.a(
            title,
            subtitle,
            label,
            Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 16.dp)
        )
        showQuickActions(
            isUkPin,
            onNavigation,
            onClick,
            setAlways,
            cancel
        )
    }
}

/**
 * Shows at most one of four views, checked in this order: loading, empty, fetch error, list. If
 * none matches, for example when pagingItems is null and nothing is loading, the sheet draws
 * nothing.
 */
@Composable
fun TransactionScreenFrontContent(
    pagingItems: LazyPagingItems<SpendingItem>?,
    isLoading: Boolean,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onNavigation: (SpendingUiTransactionItem) -> Unit
) {
    // hasItems is false both when pagingItems is null and when its snapshot holds no items.
    val hasItems = !pagingItems?.itemSnapshotList.isNullOrEmpty()
    val isRefreshing = pagingItems != null && y6_2.d(pagingItems)

    if (isRefreshing || isLoading) {
        // Because this effect lives inside the branch, it leaves composition when loading ends and
        // runs again on the next loading phase, so each refresh scrolls the list back to its first
        // item.
        LaunchedEffect(Unit) {
            listState.scrollToItem(0)
        }
        E5_2.c()
    } else if (pagingItems != null &&
        pagingItems.loadState.prepend is LoadState.NotLoading &&
        pagingItems.loadState.prepend.endOfPaginationReached &&
        pagingItems.itemSnapshotList.size == 0
    ) {
        showEmptyTransactions()
    } else if (pagingItems?.loadState?.refresh is LoadState.Error) {
        showFetchError(onRefresh = { onRefresh() })
    } else if (hasItems && pagingItems != null) {
        // hasItems already implies pagingItems is non-null; the explicit null check lets the
        // compiler smart-cast it.
        showTransactionPagingList(
            pagingItems,
            listState,
            onItemClick = { onNavigation(it) }
        )
    }
}
