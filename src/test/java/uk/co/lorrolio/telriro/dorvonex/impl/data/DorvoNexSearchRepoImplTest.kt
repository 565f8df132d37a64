/*
 * Wires the filter stack that the card machine list uses, then runs DorvoNexSearchRepoImpl twice
 * for cust-1's locations: once with the filter values as they start, and once after one status
 * value is applied. ObserveFilterInteractor reads field definitions from
 * FilterFieldsRepositoryImpl under the card_machine key and chosen values from
 * FilterValuesRepositoryImpl. DorvoNexSearchRepoImpl counts applied filters through
 * FilterCountInteractor over that same interactor. Each search takes a one-off snapshot of the
 * values, so the values are read again after the change.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data

import app.card2.DorvoNexMapper
import app.constants.SuccessResult
import app.device.FlagProvider
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.common.collect.ImmutableMap
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.dorvonex.impl.data.factory.DorvoNexFilterFactory
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ApplyFieldSelectedValueInteractorImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor

/**
 * J81: choosing "pending activation" in the card machine filter (DorvoNexFilterFactory) searches the owner's locations for
 * machines in that status only, and counts one filter; with no filter applied the search sorts by the sort the filter
 * preselects (importance descending).
 */
@RunWith(RobolectricTestRunner::class)
class DorvoNexSearchRepoImplTest : StandInBase() {
    @Test
    fun statusFilterNarrowsTheSearch() = runBlocking {
        select("cust-1")
        // The same draft repository goes to both the values repository and the filter interactor,
        // so both work on one set of drafts.
        val drafts = FilterValuesDraftRepositoryImpl()
        val values = FilterValuesRepositoryImpl(C_2(), drafts)
        val filters = ObserveFilterInteractor(
            FilterFieldsRepositoryImpl(
                ImmutableMap.of("card_machine", DorvoNexFilterFactory(context.resources, LocationFilterFieldFactory(context.resources, config.locations))),
                C_2(),
                E1_2(),
            ),
            values,
            drafts,
            E_2(C_2(13), 24),
            DispatcherProvider(),
        )
        val search = DorvoNexSearchRepoImpl(apolloClient, FilterCountInteractor(filters), DorvoNexMapper(), FlagProvider(9), context.resources)

        // The search is scoped to every location of the selected business.
        val locationIds = config.locations.getLocations().getOrNull()!!.map { it.id }.toSet()
        // orEmpty covers a null value set before anything is chosen. The cast to SuccessResult
        // throws if the search emits any other result.
        val unfiltered = (search.observeAllPriveDex(locationIds, values.observeValues("card_machine").first().orEmpty()).first() as SuccessResult).data
        // No sort chosen: the filter's preselected importance descending, online machines first, each by name A to Z.
        assertEquals(listOf("Counter", "Terrace", "Till", "Old counter", "Spare"), unfiltered.priveDex.map { it.dorvoNexName })
        // Sets the status field of the card_machine filter to PENDINGACTIVATION, replacing the
        // preselected state read above.
        ApplyFieldSelectedValueInteractorImpl(filters, values).applySelectedValue("card_machine", "status", "PENDINGACTIVATION")
        val found = (search.observeAllPriveDex(locationIds, values.observeValues("card_machine").first()).first() as SuccessResult).data

        // Only the one seeded machine in that status remains, and the count shows exactly one
        // applied filter.
        assertEquals(listOf("Spare"), found.priveDex.map { it.dorvoNexName })
        assertEquals(1, found.filterCount)
    }
}
