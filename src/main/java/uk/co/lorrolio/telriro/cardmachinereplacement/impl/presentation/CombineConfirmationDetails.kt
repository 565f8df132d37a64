/*
 * Merges a product-and-quantity result, a contact result and an address into one triple,
 * unwrapping each result or rethrowing the error it carries, so any failure surfaces as an
 * exception.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import app.checkout.items.AddressItem
import kotlin.Pair
import kotlin.Triple
import app.constants.ConstantsHolder as DojoResult
import app.constants.ErrorResult
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import model.DorvoNexProductEntity
import model.ContactEntity

internal fun combineConfirmationDetails(
    productAndQuantityResult: Pair<DojoResult<DorvoNexProductEntity>, Int>,
    contactResult: DojoResult<ContactEntity>,
    address: AddressItem,
): Triple<Pair<DorvoNexProductEntity, Int>, ContactEntity, AddressItem> {
    // A null from getOrNull is taken to mean an ErrorResult; any other result type makes this cast
    // throw ClassCastException.
    val product = productAndQuantityResult.first.getOrNull()
        ?: throw (productAndQuantityResult.first as ErrorResult).error
    val quantity = productAndQuantityResult.second
    val contact = contactResult.getOrNull()
        ?: throw (contactResult as ErrorResult).error
    return Triple(Pair(product, quantity), contact, address)
}
