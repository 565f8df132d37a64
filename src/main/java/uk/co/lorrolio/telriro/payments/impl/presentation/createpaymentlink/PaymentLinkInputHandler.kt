package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import androidx.compose.ui.focus.FocusState
import java.math.BigDecimal

/**
 * Handles input events of the payment link form.
 * Handles three roles, selected by [mode]:
 * 0. Focus receiver for the amount field.
 * 1. Text change receiver for the order reference field.
 * 2. Checkbox state receiver for the collect-funds-later toggle.
 */
class PaymentLinkInputHandler : (Any?) -> Unit {

    /**
     * Fixed at construction; any mode other than 0 or 1 is handled as the checkbox role.
     */
    private val mode: Int
    private val first: Any?
    private val second: Any?

    // ── Role 2: collect-funds-later checkbox → toggle + track ───────────────
    constructor(
        toggleAction: () -> Unit,
        trackAction: (String, String, String) -> Unit
    ) {
        // The track action goes in [first], as in role 0, so both tracking roles read it from the
        // same slot.
        this.mode = 2
        this.first = trackAction
        this.second = toggleAction
    }

    // ── Role 0: [first] is the track action, [second] the input amount ──────
    // ── Role 1: [first] is the current state, [second] the update action ────
    constructor(first: Any?, mode: Int, second: Any?) {
        this.mode = mode
        this.first = first
        this.second = second
    }

    override operator fun invoke(arg: Any?) {
        when (this.mode) {

            0 -> {
                val focusState = arg as FocusState
                if (focusState.hasFocus) {
                    // A null amount is reported as "0", so the event always carries a value.
                    val rawAmount = (this.second as BigDecimal?)?.toString() ?: "0"
                    (this.first as (String, String, String) -> Unit)
                        .invoke("clickedAmount", "amount", rawAmount)
                }
            }

            1 -> {
                val newValue = arg as String
                val stateRef = this.first as CreatePaymentLinkState
                // Unchanged text or text over 60 characters is dropped whole rather than
                // truncated; a 61-character paste leaves the field as it was.
                if (stateRef.orderReference != newValue && newValue.length <= MAX_ORDER_REFERENCE_LENGTH) {
                    (this.second as (String) -> Unit).invoke(newValue)
                }
            }

            else -> {
                // The toggle runs before tracking, and the tracked value is the checked state
                // passed in, not one read back from state.
                val next = arg as Boolean
                (this.second as () -> Unit).invoke()
                (this.first as (String, String, String) -> Unit)
                    .invoke("clickedCollectFundsLater", "collectFundsLater", next.toString())
            }

        }
    }

    private companion object {
        const val MAX_ORDER_REFERENCE_LENGTH = 60
    }
}
