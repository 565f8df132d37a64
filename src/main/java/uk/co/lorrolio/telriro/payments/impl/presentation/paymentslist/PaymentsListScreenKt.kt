/*
 * Draws the payments list screen in Jetpack Compose from the view model's observed state: a top
 * bar, the take-a-payment button and quick filters, then a paged list of month headers and
 * payment-link rows. Taps go back to the view model as calls. An actions bottom sheet opens when
 * the state carries a one-shot event, and a void confirmation dialog shows while the state's
 * showConfirmation flag is set. The sheet and the dialog both act on the state's
 * selectedPaymentLink, so that link must be set before either is raised. Each row's status text
 * and indicator come from the two mappers at the end.
 */
@file:JvmName("PaymentsListScreenKt")

package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.E6
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents.ListItem
import com.ui.dojo.components.DojoComponents.ModalSheet
import com.ui.dojo.components.OutlinedButton
import com.ui.dojo.components.SecondaryNavTopBarParams
import com.ui.dojo.components.DojoComponents.Spacer
import com.ui.dojo.components.SpacerBox
import com.ui.dojo.components.secondaryTextAlpha
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.LocalDojoColors
import ui.filter.PaymentQuickFilterConfig
import kotlin.collections.o_2
import app.money.Money
import app.payments.model.PaymentLinkEntity
import app.payments.model.PaymentLinkMonthEntity
import app.payments.model.CollectionDateItem
import paymentmodel.LinkStatus
import app.payments.model.PaymentsCursor
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.filter.ui.quickfilter.PaymentQuickFilter
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentLinkAction
import uk.co.lorrolio.telriro.presentation.ConfirmationDialog
import uk.co.lorrolio.telriro.presentation.DialogButton
import uk.co.lorrolio.telriro.presentation.showRetryError
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.event.OpenPaymentsFilter

