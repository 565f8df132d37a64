/*
 * Checks that the location picker for pay by bank lists only a location whose pay by bank is
 * enabled, and that picking it sends a navigation event. The seeded data is changed first, turning
 * payByBank on for loc-2, and then a customer is selected. Only then are the payments repository
 * and the view model built. downloadLocations loads the list into uiState, and
 * handlePaymentLinkNavigation then emits into navigationEvent.
 */
package uk.co.lorrolio.telriro.locations.selection.viewmodel

import app.datetime.LocalDateTimes
import app.featureflags.FeatureFlags
import app.location5.FeatureFlags as LocationFlags
import app.paymentlink.OpenPayByBankAction
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.measurement.internal.y_2
import dateformat.DateFormatter
import dispatchers.DispatcherProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.mapper.TransactionMapper
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.locations.LocationStateHolder
import uk.co.lorrolio.telriro.payments.impl.data.interactor.ParamsInteractor
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.PaymentRepoHolder

/** J66: choosing where to take a pay-by-bank payment lists only the locations with pay by bank, and picking one opens its pay-by-bank link. */
@RunWith(RobolectricTestRunner::class)
class LocationSelectionViewModelTest : StandInBase() {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun payByBankOpensForALocationThatTakesIt() {
        // store.find returns the stored map itself, so the edit on the next line changes what the
        // backend will serve.
        val clifton = store.find("locations", "locationId", "loc-2")
        ((clifton["remotePaymentAppConfig"] as MutableMap<String, Any?>)["payByBank"] as MutableMap<String, Any?>)["enabled"] = true
        select("cust-1")
        val payments = PaymentsRepoImpl(
            apolloClient,
            TransactionMapper(DateFormatter(context.resources, LocalDateTimes), y_2(), config.manager, context.resources),
            ParamsInteractor(null, null, null, null),
            y_2(),
            FeatureFlags,
        )
        val viewModel = LocationSelectionViewModel(
            config.locations, PaymentRepoHolder(payments), LocationStateHolder(), DispatcherProvider(), LocationFlags(), RudderAnalyticsClient(context, "key"),
        )
        // This is set before downloadLocations, so the load runs with it on; with it on, only
        // loc-2 is expected in the list.
        viewModel.isTertiaryFilter = true

        viewModel.downloadLocations(true)
        // takeIf returns null until the state is LOADED, so awaitOnMain keeps waiting through any
        // loading state.
        val shown = awaitOnMain { viewModel.uiState.value.takeIf { it.state == LocationSelectionState.UiState.LOADED } }
        assertEquals(listOf("loc-2"), shown.list.map { it.id })

        // The picked location id goes in, and the action expected out carries that same id.
        viewModel.handlePaymentLinkNavigation("loc-2")
        assertEquals(OpenPayByBankAction("loc-2"), awaitOnMain { viewModel.navigationEvent.value })
    }
}
