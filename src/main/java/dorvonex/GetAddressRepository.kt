package dorvonex

import app.checkout.items.AddressItem
import app.checkout.items.ContactItemEntity
import app.checkout.items.DeliveryAddressItem
import app.checkout.items.TradingAddressItem
import app.location.LocationItemEntity
import kotlinx.coroutines.flow.first
import model.ContactEntity
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.ApolloRepoImpl
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.wrapper2.TaggedWrapper
import ui.labels.LocalizedLabels

/**
 * The delivery details of a card machine order: the addresses a location can take deliveries at,
 * and the contacts of a location, over the order flow's Apollo repository. Contacts are kept per
 * location in [cache] until it is invalidated.
 */
class GetAddressRepository(
    private val apolloRepo: ApolloRepoImpl,
    private val labels: LocalizedLabels,
) {
    val cache = ContactsCache()

    /** The location's trading address, then its delivery address when it has one of its own. */
    fun getDeliveryAddresses(location: LocationItemEntity?): List<AddressItem> {
        location ?: return emptyList()
        val trading = TradingAddressItem(id = location.tradingAddress.id, title = location.tradingAddress.address)
        val delivery = location.deliveryAddress
            ?.takeIf { it.id != location.tradingAddress.id }
            ?.address
            ?.let { DeliveryAddressItem(location.deliveryAddress.id, null, it, false) }
        return listOfNotNull(trading, delivery)
    }

    /** The contacts of [locationId] that can take a delivery; a failed request throws its error. */
    suspend fun getContactsByLocation(locationId: String): List<ContactItemEntity> {
        cache.store[locationId]?.let { return it }
        val contacts = when (val result = apolloRepo.getContacts(locationId).first()) {
            is SuccessResult -> map(result.data)
            is ErrorResult -> throw result.error
        }
        cache.store.put(locationId, contacts)
        return contacts
    }

    /** The contacts that can take a delivery (those with a phone number), as list items. */
    fun map(contacts: List<ContactEntity>): List<ContactItemEntity> = TaggedWrapper(labels, 0).mapContacts(contacts)

    /** Contacts fetched per location. */
    class ContactsCache {
        val store = Store()
    }

    class Store {
        private val entries = LinkedHashMap<String, List<ContactItemEntity>>()

        operator fun get(locationId: String): List<ContactItemEntity>? = synchronized(entries) { entries[locationId] }

        fun put(locationId: String, contacts: List<ContactItemEntity>) {
            synchronized(entries) { entries[locationId] = contacts }
        }

        /** Drops the stored contacts from the [index]th location on, so they are fetched again. */
        fun invalidate(index: Int) {
            synchronized(entries) {
                entries.keys.drop(index).forEach { entries.remove(it) }
            }
        }
    }
}
