@file:JvmName("CreatePaymentLinkScreenKt")

package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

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

/**
 * The payment link's amount field as the merged restart lambda re-invokes it: the amount in the
 * link's currency with the range it must be in (or the bound it breaks), focused through
 * [focusRequester]; edits go to [onAmountChange] and focus to [track].
 */
@Composable
internal fun CreatePaymentLinkContent(
    state: CreatePaymentLinkState,
    onAmountChange: (BigDecimal?) -> Unit,
    focusRequester: FocusRequester,
    track: (String, String, String) -> Unit,
) {
    val symbol = state.currency?.symbol.orEmpty()
    val supportingText = when (state.validationError) {
        AmountValidationError.BELOW_MIN ->
            stringResource(R.string.create_payment_link_amount_below_min_error, symbol + state.minAmountFormatted)
        AmountValidationError.ABOVE_MAX ->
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
            .onFocusChanged(PaymentLinkInputHandler(track, 0, state.inputAmount))
            .testTag("create_payment_link_amount"),
        label = AnnotatedString(stringResource(R.string.create_payment_link_amount_label)),
        supportingText = AnnotatedString(supportingText),
        isError = state.validationError != null,
    )
}
