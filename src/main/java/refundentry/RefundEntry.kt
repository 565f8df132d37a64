package refundentry

import androidx.compose.ui.text.AnnotatedString
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * What the refund form offers once the refund reasons have loaded: the transaction's [amount] (the
 * most that can be refunded) in [currencyType], that amount as shown ([amountText]), and the
 * reasons to choose from.
 */
data class RefundEntry(
    val amount: BigDecimal,
    val currencyType: CurrencyType,
    val amountText: AnnotatedString,
    val refundReasons: List<RefundReasonOption>,
) {
    /** The amount available to refund, as shown above the amount field. */
    val availableToRefund: AnnotatedString
        get() = amountText

    /** The reasons, as the reason picker lists them. */
    val refundItems: List<RefundReasonOption>
        get() = refundReasons
}
