/*
 * Builds the list screen for machine entities, with a top bar, a header row, the machine rows and
 * an optional sheet of actions. DorvoNexListScaffold is the entry point: it builds the top bar,
 * takes any pending error out of the state and passes the loading flag, error and a content lambda
 * to x6_2.a. The showSheet flag is held in a remembered boolean and shared with the sheet content
 * so either side can close it. PriveDexContent shows either an empty message or a lazy list whose
 * first slot is a promotional card, followed by one status row per entity.
 */
@file:JvmName("DorvoNexListScreenKt")

package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dorvonex.data.DorvoNexEntity
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.n5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import com.ui.dojo.theme.LocalDojoColors
import app.braze.contentcard.ContentCard as ContentCardModel
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

/**
 * Draws the action rows for the sheet, each 56dp high, then a 16dp spacer. The order-more row
 * appears only when dorvoNexOrderMoreEnabled is true, so the menu has three or four rows. The
 * orders row always draws a badge with ordersBadgeText, even when that string is empty.
 */
@Composable
fun MachineActionsMenu(
    dorvoNexOrderMoreEnabled: Boolean,
    onOrderMore: () -> Unit,
    onOrders: () -> Unit,
    onActivate: () -> Unit,
    ordersBadgeText: String,
    onHelp: () -> Unit
) {
    if (dorvoNexOrderMoreEnabled) {
        val orderMoreText = g5_2.h(R.string.card_machines_overview_order_more_menu_item)
        DojoComponents.ListItem(
            modifier = Modifier.height(56.dp),
            text = orderMoreText,
            leadingIcon = { Icon(painterResource(R.drawable.ic_add_24px), contentDescription = null) },
            onClick = { onOrderMore() }
        )
    }

    val activateText = g5_2.h(R.string.card_machines_overview_activate_menu_item)
    DojoComponents.ListItem(
        modifier = Modifier.height(56.dp),
        text = activateText,
        leadingIcon = { Icon(painterResource(R.drawable.ic_check_circle_24px), contentDescription = null) },
        onClick = onActivate
    )
    val ordersText = g5_2.h(R.string.card_machines_overview_orders_menu_item)
    DojoComponents.ListItem(
        modifier = Modifier.height(56.dp),
        text = ordersText,
        leadingIcon = { Icon(painterResource(R.drawable.ic_receipt_long_24px), contentDescription = null) },
        trailingContent = { MenuItemBadge(ordersBadgeText) },
        onClick = { onOrders() }
    )
    val helpText = g5_2.h(R.string.card_machines_overview_help_menu_item)
    DojoComponents.ListItem(
        modifier = Modifier.height(56.dp),
        text = helpText,
        leadingIcon = { Icon(painterResource(R.drawable.ic_help_24px), contentDescription = null) },
        onClick = { onHelp() }
    )

    DojoComponents.HeightSpacer(height = 16.dp)
}

/**
 * Draws one row per machine, passing its name, serial, status label and colour to o5_2.a. A click
 * anywhere in the Column, including the divider, hands the whole entity back to onClick.
 */
