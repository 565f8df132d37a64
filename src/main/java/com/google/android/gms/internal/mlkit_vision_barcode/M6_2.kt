package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.internal.mlkit_vision_common.k_2
import java.math.BigDecimal
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalState
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.VirtualTerminalAmountValidationError

/**
 * R8-merged app composables (upper-case M6_2; m6_2 is another class). Role f is the virtual
 * terminal's amount field; the owners of the other roles (c, d, e, g) add theirs.
 */
object M6_2 {

    /**
     * The virtual terminal's amount field, as the payment link's: the amount of [state] with the
     * allowed range (or the bound it breaks) below, focus through [focusRequester], edits to
     * [onAmountChange]; gaining focus reports the click to [onFieldClicked] as the other fields do.
     */
    @Composable
    @JvmStatic
    fun f(
        state: CreateVirtualTerminalState,
        onAmountChange: (BigDecimal?) -> Unit,
        focusRequester: FocusRequester,
        onFieldClicked: (String, String?, String?) -> Unit,
    ) {
        val symbol = state.currency?.symbol.orEmpty()
        val supportingText = when (state.validationError) {
            VirtualTerminalAmountValidationError.BELOW_MIN ->
                stringResource(R.string.create_payment_link_amount_below_min_error, symbol + state.minAmountFormatted)
            VirtualTerminalAmountValidationError.ABOVE_MAX ->
                stringResource(R.string.create_payment_link_amount_above_max_error, symbol + state.maxAmountFormatted)
            null -> stringResource(
                R.string.create_payment_link_amount_range,
                symbol + state.minAmountFormatted,
                symbol + state.maxAmountFormatted,
            )
        }
        k_2.b(
            value = state.inputAmount ?: BigDecimal.ZERO,
            onValueChange = { onAmountChange(it) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { focus ->
                    if (focus.hasFocus) onFieldClicked("clickedAmount", "amount", state.inputAmount?.toPlainString())
                }
                .testTag("create_virtual_terminal_amount"),
            label = AnnotatedString(stringResource(R.string.create_payment_link_amount_label)),
            supportingText = AnnotatedString(supportingText),
            isError = state.validationError != null,
        )
    }
}