/**
 * Screen entry point. It draws nothing until uiState has a value, then builds the scaffold and its
 * body, the actions sheet (only while open), the void dialog and the z6_2.b call. Navigation
 * actions call navControllerProvider when clicked, not during composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("AutoboxingStateCreation")
@Composable
internal fun PaymentsListScreen(
    viewModel: PaymentsListViewModel,
    networkState: NetworkStateLiveData,
    onBackClicked: () -> Unit,
    navControllerProvider: () -> NavController
) {
    // Set to true by the take-a-payment button: the sheet's visibility. It is handed on at the end
    // as the state object itself, not as its current value.
    val showFilters = remember { mutableStateOf(false) }
    // observeAsState starts from the LiveData's current value. While that value is null, the
    // function returns here, so the sheet and the dialog are skipped as well.
    val state = viewModel.uiState.observeAsState().value ?: return
    // Example: an appliedFiltersCount of 2 makes hasFilters true, so an empty result offers to
    // clear filters instead of the learn-more content.
    val hasFilters = state.appliedFiltersCount > 0
    // remember keeps this flag across recompositions. The sheet's dismiss request sets it back to
    // false, and the same state object is also handed to HideBottomSheetAction for the void
    // dialog.
    val isSheetOpen = remember { mutableStateOf(false) }
    // One-shot event: opens the actions sheet once per emission
    if (state.showActionsSheetEvent?.consume() != null) {
        // Only the flag is set here. The sheet itself is built further down, after the scaffold,
        // once isSheetOpen is true.
        isSheetOpen.value = true
    }
    // A plain read of the value at composition time, passed to the scaffold as it stands.
    val networkStatus = networkState.value
    // The back icon is always present. The settings action appears only when canManageBranding is
    // true.
    val topBarParams = SecondaryNavTopBarParams(
        title = stringResource(R.string.global_navigation_payments_menu_item),
        navigationIcon = AppBarIcon(2131165400, false, onBackClicked, "appbar_back_button", ""),
        actionIcon = if (state.canManageBranding) {
            // The NavController is fetched through the provider inside the click, so it is
            // resolved only when the icon is tapped.
            AppBarIcon(
                R.drawable.ic_settings,
                onClick = { viewModel.onSettingsClicked(navControllerProvider()) },
                testTag = "appBarSettingsIcon"
            )
        } else {
            // With null, no action icon is passed to the top bar.
            null
        },
    )
    // Receives the top bar, the loading flag, the network status and the state's error, with the
    // column below as its trailing content.
    x6_2.a(
        topBar = topBarParams,
        isLoading = state.isLoading,
        networkState = networkStatus,
        error = state.error,
    ) {
        // The controls sit above the list in one column, so the list starts below the button and
        // filter row.
        Column {
            // CreatePaymentAction is built from the same showFilters state object that z6_2.b
            // receives at the end, so both share it. The onClearFilters lambda posts
            // OpenPaymentsFilter to paymentLinkEvents.
            PaymentsListControls(
                onCreate = CreatePaymentAction(showFilters, viewModel),
                onClearFilters = { viewModel.paymentLinkEvents.value = OpenPaymentsFilter },
                state = state,
            )
            // collectAsLazyPagingItems is called inside the scaffold body, so the paged flow is
            // collected only while that body is composed. Each callback forwards to the view
            // model, and learn-more resolves the NavController when clicked.
            PaymentLinkList(
                pagingItems = viewModel.payments.collectAsLazyPagingItems(),
                hasFilters = hasFilters,
                onClearFiltersClick = { viewModel.onClearFiltersClicked() },
                onPaymentLinkClicked = { viewModel.onPaymentLinkClicked(it) },
                isPaymentActionsSupported = { viewModel.isPaymentActionsSupported(it) },
                onLearnMoreClicked = { viewModel.onLearnMoreClicked(navControllerProvider()) },
            )
        }
    }
    // The sheet is composed only while the flag is true. Dismissing removes it from composition,
    // and the next open creates a fresh sheet state.
    if (isSheetOpen.value) {
        // skipPartiallyExpanded = true makes show() go straight to fully expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The new sheet state starts hidden, so this effect animates it open. Being keyed on
        // sheetState, it runs once per sheet instance and not on every recomposition.
        LaunchedEffect(sheetState) {
            sheetState.show()
        }
        // The sheet's showing is reported to the view model (tracked as the product selection).
        LaunchedEffect(sheetState) {
            // Runs in its own coroutine, separate from the show() effect and with the same key, so
            // it lives exactly as long as this sheet instance.
            collectSheetState(sheetState, viewModel)
        }
        // The dismiss request only clears the flag. The next recomposition then drops the sheet
        // and its effects.
        ModalSheet(
            onDismissRequest = { isSheetOpen.value = false },
            sheetState = sheetState,
        ) {
            // Rows come from state.selectedPaymentLink. If no link is selected, the sheet opens
            // with no rows.
            PaymentLinkActionButtons(state = state, onAction = { paymentLink, action ->
                viewModel.onPaymentLinkActionClicked(paymentLink, action)
            })
        }
    }

    // The positional arguments map to onConfirm, onCancel, onDismiss and onNavigateTo.
    // ShowVoidPaymentConfirmationAction fills onDismiss, which the dialog calls when it appears.
    // HideBottomSheetAction, holding isSheetOpen, fills onNavigateTo, which runs after confirm.
    VoidConfirmationDialog(VoidPaymentConfirmAction(viewModel), VoidPaymentDismissAction(viewModel), ShowVoidPaymentConfirmationAction(viewModel), HideBottomSheetAction(isSheetOpen), state)
    // Receives the showFilters state object itself, the provider and the payments tracking
    // category. The location id is the selected location's; when selectedLocation or its id is
    // null, the view model's locationId value is used instead.
    z6_2.b(
        showFilters,
        navControllerProvider,
        TrackingCategory.PAYMENTS,
        state.selectedLocation?.locationId ?: viewModel.locationId.value,
    )
}

/**
 * Emits one ListItem per action from getAvailableActions, in that order, followed by a 16 spacer.
 * When no link is selected, nothing is emitted, not even the spacer. Each click passes the
 * selected link together with its action.
 */
