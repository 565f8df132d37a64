/*
 * Renders one row of the paged list as a PaymentLinkListItem. The row is bound to an index at
 * construction and reads its item from the LazyPagingItems on each composition. Action taps are
 * passed straight to the item, while a row tap reports the whole PaymentLinkEntity.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.internal.mlkit_vision_barcode.w7_2
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentLinkAction
import app.payments.model.CollectionDateItem as UiPaymentsEntity
import app.payments.model.PaymentLinkEntity

internal class PaymentListItemContent(
    private val pagingItems: LazyPagingItems<UiPaymentsEntity>,
    private val index: Int,
    private val onActionClick: (PaymentLinkAction) -> Unit,
    private val onItemClick: (PaymentLinkEntity) -> Unit,
) {
    @Composable
    @Suppress("LongMethod")
    operator fun invoke(itemScope: LazyItemScope) {
        // Reading by index also tells Paging which position is shown, which can trigger loading
        // more pages. The cast throws if the slot is null or holds an item that is not a
        // PaymentLinkEntity.
        val paymentLink = pagingItems[index] as PaymentLinkEntity
        PaymentLinkListItem(
            paymentLink = paymentLink,
            // Only clickable when the payment link offers at least one action
            modifier = w7_2.a(
                Modifier.testTag("payment_list_item"),
                paymentLink.availableActions.isNotEmpty(),
            ) {
                // Captures the entity read in this composition, so the click reports that
                // instance.
                onItemClick(paymentLink)
            },
            onActionClick = onActionClick,
        )
    }
}