@Composable
fun DorvoNexStatusItem(
    dorvoNex: DorvoNexEntity,
    onClick: (DorvoNexEntity) -> Unit
) {
    val machineName = dorvoNex.dorvoNexName
    // A missing serial becomes an empty string, so o5_2.a always receives a non-null serial.
    val serial = dorvoNex.serialNumber ?: ""
    // The when is used as an expression, so it must cover every DorvoNexStatus constant plus null;
    // adding a new status will not compile until it is mapped here. PENDINGACTIVATION,
    // BLOCKREQUESTED and UNBLOCKREQUESTED all use the same m_2.d call, so those three in-between
    // states share one colour.
    val (statusText, backgroundColor) = when (dorvoNex.status) {
        DorvoNexStatus.PENDINGACTIVATION ->
            g5_2.h(R.string.global_card_machine_status_pending_activation) to m_2.d(LocalDojoColors.current)
        DorvoNexStatus.ACTIVE ->
            g5_2.h(R.string.global_card_machine_status_active) to m_2.o(LocalDojoColors.current)
        DorvoNexStatus.BLOCKREQUESTED ->
            g5_2.h(R.string.global_card_machine_status_block_requested) to m_2.d(LocalDojoColors.current)
        DorvoNexStatus.BLOCKED ->
            g5_2.h(R.string.global_card_machine_status_blocked) to m_2.c(LocalDojoColors.current)
        DorvoNexStatus.UNBLOCKREQUESTED ->
            g5_2.h(R.string.global_card_machine_status_unblock_requested) to m_2.d(LocalDojoColors.current)
        DorvoNexStatus.CLOSED ->
            g5_2.h(R.string.global_card_machine_status_closed) to m_2.l(LocalDojoColors.current)
        // An unknown status produces a null label and a null colour, and both are passed on as
        // they are.
        null -> null to null
    }

    Column(
        modifier = Modifier
            .clickable { onClick(dorvoNex) },
    ) {
        // Main content
        o5_2.a(machineName, serial, statusText, backgroundColor, null)

        DojoComponents.Divider2(Modifier.padding(start = 16.dp))
    }
}

@Composable
fun DorvoNexListScaffold(
    onItemClicked: (item: DorvoNexEntity) -> Unit,
    onBackPressed: () -> Unit,
    commonBase: CommonBase?,
    state: DorvoNexListState,
    onBottomSheetShown: ((Boolean) -> Unit),
    onFilterClicked: () -> Unit,
    onOrderMoreMachineClicked: () -> Unit,
    onOrdersReturnsSheetItemClicked: () -> Unit,
    onActivateDorvoNexItemClicked: () -> Unit,
    onHelpSheetItemClicked: () -> Unit,
) {
    val toolbarText = g5_2.h(R.string.global_navigation_card_machines_menu_item)
    // remember keeps the sheet flag across recompositions, and the same State object is handed to
    // DorvoNexListScreenContent. The more icon sets it to true, and dismissing the sheet sets it
    // back to false. Dismissing only resets this flag; it does not call onBottomSheetShown.
    val showSheet = remember { mutableStateOf(false) }

    val navIcon = AppBarIcon(
        icon = R.drawable.ic_dojo_arrow,
        tintEnabled = false,
        onClicked = onBackPressed,
        contentDescription = "appbar_back_button",
        contentDescription2 = ""
    )

    val moreIcon = AppBarIcon(
        icon = R.drawable.ic_more_vert_24px,
        tintEnabled = true,
        onClicked = {
            onBottomSheetShown(true)
            showSheet.value = true
        }
    )

    val feature = FeatureFlag.CARD_MACHINE_ORDERS
    // The flag is read on each recomposition, with the flag's own default as the fallback value.
    // When it is false, actionIcon is null, so there is no way to open the sheet.
    val isOrdersEnabled = LDClient.get()
        .jsonValueVariationDetail(feature.key, LDValue.of(feature.defaultValue))
        .value
        .booleanValue()

    val topBar = SecondaryNavTopBarParams(
        toolbarText,
        navigationIcon = navIcon,
        actionIcon = if (isOrdersEnabled) moreIcon else null
    )

    // The error is a one-shot event: take it and clear it so it is shown only once
    val errorEvent = state.error
    // Reading the value and nulling it in the same pass means a later recomposition passes null to
    // x6_2.a. For example, an error present on the first pass is passed once, and the next pass
    // sends null. The cast throws if the content is not a Throwable.
    val error = if (errorEvent != null) {
        val pending = errorEvent.content
        errorEvent.content = null
        pending as Throwable?
    } else {
        null
    }

    // The list content gets only the item, filter and order-more callbacks. The sheet below gets
    // the order-more callback too, so both places can trigger it.
    val content = @Composable {
        DorvoNexListLambda(
            state = state,
            onItemClicked = onItemClicked,
            onClickFiltersButton = onFilterClicked,
            onOrderMoreMachineClicked = onOrderMoreMachineClicked
        )
    }

    x6_2.a(
        topBar = topBar,
        isLoading = state.isLoading,
        content = content,
        error = error,
        commonBase = commonBase
    )

    // The sheet is composed after the scaffold and only while the flag is true.
    if (showSheet.value) {
        DojoComponents.ModalSheet(
            onDismiss = { showSheet.value = false },
            content = {
                DorvoNexListScreenContent(
                    state = state, // Pass the state of the screen
                    onOrderMoreMachineClicked = onOrderMoreMachineClicked,
                    onOrdersReturnsSheetItemClicked = onOrdersReturnsSheetItemClicked,
                    onActivateDorvoNexItemClicked = onActivateDorvoNexItemClicked,
                    onHelpSheetItemClicked = onHelpSheetItemClicked,
                    showSheet = showSheet // Pass the sheet visibility state
                )
            }
        )
    }
}

