/*
 * Toggles the pre-auth flag on each call: false becomes true, and a second call sets it back to
 * false.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

internal class PreAuthCheckChangedRef (val _this: CreatePaymentLinkViewModel): () -> Unit {

    override fun invoke() {
        _this.mutableState.value = _this.currentState().copy(
            hasCheckedPreAuth = !_this.currentState().hasCheckedPreAuth
        )
    }
}
