/*
 * Renders the transaction details summary from its view model's state. The screen observes
 * stateLiveData and hands loading, error and back to the scaffold call. Its body is a scrollable
 * column with four blocks: the amount header, the action buttons, one row per section, and the
 * history. The header and the actions are drawn only once loading has finished. Section rows and
 * history draw whatever the state holds. Every tap goes back to the view model: buttons to
 * onDetailsButtonClicked and section rows to onItemClicked. Back runs onBack, which by default is
 * the view model's own.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.f7_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.mlkit.common.sdkinternal.b_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.theme.DojoTheme
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * The transaction details summary: the app bar (back runs [onBack], the view model's by default), the loaded
 * transaction's amount and card, the actions it allows (a tap goes to the view model), its section rows (a tap opens the section's screen through the
 * view model) and its history.
 */
@Composable
internal fun FragmentContent(viewModel: TransactionDetailsSummaryViewModel, onBack: () -> Unit = viewModel::onBack, commonBase: CommonBase? = null) {
    DojoTheme {
        // The view model's current state is the initial value, so state is never null before the
        // LiveData first emits. Each later post recomposes the screen.
        val state by viewModel.stateLiveData.observeAsState(viewModel.state)
        // The same onBack goes to the top bar's navigation icon and to this call's onBack. A null
        // toolbar title shows as empty text.
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = state.toolBarTitle.orEmpty(),
                navigationIcon = AppBarIcon(2131165400, false, onBack, "appbar_back_button", ""),
            ),
            isLoading = state.isLoading,
            commonBase = commonBase,
            error = state.error,
            onBack = onBack,
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            ) {
                // Read after the state changed, so the entity of this state's load.
                viewModel.summaryEntity?.takeIf { !state.isLoading }?.let { summary ->
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("transaction_summary_header")) {
                        Text(text = b_2.b(summary.amount, summary.currencyType), style = MaterialTheme.typography.headlineMedium)
                        Text(text = summary.maskedCardNumber, style = MaterialTheme.typography.bodyMedium)
                    }
                    // This divider belongs to the header block, so no divider is left behind while
                    // loading or when there is no summary.
                    HorizontalDivider()
                }
                // The actions the transaction allows (refund, reversal, pre-auth collection and release, email receipt).
                state.uiTransactionsPaymentsEntity?.takeIf { !state.isLoading && it.buttons.isNotEmpty() }?.let { payments ->
                    Column(modifier = Modifier.padding(vertical = 16.dp).testTag("transaction_summary_actions")) {
                        // Actions are drawn only when there is at least one button. This avoids an
                        // empty padded block and its divider.
                        f7_2.f(payments, viewModel::onDetailsButtonClicked)
                    }
                    HorizontalDivider()
                }
                // A section's title is a string resource id. Its test tag is its name in lower
                // case, so a name FOO_BAR gives transaction_summary_foo_bar.
                state.sections.forEach { item ->
                    Text(
                        text = stringResource(item.title),
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.onItemClicked(item) }
                            .padding(16.dp)
                            .testTag("transaction_summary_${item.name.lowercase()}"),
                    )
                    // A divider follows every section row, including the last one.
                    HorizontalDivider()
                }
                // Null or empty history draws nothing, not even the heading. The heading's text is
                // the title of the TRANSACTION_HISTORY entry.
                state.transactionHistory?.takeIf { it.isNotEmpty() }?.let { history ->
                    Text(
                        text = stringResource(TransactionSummaryItem.TRANSACTION_HISTORY.title),
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(16.dp),
                    )
                    history.forEach { entry ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            // Date and time are joined with a single space on the left of the row,
                            // and the amount sits on the right.
                            Text(text = "${entry.date} ${entry.time}", style = MaterialTheme.typography.bodyMedium)
                            Text(text = entry.amount, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
        }
    }
}
