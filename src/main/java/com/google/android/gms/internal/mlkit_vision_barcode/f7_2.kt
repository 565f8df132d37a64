package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.DigitalReceipt
import app.model2.Primary
import app.model2.ReceiptItem
import app.model2.Secondary
import app.spending.ui.UiTransactionsPaymentsEntity
import com.ui.dojo.components.ButtonComponents
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.FragmentContent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection.SectionHeading

/**
 * R8-merged app composables of the transaction details (f7_2). Role f is the payment's action
 * buttons; the owners of the other roles (a, b, c, d, e, g, h) add theirs.
 */
object f7_2 {

    /**
     * The action buttons of the payment [entity], in its order: the primary one filled, the
     * secondary one outlined, the digital receipt as a text button, each enabled as the item says;
     * a click hands the item to [onButtonClick].
     */
    @Composable
    @JvmStatic
    fun f(entity: UiTransactionsPaymentsEntity, onButtonClick: (ReceiptItem) -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            entity.buttons.filterIsInstance<ReceiptItem>().forEach { item ->
                val modifier = Modifier.fillMaxWidth()
                when (item) {
                    is Primary -> ButtonComponents.Primary(item.getText(), modifier, item.isEnabled()) { onButtonClick(item) }
                    is Secondary -> ButtonComponents.Secondary(item.getText(), modifier, item.isEnabled()) { onButtonClick(item) }
                    is DigitalReceipt -> ButtonComponents.TextButton(item.getText(), modifier, item.isEnabled()) { onButtonClick(item) }
                    else -> ButtonComponents.Secondary(item.getText(), modifier, item.isEnabled()) { onButtonClick(item) }
                }
            }
        }
    }

    /**
     * Role g: the transaction details summary screen of [viewModel] (FragmentContent), back going to
     * [onBack], with the network state [commonBase].
     */
    @Composable
    @JvmStatic
    fun g(viewModel: TransactionDetailsSummaryViewModel, onBack: () -> Unit, commonBase: CommonBase?) =
        FragmentContent(viewModel, onBack, commonBase)

    /**
     * Role a: a section heading of the string [headingId] in its compiled form (the default kind of the
     * restart lambda AddressSelectionSectionComposable replays it). Only the address selection's
     * heading composable in the tree takes this shape, so the heading is drawn as that one.
     */
    @JvmStatic
    fun a(headingId: Int, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { SectionHeading(headingId) }
}
