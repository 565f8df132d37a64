package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import com.ui.dojo.theme.DojoTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import app.compose.screens.ScreenContent
import app.model2.UiTransactionChargesGroup
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

/**
 * The transaction charges screen: the top bar with its back button ([onBack]), loading and error of
 * the charges state, and the charges content (ScreenContent's charges form) whose learn-more link
 * calls [onLearnMore]. Nothing is drawn until the state has a value.
 */
@Composable
internal fun TransactionChargesScreen(
    stateLiveData: LiveData<UiTransactionChargesGroup>,
    networkState: NetworkStateLiveData,
    onLearnMore: () -> Unit,
    onBack: () -> Unit,
) {
    val state = stateLiveData.observeAsState().value ?: return
    val network = networkState.observeAsState().value
    // The fragment draws this screen in a bare ComposeView: the screen brings the app's theme.
    DojoTheme {
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.transactions_transaction_details_transaction_charges_action),
            navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24_px, onClick = onBack),
        ),
        isLoading = state.isLoading,
        commonBase = network,
        error = state.error?.getContentIfNotHandled(),
    ) {
        ScreenContent(state, 9, onLearnMore)()
    }
    }
}
