package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import uk.co.lorrolio.telriro.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.ButtonComponents
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.remember
import app.details.state.TransactionDetailsState
import item.TransactionDetailsItem
import androidx.compose.runtime.currentComposer
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.TransactionDetailsItemContentLambda
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.TransactionDetailsItemsContentTypeLambda
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.TransactionDetailsItemsDefaultKey
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * App composables R8 placed here: a = an empty list's message with one button, d = an error dialog,
 * c = the transaction details screen, b = its rows.
 */
object j7_2 {
    @Composable
    @JvmStatic
    fun a(messageRes: Int, buttonRes: Int, onButtonClick: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(messageRes),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            ButtonComponents.FilledButton(
                text = stringResource(buttonRes),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                onClick = onButtonClick,
            )
        }
    }

    /** The error dialog for [error] (nothing while it is null); its button and dismissing it run [onDismiss]. */
    @Composable
    @JvmStatic
    @JvmName("errorDialog")
    fun d(error: Throwable?, onDismiss: () -> Unit) {
        if (error != null) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.global_button_ok)) } },
                text = { Text(stringResource(R.string.global_error_generic)) },
            )
        }
    }

    /** The form of [d] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("d")
    @Suppress("UNCHECKED_CAST")
    fun d(error: Throwable?, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { d(error, onDismiss as () -> Unit) }

    /**
     * The transaction details screen for [state]: the top bar whose back runs [onBack], loading,
     * the network state [commonBase], and the transaction's rows (date, amount, card, location...).
     * A not-yet-handled error of the state shows as the error message with a retry button that
     * runs [onRetry].
     */
    @Composable
    @JvmStatic
    @JvmName("transactionDetails")
    fun c(onBack: () -> Unit, onRetry: () -> Unit, commonBase: CommonBase?, state: TransactionDetailsState) {
        val error = remember(state) { state.error?.getContentIfNotHandled() }
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = stringResource(R.string.transactions_transaction_details_transaction_details_action),
                navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24_px, onClick = onBack),
            ),
            isLoading = state.isLoading,
            commonBase = commonBase,
            onBack = onBack,
        ) { innerPadding ->
            if (error != null) {
                Column(modifier = Modifier.padding(innerPadding)) { a(R.string.global_error_generic, R.string.global_button_retry_cta, onRetry) }
            } else {
                Column(modifier = Modifier.padding(innerPadding)) {
                    b(state.transactionDetailsEntityList)
                }
            }
        }
    }

    /**
     * The full details' rows of the details screen, in their order, each drawn by its list item
     * (TransactionDetailsItemContentLambda: label, value, the card row's scheme icon).
     */
    @Composable
    @JvmStatic
    @JvmName("transactionList")
    fun b(rows: List<TransactionDetailsItem>) {
        LazyColumn {
            items(rows.size, contentType = TransactionDetailsItemsContentTypeLambda(TransactionDetailsItemsDefaultKey, rows)) { index ->
                TransactionDetailsItemContentLambda(rows).invoke(this, index, currentComposer, 0)
            }
        }
    }

    /** The form of [b] that takes the composer, as ListComposeLambda (kind 6) replays it. */
    @JvmStatic
    @JvmName("b")
    fun b(items: List<*>, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { b(items.filterIsInstance<TransactionDetailsItem>()) }

    /** The form of [c] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("c")
    @Suppress("UNCHECKED_CAST")
    fun c(onBack: Function0<*>, onRetry: Function0<*>, commonBase: CommonBase?, state: TransactionDetailsState, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { c(onBack as () -> Unit, onRetry as () -> Unit, commonBase, state) }
}
