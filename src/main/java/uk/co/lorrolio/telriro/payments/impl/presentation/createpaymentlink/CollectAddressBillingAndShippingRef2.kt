/*
 * Click handler that sets the collection option to billing and shipping first, then reports the
 * same choice through the input-field callback as the clicked address option.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

internal class CollectAddressBillingAndShippingRef2 (val _set_onCollectionDetailsChanged: (CollectionOption) -> Unit, val _set_onInputFieldSelected: (String, String, String) -> Unit): () -> Unit {

    override fun invoke() {
        _set_onCollectionDetailsChanged.invoke(
            CollectionOption.BILLING_AND_SHIPPING
        )
        _set_onInputFieldSelected.invoke(
            "clickedAddressOption",
            "addressCollectionOption",
            "BILLING_AND_SHIPPING"
        )
    }
}