/**
 * The card slot is always item zero, even when contentCard is null; in that case ContentCard emits
 * nothing. The machine rows follow in list order, keyed by position because no key is given.
 */
@Composable
fun DorvoNexLazyList(
    priveDex: List<DorvoNexEntity>,
    contentCard: ContentCardModel?,
    onItemClicked: (DorvoNexEntity) -> Unit
) {
    LazyColumn {
        item {
            ContentCard(contentCard)
        }
        items(priveDex) { dorvoNex ->
            DorvoNexStatusItem(dorvoNex, onItemClicked)
        }
    }
}

@Composable
fun PriveDexContent(
    isOrderMoreEnabled: Boolean,
    contentCard: ContentCardModel?,
    priveDex: List<DorvoNexEntity>,
    onItemClicked: (DorvoNexEntity) -> Unit,
    sectionHeaderTitle: String?,
    onFilterClicked: () -> Unit,
    shouldShowOrderMoreButton: Boolean,
    onOrderMoreClicked: () -> Unit
) {
    Column {
        // The label is resolved on every pass, but n5_2.a receives it only when
        // shouldShowOrderMoreButton is true, otherwise null.
        val text = g5_2.h(R.string.card_machines_overview_order_more_action)

        n5_2.a(
            Modifier.padding(vertical = 8.dp),
            onFilterClicked,
            sectionHeaderTitle,
            if (shouldShowOrderMoreButton) text else null,
            onOrderMoreClicked
        )

        DojoComponents.Divider2()

        // The empty message needs both conditions. For example, when isOrderMoreEnabled is true
        // and the list is empty, the lazy list is still shown, holding only the card if one
        // exists.
        if (!isOrderMoreEnabled && priveDex.isEmpty()) {
            EmptyState()
        } else {
            DorvoNexLazyList(priveDex = priveDex, contentCard = contentCard, onItemClicked = onItemClicked)
        }
    }
}

/**
 * Shows nothing for a null card. Otherwise it draws the card with unlimited lines and records an
 * impression.
 */
@Composable
fun ContentCard(
    contentCard: ContentCardModel?
) {
    if (contentCard != null) {
        DojoComponents.ImageTextCard(
            modifier = Modifier.padding(16.dp),
            message = contentCard.message,
            title = contentCard.title,
            imageUrl = contentCard.imageUrl,
            maxLines = Int.MAX_VALUE
        )

        // The effect is keyed on hashCode, so recompositions with the same card do not track it
        // again. A card with a different hash tracks again, and so does the same card after it
        // leaves composition and comes back.
        LaunchedEffect(contentCard.hashCode()) {
            contentCard.trackImpression()
        }
    }
}

@Composable
fun EmptyState() {
    // The Box fills the available space so the message sits in the middle of the remaining area.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The text colour is composed over the current content colour, so any transparency blends
        // with the surrounding colour.
        Text(
            text = g5_2.h(R.string.card_machines_overview_nothing_to_show),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 32.dp),
            color = DojoComponents.text().compositeOver(LocalContentColor.current),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Wraps the text in a Badge whose container colour comes from m_2.k on the current theme colours.
 */
@Composable
fun MenuItemBadge(
    text: String
) {
    Badge(
        containerColor = m_2.k(LocalDojoColors.current)
    ) {
        Text(text)
    }
}