@Composable
internal fun PaymentLinkActionButtons(
    state: PaymentsListState,
    onAction: (PaymentLinkEntity, PaymentLinkAction) -> Unit
) {
    state.selectedPaymentLink?.let { selectedPaymentLink ->
        selectedPaymentLink.getAvailableActions().forEach { action ->
            val (iconRes, textRes) = when (action) {
                // This when is used as a value and has no else, so it must cover every
                // PaymentLinkAction. Adding a constant will not compile until it is given an icon
                // and a label here.
                PaymentLinkAction.PAY -> R.drawable.ic_payments_24dp to R.string.payments_overview_pay_menu_item
                PaymentLinkAction.COLLECT -> R.drawable.ic_credit_card_24px to R.string.payments_collect_action
                PaymentLinkAction.SHARE_QR_CODE -> R.drawable.ic_qr_code_black to R.string.payments_overview_get_qr_code_menu_item
                PaymentLinkAction.SHARE -> R.drawable.ic_icon_social_share_24_px to R.string.payments_share_dialog_title
                PaymentLinkAction.VOID -> R.drawable.ic_cancel_24px to R.string.pay_by_link_void_action
                PaymentLinkAction.RELEASE -> R.drawable.ic_call_made_24px to R.string.payments_release_action
            }
            // Rows are a fixed 56dp tall. The icon has no content description, so the text is the
            // row's only label.
            ListItem(
                startContent = { Icon(painter = painterResource(iconRes), contentDescription = null) },
                text = stringResource(textRes),
                onClick = { onAction(selectedPaymentLink, action) },
                modifier = Modifier.height(56.dp),
            )
        }
        // Placed inside the let, so the bottom gap appears only when there are action rows.
        SpacerBox(height = 16f)
    }
}

/**
 * Shows the take-a-payment button when either create permission is held, then always the quick
 * filter row, then an 8dp gap.
 */
@Composable
internal fun PaymentsListControls(
    onCreate: () -> Unit,
    onClearFilters: () -> Unit,
    state: PaymentsListState
) {
    // Example: canCreatePaymentLink false with canCreateVirtualTerminal true still shows the
    // button. Both must be false to hide it.
    if (state.canCreatePaymentLink || state.canCreateVirtualTerminal) {
        val title = stringResource(R.string.payments_take_a_payment_title)
        // The label is the plus_icon string, a space, then the title, joined here and not in a
        // resource.
        OutlinedButton(
            text = stringResource(R.string.plus_icon) + " " + title,
            onClick = onCreate,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .testTag("payment_list_create_payment_button"),
        )
    }
    // onApplyFilters receives whatever the caller passed as onClearFilters.
    PaymentQuickFilter(
        config = PaymentQuickFilterConfig.FILTERS_ROW_CONFIG,
        onApplyFilters = onClearFilters,
    )
    Spacer(verticalSpace = 8.dp)
}

/**
 * Draws up to two secondary-tinted lines, each cut to one line with an ellipsis: the reference
 * when it is not blank, then the description.
 */
