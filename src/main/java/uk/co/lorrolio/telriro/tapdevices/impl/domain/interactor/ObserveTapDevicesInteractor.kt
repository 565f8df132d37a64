/*
 * Streams tap device search results for the stored "tap_device" filters. Each filter emission goes
 * through filterMapper. When no location is chosen, the filter gets every selectable location, and
 * it is then searched for the selected customer with the current filter count. flatMapLatest
 * cancels the running search whenever the filters change, so the collector only sees results for
 * the latest filter.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.domain.interactor

import app.jalsaren.JalsaRenFilter
import com.google.android.gms.measurement.internal.C_2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.tapdevices.impl.data.JalsaRenSearchRepoImpl

class ObserveTapDevicesInteractor(
    private val filterRepository: FilterValuesRepositoryImpl,
    private val filterMapper: C_2,
    private val customersRepo: CustomersRepoImpl,
    private val filterFieldsInteractor: FilterCountInteractor,
    private val jalsaRenSearchRepo: JalsaRenSearchRepoImpl,
    private val locationsInteractor: GetSelectableLocationsInteractor,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeTapDevices() = filterRepository
        .getFilters("tap_device")
        .map { filterMapper.g(it) }
        .flatMapLatest { filter ->
            // If there is no location filter applied we have to apply our own location filter
            val modifiedFilter = when (filter.locationIds) {
                null -> {
                    // If the lookup fails, this set is empty, so the search then has no locations.
                    val allLocationIds = fetchAllLocationsId()
                    JalsaRenFilter(allLocationIds, filter.statuses)
                }
                else -> filter
            }

            // The customer id and the count are read again on every filter emission.
            val selectedCustomerId = customersRepo.getSelectedCustomerId()
            val filterCount = filterFieldsInteractor.count("tap_device")

            jalsaRenSearchRepo.search(selectedCustomerId, modifiedFilter, filterCount)
        }

    /**
     * Whenever getOrNull gives null, the set is empty; duplicate ids collapse into one.
     */
    private suspend fun fetchAllLocationsId(): Set<String> =
        locationsInteractor.getLocations().getOrNull()?.map { it.id }?.toSet().orEmpty()

    /** The tap device search of the applied filters, as the list screen collects it. */
    operator fun invoke() = observeTapDevices()
}
