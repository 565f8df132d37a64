package uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore

import com.ui.dojo.theme.DojoTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R

/**
 * The "learn more" page of the transaction charges: a top bar whose back button posts the view
 * model's close request (the fragment then goes back).
 */
@Composable
fun LearnMoreTransactionChargesScreen(viewModel: LearnMoreTransactionChargesViewModel) {
    // The fragment draws this screen in a bare ComposeView: the screen brings the app's theme.
    DojoTheme {
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.transactions_transaction_details_total_charges_learn_more),
            navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24_px, onClick = { viewModel.closeEvent.postValue(Unit) }),
        ),
    ) { }
    }
}
