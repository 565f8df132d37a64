/*
 * Function object that passes each order detail item straight to the wrapped delegate, with no
 * filtering or extra work.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

import app.checkout.items.PackageItem as UiOrderDetailItemEntity

class ForwardingCallback(
    private val delegate: (UiOrderDetailItemEntity) -> Unit,
) : (UiOrderDetailItemEntity) -> Unit {
    override operator fun invoke(item: UiOrderDetailItemEntity) {
        delegate.invoke(item)
    }
}
