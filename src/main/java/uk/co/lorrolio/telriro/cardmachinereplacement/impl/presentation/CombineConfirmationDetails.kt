package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import app.checkout.items.AddressItem
import kotlin.Pair
import kotlin.Triple
import uk.co.lorrolio.telriro.coreentity.DojoResult
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.DorvoNexProductEntity
import model.ContactEntity

/**
 * Used as the combine transform, so anything thrown here ends that flow and reaches its catch.
 */
internal fun combineConfirmationDetails(
    productAndQuantityResult: Pair<DojoResult<DorvoNexProductEntity>, Int>,
    contactResult: DojoResult<ContactEntity>,
    address: AddressItem,
): Triple<Pair<DorvoNexProductEntity, Int>, ContactEntity, AddressItem> {
    // A null from getOrNull is treated as an Error result, and its error is rethrown.
    val product = productAndQuantityResult.first.getOrNull()
        ?: throw (productAndQuantityResult.first as DojoResult.Error<DorvoNexProductEntity>).error
    val quantity = productAndQuantityResult.second
    val contact = contactResult.getOrNull()
        ?: throw (contactResult as DojoResult.Error<ContactEntity>).error
    // The quantity and address pass through unchanged.
    return Triple(Pair(product, quantity), contact, address)
}
