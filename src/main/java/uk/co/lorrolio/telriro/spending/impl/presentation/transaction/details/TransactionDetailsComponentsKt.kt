/*
 * Builds the transaction details screen in Compose. TransactionDetailsScreen reads the selected
 * transaction from the state LiveData of SpendingTransactionViewModel and passes it to
 * TransactionDetailsContent. That content puts a TransactionSummary above the date/time and
 * payment method rows. When the screen first enters composition, it logs a CardsDetailsView
 * analytics event and forwards each NavigationEvent from the view model's event channel to
 * onNavigation. Null values never raise errors: they become empty strings or omitted rows.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.details

import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement as j_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.O3_2
import androidx.compose.material3.Text
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

import analytics.SpendingAnalyticsEvent
import app.navigation4.NavigationEvent
import app.spending.SpendingUiTransactionItem
import app.spending.entity.DeclinedFilter
import app.spending.entity.PendingFilter
import app.spending.entity.ReversedFilter
import app.spending.entity.SettledFilter
import app.spending.entity.TransactionFilter
import app.spending.entity.VoidedFilter

import com.google.android.gms.internal.mlkit_vision_barcode.a5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SubtitleTopBar
import com.ui.dojo.theme.LocalDojoColors

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.removeObserversWhenCancelled
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.SpendingTransactionViewModel

/**
 * Shows the amount, status and location centred. A null amount is passed on as an empty string,
 * but a null status or location drops its whole line.
 */
@Composable
fun TransactionSummary(amount: String?, status: TransactionFilter?, location: String?) {
    Column(
        verticalArrangement = j_2.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
    ) {
        Text(
            text = a5_2.f(amount ?: ""),
            modifier = C0_2.c(Modifier, 1.0f),
            color = androidx.compose.ui.graphics.y_2.b(DojoComponents.getMediumAlpha(), LocalContentColor.current),
            textAlign = TextAlign.Center,
            style = O3_2.a.current.displayLarge
        )
        if (status != null) {
            // Only settled, pending and declined filters map to a label resource. Voided and any
            // other filter give null, so a VoidedFilter still renders a status Text, but its text
            // is empty.
            val statusText = when (status) {
                is SettledFilter -> R.string.card_transaction_status_approved
                is PendingFilter -> R.string.card_transaction_status_pending
                is DeclinedFilter -> R.string.card_transaction_status_declined
                is VoidedFilter -> null
                else -> null
            }
            val text = statusText?.let {
                g5_2.h(it)
            } ?: ""
            // Declined transactions take their colour from the Dojo palette
            val color = when (status) {
                is DeclinedFilter -> androidx.compose.ui.graphics.y_2.b(
                    DojoComponents.getMediumAlpha(),
                    com.google.android.gms.internal.mlkit_common.m_2.c(LocalDojoColors.current)
                )
                else -> androidx.compose.ui.graphics.y_2.b(DojoComponents.getMediumAlpha(), LocalContentColor.current)
            }
            Text(
                text = text,
                color = color,
                style = O3_2.a.current.titleMedium
            )
        }
        if (location != null) {
            Text(
                text = location,
                color = androidx.compose.ui.graphics.y_2.b(DojoComponents.getMediumAlpha(), LocalContentColor.current),
                style = O3_2.a.current.titleMedium
            )
        }
    }
}

/**
 * Lays out the full details body for one item. With a null item, every row's text falls back to
 * empty, and the summary shows only its amount line because status and location are null.
 */
@Composable
fun TransactionDetailsContent(item: SpendingUiTransactionItem?) {
    Column(
        modifier = Modifier,
        verticalArrangement = j_2.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {

        // The 24dp top padding on an otherwise empty Spacer makes the vertical gap before and
        // after the summary.
        Spacer(modifier = Modifier.padding(top = 24.dp))
        TransactionSummary(item?.amount, item?.status, item?.location)
        Spacer(modifier = Modifier.padding(top = 24.dp))
        DojoComponents.TextListItem(
            primaryText = item?.dateTime ?: "",
            secondaryText = g5_2.h(R.string.card_transaction_detail_date_time_title)
        )
        // The row is hidden only when paymentMethod is a ReversedFilter. A null item gives null
        // here, which is not a ReversedFilter, so the row still appears with empty primary text.
        if (item?.paymentMethod !is ReversedFilter) {
            DojoComponents.TextListItem(primaryText = item?.paymentMethodText ?: "", secondaryText = g5_2.h(R.string.card_transaction_detail_payment_method_title))
        }
    }
}

@Composable
internal fun TransactionDetailsScreen(viewModel: SpendingTransactionViewModel = hiltViewModel(), commonBase: CommonBase?, onNavigation: (NavigationEvent) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the analytics event and the observer registration run once each time the
    // screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.analytics.trackEvent(SpendingAnalyticsEvent.CardsDetailsView)
        // Wraps onNavigation so that each event from the channel is forwarded unchanged.
        val navigationAction = { event: NavigationEvent ->
            onNavigation(event)
        }
        viewModel.eventChannel.observe(lifecycleOwner, Observer(navigationAction))
        // It also goes, by its owner, when this screen leaves composition, so entries don't pile
        // observers up.
        viewModel.eventChannel.removeObserversWhenCancelled(lifecycleOwner)
    }
    // Until the LiveData holds a value, this is null and the screen draws nothing.
    val state = viewModel.stateLiveData.observeAsState().value
    if (state != null) {
        val account = state.bankAccount
        // A missing bank account, sort code or account number becomes an empty string in the
        // subtitle. The back icon runs ClearStatusAction with the view model, and the settings
        // icon calls onSettingsClicked.
        x6_2.a(
            topBar = SubtitleTopBar(
                title = g5_2.h(R.string.card_transaction_details_navigation_title),
                subTitle = g5_2.g(R.string.card_sort_code_account_number_label, arrayOf(account?.sortCode ?: "", account?.accountNumber ?: "")),
                navigationIcon = AppBarIcon(R.drawable.ic_arrow_back, isSecondary = false, onClick = ClearStatusAction(viewModel) as () -> Unit, testTag = "appbar_back_button", contentDescription = ""),
                actionIcon = AppBarIcon(R.drawable.ic_settings, isSecondary = true, onClick = viewModel::onSettingsClicked)
            ),
            commonBase = commonBase
        ) {
            // Only the selected transaction from the current state is shown, so a new state
            // emission recomposes the body with whatever transaction it now holds, including null.
            TransactionDetailsContent(state.selectedTransaction)
        }
    }
}
