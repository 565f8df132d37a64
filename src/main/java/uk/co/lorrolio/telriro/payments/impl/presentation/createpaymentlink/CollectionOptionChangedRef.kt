/*
 * Stores the chosen collection option in a copy of the current view state and leaves every other
 * field unchanged.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

internal class CollectionOptionChangedRef (val _this: CreatePaymentLinkViewModel): (CollectionOption) -> Unit {

    override fun invoke(p0: CollectionOption) {
        _this.mutableState.value = _this.currentState().copy(
            selectedCollectionOption = p0
        )
    }
}
