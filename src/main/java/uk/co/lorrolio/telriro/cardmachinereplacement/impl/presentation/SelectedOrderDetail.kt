/*
 * Pairs an order address with a contact; confirmReplacement submits only when both are present.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import app.checkout.items.AddressItem as Address
import app.checkout.items.ContactItemEntity as Contact

data class SelectedOrderDetail(
    val address: Address?,
    val contact: Contact?
)
