/*
 * Opens the card machine picker of a filter and checks what its first top toggle does to the
 * options shown. It selects cust-1, refreshes app config, builds the card machine field over
 * DorvoNexGatewayImpl, and wraps that one field in FilterScreens under the id
 * "TransactionsFilter". With the toggle checked, "Old counter" is missing from the visible titles.
 * After onToggleChanged, and once the toggle reads unchecked, "Old counter" is listed. Each read
 * goes through awaitOnMain, so the checks see loaded state rather than a state still being built.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import cardmachinemapping.DorvoNexResponseMapper
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.E_2
import di.Dependencies
import dispatchers.DispatcherProvider
import filter.config.FilterConfig
import filter.config.SuspendAction
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.domain.interactor.privedex.GetSelectablePriveDexInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl
import uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain.PriveDexFieldFactory

/** J32/J140: the transactions filter's card machine picker, its "only active" switch on, leaves out the machines not active; off, it lists them. */
@RunWith(RobolectricTestRunner::class)
class CardMachineOnlyActiveTest : StandInBase() {
    @Test
    fun onlyActiveSwitchHidesMachinesNotActive() = runBlocking {
        // The business is selected before the config refresh, so the refresh and everything built
        // after it run with cust-1 selected.
        select("cust-1")
        RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
        // The card machine repository as binding 35 builds it; the card machine field as the filter bindings build it.
        val dorvoNex = DorvoNexGatewayImpl(
            h(apolloClient, C_2(E_2(23)), B_2(23)),
            Dependencies(DorvoNexResponseMapper(), apolloClient, OkHttpClient.Builder(), config.manager),
            customers,
        )
        // The factory is invoked later as machines(), and its result may be null, which is why it
        // is wrapped in listOfNotNull.
        val machines = PriveDexFieldFactory(context.resources, GetSelectablePriveDexInteractor(dorvoNex), D_2(9))
        // The filter's only field is the card machine field; if the factory gives null, the filter
        // has no fields and openPicker below finds no "card_machines" row.
        val screens = FilterScreens("TransactionsFilter", object : SuspendAction<List<FilterConfig>> {
            override suspend fun createFilterFields(): List<FilterConfig> = listOfNotNull(machines())
        })
        // The picker comes from tapping the "card_machines" row, so its field id is the one the
        // filter navigates to.
        val picker = screens.openPicker(screens.openFilter(), "card_machines")
        // The takeIf gives null until the visible titles include "Counter", so a list that has not
        // loaded yet is never mistaken for one that omits "Old counter".
        fun shown() = awaitOnMain { picker.pickerState.value.options?.filter { it.isVisible }?.map { it.title }?.takeIf { "Counter" in it } }

        // Gives null until the picker has at least one top toggle; the test uses only the first.
        val toggle = awaitOnMain { picker.pickerState.value.topToggles.firstOrNull() }
        // The toggle starts checked, so the first listing is the filtered one.
        assertEquals(true, toggle.isChecked)
        assertEquals(false, shown().contains("Old counter"))

        picker.onToggleChanged(toggle)
        // Waits for the toggle to read unchecked, so the second listing follows the change instead
        // of racing it.
        awaitOnMain { picker.pickerState.value.topToggles.firstOrNull()?.takeIf { !it.isChecked } }
        // The same titles, with the toggle off, now include the machine that was hidden.
        assertEquals(true, shown().contains("Old counter"))
    }
}
