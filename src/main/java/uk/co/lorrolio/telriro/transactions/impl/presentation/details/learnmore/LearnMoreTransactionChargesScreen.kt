package uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import com.ui.dojo.theme.DojoTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.text.DojoTextStyle
import kotlin.collections.o_2
import uk.co.lorrolio.telriro.R

/**
 * The "learn more" page of the transaction charges: a top bar whose back button posts the view
 * model's close request (the fragment then goes back), over what the charges on a sale are.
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
    ) { padding -> LearnMoreTransactionChargesBody(Modifier.padding(padding)) }
    }
}

/** What the charges on a sale are, then each line the charges screen lists, under its label (as the PCI learn-more draws its text). */
@Composable
private fun LearnMoreTransactionChargesBody(modifier: Modifier) {
    Column(modifier = modifier.verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)) {
        DojoComponents.HeightSpacer(24.dp)
        o_2.i(text = stringResource(R.string.transactions_charges_learn_more_body), style = DojoTextStyle.REGULAR)
        listOf(
            R.string.transactions_charges_breakdown_transaction_charge_label to R.string.transactions_charges_learn_more_transaction_charge,
            R.string.transactions_charges_breakdown_interchange_fee_label to R.string.transactions_charges_learn_more_interchange_fee,
            R.string.transactions_charges_breakdown_authorisation_fee_label to R.string.transactions_charges_learn_more_authorisation_fee,
            R.string.transactions_charges_breakdown_secure_fee_label to R.string.transactions_charges_learn_more_secure_fee,
            R.string.transactions_charges_breakdown_vat_label to R.string.transactions_charges_learn_more_vat,
        ).forEach { (label, description) ->
            DojoComponents.HeightSpacer(32.dp)
            o_2.g(text = stringResource(label))
            DojoComponents.HeightSpacer(16.dp)
            o_2.i(text = stringResource(description), style = DojoTextStyle.REGULAR)
        }
        DojoComponents.HeightSpacer(24.dp)
    }
}
