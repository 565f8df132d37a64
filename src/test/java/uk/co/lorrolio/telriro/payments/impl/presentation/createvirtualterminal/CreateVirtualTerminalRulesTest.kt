/*
 * Builds a CreateVirtualTerminalViewModel for loc-1 on StandInBase and waits for its payment
 * config. It then drives the view model through AmountChangedAction, PreAuthCheckChangedAction and
 * PayButtonAction as the screen would. One test feeds amounts just outside and at the edges of the
 * range, checking validationError, enableButton and that no payment gets stored. The other creates
 * a pre-authorised payment and finds it in backend.store by its payment intent id. Effects are
 * read straight from the backend's payments collection rather than through the repository.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import android.os.Looper
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.SavedStateHandle
import app.datetime.LocalDateTimes
import app.featureflags.FeatureFlags
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import dispatchers.DispatcherProvider
import graphqlsupport.GraphqlDataSource
import java.math.BigDecimal
import local.RemotePaymentAppConfigDao
import locationsdb.LocationsDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.mapper.TransactionMapper
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.payments.impl.data.interactor.ParamsInteractor
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl
import uk.co.lorrolio.telriro.payments.impl.data.repository.RemotePaymentAppConfigRepoImpl
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.GetLocationPaymentConfigInteractor
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.RemotePaymentAppConfigHolder
import virtualterminal.GetVirtualTerminalInteractor

/**
 * J61's rules on the virtual terminal's view model: the amount must lie within the location's range
 * (from its loaded payment config) before Take payment starts anything, and collecting the funds
 * later reaches the created payment.
 */
@RunWith(RobolectricTestRunner::class)
class CreateVirtualTerminalRulesTest : StandInBase() {
    /**
     * PayButtonAction needs a FocusManager; this one does nothing, and moveFocus reports that
     * focus did not move.
     */
    private val noFocus = object : FocusManager {
        override fun clearFocus(force: Boolean) = Unit
        override fun moveFocus(focusDirection: FocusDirection) = false
    }

    /**
     * Counts stored payments whose source is virtual-terminal, compared before and after a
     * rejected tap to show nothing was created.
     */
    private fun virtualTerminalPayments() = backend.store.collection("payments").count { it["source"] == "virtual-terminal" }

    /** The view model of loc-1's virtual terminal, once its payment config (currency, range) has loaded. */
    private fun loadedViewModel(): CreateVirtualTerminalViewModel {
        // Each call selects cust-1 and builds a fresh view model, so the two tests share no state
        // through it.
        select("cust-1")
        val payments = PaymentsRepoImpl(
            apolloClient,
            TransactionMapper(DateFormatter(context.resources, LocalDateTimes), y_2(), config.manager, context.resources),
            ParamsInteractor(null, null, null, null),
            y_2(),
            FeatureFlags,
        )
        val viewModel = CreateVirtualTerminalViewModel(
            DispatcherProvider(),
            GetVirtualTerminalInteractor(payments),
            GetLocationPaymentConfigInteractor(
                LocationsRepoImpl(customers, SelectableLocationsListGatewayImpl(apolloClient, C_2()), GraphqlDataSource(), LocationsDao()),
                RemotePaymentAppConfigHolder(RemotePaymentAppConfigRepoImpl(apolloClient, RemotePaymentAppConfigDao(60_000))),
            ),
            b_2(0),
            CreateVirtualTerminalArguments(),
            RudderAnalyticsClient(context, "key"),
            SavedStateHandle(mapOf("location_id_payment_link" to "loc-1")),
        )
        // Returns only once the config has put a currency in the state; the range fields are read
        // from that state.
        awaitOnMain { viewModel.state.value?.currency }
        return viewModel
    }

    @Test
    fun anAmountOutsideTheRangeStartsNoPayment() {
        val viewModel = loadedViewModel()
        // The top of the range is read from the loaded state, so the test follows whatever range
        // loc-1 is configured with.
        val max = viewModel.currentState.maxAmountVal
        // A positive maximum also shows the range really arrived from the config.
        assertTrue(max > BigDecimal.ZERO)
        val before = virtualTerminalPayments()

        // 0.009 is below 0.01, which is accepted further down, so the lower bound lies between
        // them.
        AmountChangedAction(viewModel)(BigDecimal("0.009"))
        assertEquals(VirtualTerminalAmountValidationError.BELOW_MIN, viewModel.currentState.validationError)
        assertFalse(viewModel.currentState.enableButton)
        // One cent over the top; for example, a maximum of 500 gives 500.01.
        AmountChangedAction(viewModel)(max.add(BigDecimal("0.01")))
        assertEquals(VirtualTerminalAmountValidationError.ABOVE_MAX, viewModel.currentState.validationError)
        assertFalse(viewModel.currentState.enableButton)
        // Pressed while the amount is above the maximum, so the view model must start nothing.
        PayButtonAction(noFocus, viewModel, "Take payment")()
        // Ten rounds of draining the main looper, each followed by a 20 ms sleep, give any wrongly
        // started work about 200 ms to show up before the checks.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(viewModel.currentState.isLoading)
        // The unchanged count shows no payment reached the backend, not only that the view model
        // stopped loading.
        assertEquals(before, virtualTerminalPayments())

        // Both bounds belong to the range.
        AmountChangedAction(viewModel)(max)
        // Exactly the maximum is accepted and enables the button, so the upper bound is inclusive.
        assertNull(viewModel.currentState.validationError)
        assertTrue(viewModel.currentState.enableButton)
        // 0.01 is accepted as well, so the lower bound admits one cent.
        AmountChangedAction(viewModel)(BigDecimal("0.01"))
        assertNull(viewModel.currentState.validationError)
    }

    @Test
    fun collectingTheFundsLaterReachesTheCreatedPayment() {
        val viewModel = loadedViewModel()
        // 20.00 here is stored as 2000 below, so the amount reaches the backend multiplied by 100.
        AmountChangedAction(viewModel)(BigDecimal("20.00"))
        // Invoked once with no argument, it turns pre-auth on, which is why the stored payment has
        // preAuth true.
        PreAuthCheckChangedAction(viewModel)()
        PayButtonAction(noFocus, viewModel, "Take payment")()

        // The created payment is announced as NavigateToVTPayment in eventLog; its paymentIntentId
        // is what ties it to the stored record.
        val created = awaitOnMain { viewModel.eventLog.value as? NavigateToVTPayment }
        // single fails if no stored payment, or more than one, has that intent id.
        val payment = backend.store.collection("payments").single { it["paymentIntentId"] == created.paymentIntentId }
        // The amount is read as any Number and turned to Long, so it matches 2000L whether stored
        // as Int, Long or Double.
        assertEquals(listOf("virtual-terminal", 2000L, true), listOf(payment["source"], (payment["amount"] as Number).toLong(), payment["preAuth"]))
    }
}
