/*
 * Immutable snapshot of the virtual terminal creation screen: loading flag, validation and
 * one-shot error, currency and amount, text fields, collection option, pre-auth check and amount
 * limits, changed only through copy().
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import app.presets.OnceValue
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import java.math.BigDecimal

/**
 * currency and inputAmount are nullable, so they can be unset, while the text fields hold plain
 * strings.
 */
data class CreateVirtualTerminalState(
    val isLoading: Boolean,
    val validationError: VirtualTerminalAmountValidationError?,
    val enableButton: Boolean,
    val error: OnceValue<Throwable>?,
    val currency: CurrencyType?,
    val inputAmount: BigDecimal?,
    val description: String,
    val orderReference: String,
    val selectedCollectionOption: VirtualTerminalCollectionOption,
    val hasCheckedPreAuth: Boolean,
    val minAmountFormatted: String,
    val maxAmountFormatted: String,
    val maxAmountVal: BigDecimal,
)
