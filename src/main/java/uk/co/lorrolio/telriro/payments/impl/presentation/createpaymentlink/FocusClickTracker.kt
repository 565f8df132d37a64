/*
 * Focus callback that reports a field tap to eventSink as an event name, a field key and the
 * field's value. The value comes from the state captured at construction, not from the latest
 * state.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import androidx.compose.ui.focus.FocusState

/**
 * Fires click-tracking events when the Order Reference (mode 0) or
 * Description (any other mode) field receives focus.
 */
class FocusClickTracker(
    private val eventSink: (String, String, String) -> Unit,
    private val currentState: CreatePaymentLinkState,
    private val mode: Int
) : (FocusState) -> Unit {

    override operator fun invoke(focusState: FocusState) {
        when (mode) {
            0 -> {
                // Losing focus sends nothing. For example, mode 0 gaining focus with
                // orderReference "A12" calls eventSink("clickedOrderReference", "orderReference",
                // "A12").
                if (focusState.hasFocus) {
                    val orderReference = currentState.orderReference
                    eventSink.invoke("clickedOrderReference", "orderReference", orderReference)
                }
            }
            else -> {
                if (focusState.hasFocus) {
                    val description = currentState.description
                    eventSink.invoke("clickedDescription", "description", description)
                }
            }
        }
    }
}
