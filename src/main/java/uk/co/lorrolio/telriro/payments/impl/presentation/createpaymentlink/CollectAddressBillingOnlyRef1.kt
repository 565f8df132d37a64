/*
 * Click handler that first sets the collection option to billing only, then reports that choice
 * through the input-field callback as the clicked address option.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

internal class CollectAddressBillingOnlyRef1 (val _set_onCollectionDetailsChanged: (CollectionOption) -> Unit, val _set_onInputFieldSelected: (String, String, String) -> Unit): () -> Unit {

    override fun invoke() {
        _set_onCollectionDetailsChanged.invoke(
            CollectionOption.BILLING
        )
        _set_onInputFieldSelected.invoke(
            "clickedAddressOption",
            "addressCollectionOption",
            "BILLING"
        )
    }
}
