/*
 * Pairs a location ID with a contact ID, location first, contact second.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.dropoff

class ContactIdPairCombiner {
    suspend operator fun invoke(locationId: String, contactId: String): Pair<String, String> {
        return Pair(locationId, contactId)
    }
}
