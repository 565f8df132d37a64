/*
 * Turns a focus change on one of two text fields into an onFieldClicked call with an event name, a
 * field key and the field's value; gaining focus reports, while losing focus reports nothing.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import androidx.compose.ui.focus.FocusState

// type 0 reports the order reference field, any other value the description field
internal class FocusChangeHandler(
    private val onFieldClicked: (String, String?, String?) -> Unit,
    private val viewState: CreateVirtualTerminalState,
    private val type: Int
) : (FocusState) -> Unit {
    /**
     * The reported value comes from the state object given at construction, not re-read from the
     * view model.
     */
    override fun invoke(focusState: FocusState) {
        when (type) {
            0 -> if (focusState.hasFocus) {
                onFieldClicked(
                    "clickedOrderReference",
                    "orderReference",
                    viewState.orderReference
                )
            }

            else -> if (focusState.hasFocus) {
                onFieldClicked(
                    "clickedDescription",
                    "description",
                    viewState.description
                )
            }
        }
    }
}
