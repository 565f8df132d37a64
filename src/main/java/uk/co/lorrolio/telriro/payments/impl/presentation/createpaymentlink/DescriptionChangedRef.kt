/*
 * Stores the edited description text in a copy of the current view state and leaves every other
 * field unchanged.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

internal class DescriptionChangedRef (val _this: CreatePaymentLinkViewModel): (String) -> Unit {

    override fun invoke(p0: String) {
        _this.mutableState.value = _this.currentState().copy(
            description = p0
        )
    }
}
