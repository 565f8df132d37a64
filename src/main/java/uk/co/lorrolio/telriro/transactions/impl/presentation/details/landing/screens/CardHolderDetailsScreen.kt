/*
 * Draws the cardholder details screen. The entry composable observes the view model's live state
 * and passes it, with the network state and the back callback, to a content composable. That
 * composable puts the top bar, loading and error handling around a lazy list of label/value rows.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import app.details.state.CardHolderDetailsState
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.CardHolderListItem
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.CardholderDetailsViewModel

/** The cardholder details screen of [viewModel]'s state; [onBack] leaves it. */
@Composable
internal fun CardHolderDetailsScreen(viewModel: CardholderDetailsViewModel, networkState: CommonBase?, onBack: () -> Unit) {
    // Returns before composing anything while the live data has no value yet, so the content
    // composable never gets a null state.
    val state = viewModel.stateLiveData.observeAsState().value ?: return
    CardHolderDetailsContent(onBack, networkState, state)
}

/**
 * The top bar with its back button, loading and error of [state], and one label/value row per
 * cardholder detail (a row without a value is left out).
 */
@Composable
internal fun CardHolderDetailsContent(onBack: () -> Unit, networkState: CommonBase?, state: CardHolderDetailsState) {
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.transactions_transaction_details_cardholder_details_action),
            navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24_px, onClick = onBack),
        ),
        isLoading = state.isLoading,
        commonBase = networkState,
        error = state.error?.getContentIfNotHandled(),
    ) {
        val items = state.cardHolderDetailsEntityList
        LazyColumn {
            // Gives every row the same content type, so the lazy list can reuse a row's
            // composition for any other row.
            items(items.size, contentType = { "cardholder_item" }) { index ->
                val item = items[index]
                // A detail with a null value still counts in items.size and takes an index, but
                // composes nothing.
                item.value?.let { CardHolderListItem(value = it, label = item.label) }
            }
        }
    }
}