@Composable
internal fun PaymentItemLabels(paymentLink: PaymentLinkEntity) {
    if (paymentLink.reference.isNotBlank()) {
        Text(
            text = paymentLink.reference,
            modifier = Modifier.testTag("payment_list_item_reference_label"),
            color = LocalContentColor.current.copy(alpha = secondaryTextAlpha()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
    // orEmpty turns a null description into an empty string, so null, empty and blank descriptions
    // all skip the line.
    val description = paymentLink.description.orEmpty()
    if (description.isNotBlank()) {
        Text(
            text = description,
            modifier = Modifier.testTag("payment_list_item_description_label"),
            color = LocalContentColor.current.copy(alpha = secondaryTextAlpha()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Must be called from inside a ConstraintLayout with that layout's scope, because constrainAs
 * exists only there. The text's start links to startAnchor's end and its end to endAnchor's start.
 */
@Composable
internal fun PaymentSourceLabel(
    paymentLink: PaymentLinkEntity,
    sourceRef: ConstrainedLayoutReference,
    startAnchor: ConstrainedLayoutReference,
    endAnchor: ConstrainedLayoutReference,
    scope: ConstraintLayoutScope
) {
    // with(scope) puts constrainAs in reach for the modifier below.
    with(scope) {
        Text(
            text = paymentLink.source.displayName(),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier
                .constrainAs(sourceRef) {
                    start.linkTo(startAnchor.end)
                    end.linkTo(endAnchor.start)
                }
                .testTag("payment_list_item_source_label"),
        )
    }
}

/**
 * Lays out one row on a ConstraintLayout: the source, the labels under it, status and amount on
 * the right, date and time under the labels, and an optional ellipsis. The caller's modifier is
 * applied first, so its click covers the whole full-width row.
 */
@Composable
internal fun PaymentLinkListItem(
    paymentLink: PaymentLinkEntity,
    modifier: Modifier,
    isPaymentActionsSupported: (PaymentLinkEntity) -> Boolean
) {
    val colors = LocalDojoColors.current
    ConstraintLayout(
        modifier = modifier
            .background(m_2.b(colors), RectangleShape)
            .fillMaxWidth()
    ) {
        // Three references are created here and four more below. Each composable is positioned
        // only through the reference it is constrained as.
        val (sourceRef, labelsRef, statusRef) = createRefs()
        // Passes labelsRef and statusRef as the anchors, so the source text is placed between the
        // labels' end and the status's start.
        PaymentSourceLabel(paymentLink, sourceRef, labelsRef, statusRef, this)
        Column(modifier = Modifier.constrainAs(labelsRef) { top.linkTo(sourceRef.bottom) }) {
            PaymentItemLabels(paymentLink)
        }
        // The link's status (as the list holds it, a void or payment made here included) at the
        // status reference the source label ends against: its indicator and its text.
        Row(modifier = Modifier.constrainAs(statusRef) { end.linkTo(parent.end) }) {
            // The drawable and the text come from the two mappers below, both fed the same status,
            // so they always agree.
            Icon(painter = painterResource(getStatusIndicatorRes(paymentLink.status)), contentDescription = null)
            Text(
                text = getStatusText(paymentLink.status, LocalContext.current),
                modifier = Modifier.testTag("payment_list_item_status_label"),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The payment's date and time below the labels, its amount (held in minor units) below the
        // status, and the actions ellipsis for a payment with actions (tapping the row opens them).
        val (dateRef, timeRef, amountRef, actionsRef) = createRefs()
        // The date and time are shown as the strings the entity already holds, with no formatting
        // here.
        Text(
            text = paymentLink.createdAtDate,
            modifier = Modifier
                .constrainAs(dateRef) { top.linkTo(labelsRef.bottom) }
                .testTag("payment_list_item_date_label"),
            style = MaterialTheme.typography.bodyMedium,
        )
        // Starts 8dp after the date's end on the same line under the labels.
        Text(
            text = paymentLink.createdAtTime,
            modifier = Modifier
                .constrainAs(timeRef) { top.linkTo(labelsRef.bottom); start.linkTo(dateRef.end, 8.dp) }
                .testTag("payment_list_item_time_label"),
            style = MaterialTheme.typography.bodyMedium,
        )
        // The amount is converted to Long and read as minor units. For example, 1250 means 12.50
        // in a two-decimal currency. The currency symbol is prefixed with no space.
        Text(
            text = paymentLink.currency.symbol + Money.format(Money.fromMinorUnits(paymentLink.amount.toLong())),
            modifier = Modifier
                .constrainAs(amountRef) { top.linkTo(statusRef.bottom); end.linkTo(parent.end) }
                .testTag("payment_list_item_amount_label"),
            style = MaterialTheme.typography.titleMedium,
        )
        // When actions aren't supported, the icon is left out and actionsRef stays unused. The row
        // remains clickable either way.
        if (isPaymentActionsSupported(paymentLink)) {
            Icon(
                painter = painterResource(R.drawable.ic_iconellipses),
                contentDescription = null,
                modifier = Modifier.constrainAs(actionsRef) { top.linkTo(amountRef.bottom); end.linkTo(parent.end) },
            )
        }
    }
}

@Composable
internal fun PaymentLinkList(
    pagingItems: LazyPagingItems<CollectionDateItem>,
    hasFilters: Boolean,
    onClearFiltersClick: () -> Unit,
    onPaymentLinkClicked: (PaymentLinkEntity) -> Unit,
    isPaymentActionsSupported: (PaymentLinkEntity) -> Boolean,
    onLearnMoreClicked: () -> Unit
) {
    // A failed search shows the app's error result in place of the list (as the compiled scaffold body,
    // PaymentsListScaffoldContent, does); its button retries the failed load.
    if (pagingItems.loadState.refresh is LoadState.Error) {
        // remember keyed on pagingItems keeps one RetryPagingAction per paging instance across
        // recompositions.
        showRetryError(remember(pagingItems) { RetryPagingAction(pagingItems) })
        // The return skips the LazyColumn, so no list is drawn under the error.
        return
    }
    // Reading pagingItems[index] inside items also tells the pager which index was accessed, which
    // is what makes the next pages load as rows scroll into view.
    LazyColumn(
        modifier = Modifier
            .testTag("payment_link_list_container"),
    ) {
        // Paging reports zero items before the first page arrives too, so this item waits until
        // the refresh has finished loading.
        if (pagingItems.itemCount == 0 && pagingItems.loadState.refresh is LoadState.NotLoading) {
            // With itemCount at 0, the items block adds nothing, so this is the column's only
            // item.
            item {
                // Called inside the item scope, which PaymentsEmptyItem needs for
                // fillParentMaxHeight.
                PaymentsEmptyItem(hasFilters, onClearFiltersClick, onLearnMoreClicked)
            }
        }
        // Each paging item is a month header or one link of that month (the view model puts a header
        // before the first link of each month). A null entry renders nothing.
        items(count = pagingItems.itemCount) { index ->
            when (val month = pagingItems[index]) {
                is PaymentLinkMonthEntity -> PaymentIdentifierLabel(month)
                is PaymentLinkEntity -> month.let { paymentLink ->
                    PaymentLinkListItem(
                        paymentLink = paymentLink,
                        modifier = Modifier.clickable { onPaymentLinkClicked(paymentLink) },
                        isPaymentActionsSupported = isPaymentActionsSupported,
                    )
                }
                else -> Unit
            }
        }
    }
}

/**
 * A full-width month header with 16dp padding and a background taken from m_2.p with the theme
 * colours. Its bold text is p0_2.a applied to monthYearDate.
 */
@Composable
internal fun PaymentIdentifierLabel(monthEntity: PaymentLinkMonthEntity) {
    val colors = LocalDojoColors.current
    Box(
        modifier = Modifier
            .background(m_2.p(colors), RectangleShape)
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // SpaceBetween with a single child leaves the text at the start of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = p0_2.a(monthEntity.monthYearDate),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/**
 * The LazyItemScope receiver is what allows fillParentMaxHeight, so the message is centred in the
 * list's visible height instead of collapsing to its content.
 */
@Composable
internal fun LazyItemScope.PaymentsEmptyItem(
    hasFilters: Boolean,
    onClearFiltersClick: () -> Unit,
    onLearnMoreClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillParentMaxHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
    ) {
        // Filters applied: offer to clear them. Otherwise the learn-more content is shown.
        if (hasFilters) {
            NoPaymentsWithClearFilters(onClearFiltersClick)
        } else {
            // Gets only the learn-more callback.
            E6.c(onLearnMoreClicked)
        }
    }
}

/**
 * A centred body text, then a clear-filters text 16dp below. The clickable spans the full width,
 * not only the words.
 */
@Composable
internal fun NoPaymentsWithClearFilters(onClearFiltersClick: () -> Unit) {
    Column {
        o_2.a(
            text = stringResource(R.string.payments_overview_no_payments_body),
            modifier = Modifier.fillMaxWidth(),
            style = DojoTextStyle.REGULAR,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.payments_overview_clear_filters_action),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clickable { onClearFiltersClick() },
            color = m_2.j(LocalDojoColors.current),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Shown only while state.showConfirmation is true. Confirm passes the selected link to onConfirm
 * (skipped if it is null) and then always calls onNavigateTo. The cancel button and an outside
 * dismiss both call onCancel. The dialog stays until the state flag is cleared.
 */
@Composable
internal fun VoidConfirmationDialog(
    onConfirm: (PaymentLinkEntity) -> Unit,
    onCancel: () -> Unit,
    onDismiss: (PaymentLinkEntity) -> Unit,
    onNavigateTo: () -> Unit,
    state: PaymentsListState
) {
    if (state.showConfirmation) {
        // Keyed on selectedPaymentLink, so onDismiss runs when the dialog enters composition and
        // again if the selected link changes while it is shown. It does not run for a null link.
        LaunchedEffect(state.selectedPaymentLink) {
            state.selectedPaymentLink?.let(onDismiss)
        }
        val title = stringResource(R.string.payments_confirm_void_dialog_title)
        val body = stringResource(R.string.payments_confirm_void_virtual_terminal_body)
        val voidAction = stringResource(R.string.payments_confirm_void_void_action)
        // Both buttons' texts are resolved during composition, above the click lambdas.
        ConfirmationDialog(
            message = body,
            confirmButton = DialogButton(
                text = voidAction,
                onClick = {
                    state.selectedPaymentLink?.let(onConfirm)
                    onNavigateTo()
                }
            ),
            title = title,
            dismissButton = DialogButton(
                text = stringResource(R.string.global_button_cancel),
                onClick = onCancel
            ),
            onDismissRequest = { onCancel() },
        )
    }
}

/**
 * Both status mappers list the link statuses (LinkStatus); any other status (Uncollected) takes
 * the else branch.
 */
internal fun getStatusText(status: PaymentsCursor, context: Context): String = when (status) {
    // Matched by equality against the LinkStatus entries. Since status is typed PaymentsCursor,
    // any value that is none of the three, whatever its type, gets the uncollected text.
    LinkStatus.Paid -> context.getString(R.string.global_payment_status_paid)
    LinkStatus.Unpaid -> context.getString(R.string.global_payment_status_unpaid)
    LinkStatus.Voided -> context.getString(R.string.global_payment_status_void)
    else -> context.getString(R.string.global_payment_status_uncollected)
}

/**
 * These branches mirror getStatusText: Paid, Unpaid, Voided and everything else each map to their
 * own drawable. A new status needs an entry in both mappers to keep text and indicator paired.
 */
internal fun getStatusIndicatorRes(status: PaymentsCursor) = when (status) {
    LinkStatus.Paid -> R.drawable.ic_status_indicatorgreen_circle
    LinkStatus.Unpaid -> R.drawable.ic_status_indicatoryellow_circle
    LinkStatus.Voided -> R.drawable.ic_status_indicatorblack_circle
    else -> R.drawable.ic_status_indicatororange_circle
}
