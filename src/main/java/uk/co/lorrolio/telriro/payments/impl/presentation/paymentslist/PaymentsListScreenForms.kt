package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.payments.model.CollectionDateItem
import app.payments.model.PaymentLinkEntity
import app.payments.model.PaymentLinkMonthEntity
import app.payments.model.StringValue
import app.presets.OnceValue
import com.google.android.gms.internal.mlkit_vision_barcode.E6
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.theme.AppTheme
import uk.co.lorrolio.telriro.createpayment.impl.presentation.CreatePaymentSheetViewModel
import uk.co.lorrolio.telriro.createpayment.impl.presentation.SheetDismissAction
import sheet.SheetActions
import org.joda.time.format.DateTimeFormat
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.core.common.CommonBase

/** How many payments filters are applied (the location included). */
internal val PaymentsListState.appliedFiltersCount: Int get() = filterCount

/** The one-shot signal to open the actions sheet of [PaymentsListState.selectedPaymentLink]. */
internal val PaymentsListState.showActionsSheetEvent: OnceValue<Int?>? get() = showBottomSheet

/** The signal's value the first time it is read, then null. */
internal fun <T> OnceValue<T>.consume(): T? = getContentIfNotHandled()

internal fun PaymentsListViewModel.onSettingsClicked(navController: NavController) =
    NavigateToSettingsAction({ navController }, this).invoke()

internal fun PaymentsListViewModel.onLearnMoreClicked(navController: NavController) =
    NavigateToLearnMoreAction { navController }.invoke()

internal fun PaymentsListViewModel.onClearFiltersClicked() = ClearFiltersAction(this).invoke()

/** A tapped row: its actions sheet opens where the link has actions, a paid link its transaction ([ClickedPaymentLinkAction]). */
internal fun PaymentsListViewModel.onPaymentLinkClicked(paymentLink: PaymentLinkEntity) =
    ClickedPaymentLinkAction(this).invoke(paymentLink)

/** The id of the link whose drop-in payment was started last (its PAY action). */
internal val PaymentsListViewModel.pendingPaymentLinkId: String? get() = selectedPaymentId

/**
 * The page as the list shows it: each link, under a header with its month (links are dated
 * dd/MM/yyyy) wherever the month changes.
 */
internal fun withMonthHeaders(page: PagingData<PaymentLinkEntity>): PagingData<CollectionDateItem> =
    page.map<PaymentLinkEntity, CollectionDateItem> { it }.insertSeparators { before, after ->
        val next = (after as? PaymentLinkEntity)?.let { monthOf(it) }
        val previous = (before as? PaymentLinkEntity)?.let { monthOf(it) }
        if (next != null && next != previous) PaymentLinkMonthEntity(next) else null
    }

private fun monthOf(paymentLink: PaymentLinkEntity): String =
    runCatching {
        DateTimeFormat.forPattern("dd/MM/yyyy").parseDateTime(paymentLink.createdAtDate).toString("MMMM yyyy")
    }.getOrDefault(paymentLink.createdAtDate)

/** The source's label (payment link, virtual terminal...). */
internal fun StringValue.displayName(): String = value.orEmpty()

/**
 * The payments list scaffold: [topBar], the loading scrim while [isLoading], the offline banner
 * for [networkState] and [error] shown once.
 */
@Composable
internal fun x6_2.a(
    topBar: ComponentCallback?,
    isLoading: Boolean,
    networkState: CommonBase?,
    error: Throwable?,
    content: @Composable (PaddingValues) -> Unit,
) = a(topBar = topBar, isLoading = isLoading, commonBase = networkState, error = error, content = content)

/**
 * The take-a-payment sheet of the list ([CreatePaymentAction] opens it): a modal sheet shown while
 * [showSheet] is true (dismissing it clears it and tracks the close) holding the sheet's options for the list's
 * [locationId], tracked under [category].
 */
@Composable
internal fun z6_2.b(
    showSheet: MutableState<Boolean>,
    navControllerProvider: () -> NavController,
    category: TrackingCategory,
    locationId: String?,
) {
    if (showSheet.value) {
        val viewModel = hiltViewModel<CreatePaymentSheetViewModel>()
        val dismiss = SheetDismissAction(SheetActions({ navControllerProvider() }, showSheet, mutableStateOf(false)).also { it.viewModel = viewModel }, 0)
        DojoComponents.ModalSheet(onDismissRequest = dismiss) {
            c(showSheet, navControllerProvider, category, locationId.orEmpty(), viewModel)
        }
    }
}

/** The empty list without filters: no payments yet, and the learn-more link. */
@Composable
internal fun E6.c(onLearnMoreClicked: () -> Unit) {
    Column {
        Text(
            text = stringResource(R.string.payments_overview_no_payments_body),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = stringResource(R.string.remote_payment_learn_more),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clickable { onLearnMoreClicked() }
                .testTag("payment_list_learn_more"),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/** The fragment's content: the payments list screen in the app theme. */
@Composable
internal fun PaymentsListFragment.PaymentsListContent(onBack: () -> Unit) {
    AppTheme {
        PaymentsListScreen(viewModel, networkCapabilitiesLiveData, onBack) { findNavController() }
    }
}
