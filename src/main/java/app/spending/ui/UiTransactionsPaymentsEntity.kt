/*
 * Immutable display data for one transaction or payment. It combines formatted texts, resource
 * ids, button visibility flags and raw amounts, and its generated equals, hashCode and copy cover
 * every constructor field.
 */
package app.spending.ui

import androidx.compose.ui.text.AnnotatedString as g
import com.google.android.gms.internal.mlkit_vision_barcode.x5_2
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * Only remainingBalanceText has a default, so callers must supply every other field. The
 * BigDecimal amount and remainingBalanceBigDecimal are kept alongside the styled amountFormatted
 * text.
 */
data class UiTransactionsPaymentsEntity(
    val amountFormatted: g,
    val amount: BigDecimal,
    val transactionTypeText: String?,
    val paymentMethodText: String?,
    val cardIcon: Int?,
    val cardDetailsText: String?,
    val resultChipText: String?,
    val resultChipResId: Pair<*, *>,
    val amountColorResId: Int,
    val typeColourResId: Int,
    val showRefundBtn: Boolean,
    val showReversalBtn: Boolean,
    val showPreAuthButtons: Boolean,
    val remainingBalanceText: String? = null,
    val buttons: List<*>,
    val refundBannerText: String?,
    val preAuthDateLabel: String?,
    val preAuthDateColour: Int,
    val expireDate: String?,
    val lastUpdateDateTime: String?,
    val preAuthStatus: UiPreAuthStatus?,
    val remainingBalanceBigDecimal: BigDecimal,
    val currency: CurrencyType,
    val outcome: x5_2,
    val isFaceToFace: Boolean
)
