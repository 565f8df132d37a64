/*
 * Shows a confirmation page for a payment entry: a message and an amount at the top, then Cancel
 * and Confirm buttons below. PaymentConfirmationScreen observes the state LiveData, builds the
 * toolbar title and passes the state and view model to PaymentConfirmationContent. Each stage
 * draws nothing while its input is missing. Cancel, Confirm and the back arrow all call the view
 * model.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.SecondaryNavTopBarParams
import com.ui.dojo.components.contentColor
import typography.toTitleStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase

@Composable
internal fun PaymentConfirmationContent(
    state: PaymentConfirmationState,
    viewModel: PaymentConfirmationViewModel,
) {
    // Without an entry the function returns before composing anything, so neither the texts nor
    // the buttons appear.
    val entry = state.confirmationEntry ?: return
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // toConfirmationEntry is called here for the message and again below for the amount; both
        // texts are centred even though the column aligns to the start.
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 80.dp, end = 16.dp)
                .align(Alignment.CenterHorizontally),
            text = entry.toConfirmationEntry().paymentTransactionMessage,
            style = d4_2.b().heading.toTitleStyle(),
            color = y_2.b(contentColor(), m_2.f(d4_2.a())),
        )
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .align(Alignment.CenterHorizontally),
            text = entry.toConfirmationEntry().amount,
            style = d4_2.b().body,
            color = y_2.b(contentColor(), m_2.f(d4_2.a())),
        )
        // Pushes the action buttons to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))
        // Both buttons take weight 1f, so they split the row equally; with 16dp outer and 13dp
        // inner padding each, the gap between them is 26dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // remember(viewModel) keeps one click lambda per view model, so recomposition does not
            // give the button a new onClick each time.
            ButtonComponents.OutlinedButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 32.dp, end = 13.dp, bottom = 32.dp),
                text = g5_2.h(
                    currentComposer,
                    R.string.transactions_refund_transaction_cancel_action,
                ),
                onClick = remember(viewModel) { { viewModel.onCancelClicked() } },
            )

            // onConfirmClicked picks a refund or reversal event from the entry's type and emits
            // nothing for a null entry.
            ButtonComponents.FilledButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 13.dp, top = 32.dp, end = 16.dp, bottom = 32.dp),
                text = g5_2.h(
                    currentComposer,
                    R.string.transactions_refund_transaction_confirm_action,
                ),
                onClick = remember(viewModel) { { viewModel.onConfirmClicked() } },
            )
        }
    }
}

@Composable
fun PaymentConfirmationScreen(
    stateLiveData: LiveData<PaymentConfirmationState>,
    base: CommonBase?,
    callback: PaymentConfirmationViewModel,
) {
    // observeAsState without an initial value yields null until the LiveData first emits, and
    // nothing is drawn until then, top bar included.
    val state = stateLiveData.observeAsState().value ?: return
    // With no entry the title becomes an empty string, and the content below then renders nothing.
    val title = state.confirmationEntry?.toConfirmationEntry()?.paymentToolbarText.orEmpty()
    // The bound reference is remembered per callback, so the back icon keeps a stable handler.
    val onBackClick = remember(callback) { callback::onBackClicked }
    x6_2.a(
        topBarParams = SecondaryNavTopBarParams(
            title = title,
            navigationIcon = AppBarIcon(
                R.drawable.ic_left_arrow_24,
                false,
                onBackClick,
                "appbar_back_button",
                "",
            ),
        ),
        base = base,
        content = { PaymentConfirmationContent(state, callback) },
    )
}
