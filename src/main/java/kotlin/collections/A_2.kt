/*
 * Builds the card machine order screen for the case of no payment options by passing a top bar, a
 * bottom button, a back handler and padded content to x6_2.a. It holds no state, so every action
 * goes out through its two callbacks.
 */
package kotlin.collections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R

/** App composables under this merged name (card machine ordering). */
object A_2 {

    /**
     * The no-payment-options screen of the card machine order and replacement flows: a back arrow
     * ([onBackClick]), the message, and a button ([onAction]) back to the card machines.
     */
    @Composable
    @JvmStatic
    fun a(onBackClick: () -> Any?, onAction: () -> Any?) {
        // The arrow icon and onBack both call onBackClick, so a back press and a tap on the arrow
        // act alike. The return values of both callbacks are dropped.
        x6_2.a(
            topBar = SecondaryNavTopBar(navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24_px, true, { onBackClick() })),
            bottomButton = BottomButton(stringResource(R.string.card_machines_order_no_payment_options_action), { onAction() }),
            onBack = { onBackClick() },
        ) { padding ->
            Column(modifier = Modifier.padding(padding).fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp)) {
                // The padding handed to the content is applied first and the 16 dp side and 24 dp
                // vertical inset after it, so the two add together around the title and body.
                Text(
                    text = stringResource(R.string.card_machines_order_no_payment_options_title),
                    style = MaterialTheme.typography.headlineSmall,
                )
                // The body sits 8 dp below the title in the smaller bodyMedium style.
                Text(
                    text = stringResource(R.string.card_machines_order_no_payment_options_body),
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
