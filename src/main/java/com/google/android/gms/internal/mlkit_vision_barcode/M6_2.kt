package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.AmountValidationError
import uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.CreatePaymentLinkComposables2
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalState
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.VirtualTerminalAmountValidationError

/**
 * R8-merged app composables (upper-case M6_2; m6_2 is another class). Roles a and f are the
 * virtual terminal's amount field; the owners of the other roles (c, d, e, g) add theirs.
 */
object M6_2 {

    /**
     * The virtual terminal's amount field in its compiled form: the payment link's
     * (CreatePaymentLinkComposables2.AmountField), with the bound [validationError] names.
     */
    @Composable
    @JvmStatic
    fun a(
        amount: BigDecimal?,
        onChange: (BigDecimal?) -> Unit,
        track: (String, String, String) -> Unit,
        validationError: VirtualTerminalAmountValidationError?,
        minAmountFormatted: String,
        maxAmountFormatted: String,
        currency: CurrencyType? = null,
    ) = CreatePaymentLinkComposables2.AmountField(
        amount, onChange, track, validationError?.let { AmountValidationError.valueOf(it.name) },
        minAmountFormatted, maxAmountFormatted, currency,
    )

    /**
     * The virtual terminal's amount field over [state], focused through [focusRequester]; edits
     * go to [onAmountChange], gaining focus to [onFieldClicked] as the other fields do.
     */
    @Composable
    @JvmStatic
    fun f(
        state: CreateVirtualTerminalState,
        onAmountChange: (BigDecimal?) -> Unit,
        focusRequester: FocusRequester,
        onFieldClicked: (String, String?, String?) -> Unit,
    ) {
        Box(Modifier.fillMaxWidth().focusRequester(focusRequester)) {
            a(
                state.inputAmount, onAmountChange, onFieldClicked, state.validationError,
                state.minAmountFormatted, state.maxAmountFormatted, state.currency,
            )
        }
    }
}
