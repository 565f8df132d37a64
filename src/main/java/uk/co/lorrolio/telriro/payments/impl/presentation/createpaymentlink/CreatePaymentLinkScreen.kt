@file:JvmName("CreatePaymentLinkScreenKt")

package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import java.math.BigDecimal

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
) = CreatePaymentLinkComposables2.AmountField(state, onAmountChange, track, Modifier.focusRequester(focusRequester))
