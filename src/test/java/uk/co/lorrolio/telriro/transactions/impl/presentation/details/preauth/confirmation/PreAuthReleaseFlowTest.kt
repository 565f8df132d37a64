/*
 * Navigates the home graph to transaction details with recording navigators, then calls the
 * release route helper, which lands on the pre-auth confirmation destination.
 * PreAuthConfirmationFragment is rebuilt on the arguments of that back stack entry and its
 * properties are read back. Those exact values then drive PreAuthConfirmationViewModel against the
 * backend, so a key mismatch between route and screen shows up as a wrong option, amount or
 * status. The store and the graph are checked in turn.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

import android.app.Application
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.PreAuthReleaseConfirmView
import app.interop.CompatibilityAdapter
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.mlkit_vision_barcode.H0_2
import com.google.mlkit.common.sdkinternal.b_2
import dispatchers.DispatcherProvider
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.mapper.PaymentStatusMapper
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.d
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption
import uk.co.lorrolio.telriro.transactions.impl.data.repository.PreAuthRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.TransactionDetailsEventsWrapper

/**
 * J44: releasing a card pre-authorisation from its transaction details. The details' release route
 * (H0_2.d) opens the confirmation screen of the graph with the transaction's arguments, which the
 * screen reads back (PreAuthArgumentProvider); confirming them releases the pre-auth at the backend,
 * and the result leads on to the result screen (action_confirmPreAuthFragment_to_resultFragment).
 */
@RunWith(RobolectricTestRunner::class)
class PreAuthReleaseFlowTest {
    /**
     * The store is kept so the transaction's pre-auth status can be read after the release.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun releaseFromTheDetailsReleasesThePreAuthAndOpensTheResult() {
        val navController = NavHostController(ApplicationProvider.getApplicationContext<Application>()).apply {
            // Both navigator types the graph uses are replaced with recorders, so navigate only
            // updates the back stack.
            navigatorProvider.addNavigator("fragment", OpenedScreens("fragment"))
            navigatorProvider.addNavigator("dialog", OpenedScreens("dialog"))
            setGraph(R.navigation.navigation_home)
            navigate(R.id.navigation_transactions)
            navigate(R.id.action_transactionsFragment_to_transactionDetailsSummaryFragment)
        }
        // These values must come back out of the fragment below. Here 12.50 GBP must appear as
        // "£12.50" in the lock.
        H0_2.d(navController, "tx-0042", BigDecimal("12.50"), "loc-1", CurrencyType.GBP, PreAuthOption.RELEASE)
        // The entry after the route holds the destination and the arguments it was given.
        val confirm = navController.currentBackStackEntry!!
        assertEquals(R.id.confirmPreAuthFragment, confirm.destination.id)

        // The fragment is never attached. Setting its arguments is enough for its argument-reading
        // properties.
        val fragment = PreAuthConfirmationFragment().apply { arguments = confirm.arguments }
        // Invoked on the fragment, the provider must yield the release confirmation view event,
        // which ties it to the RELEASE option passed above.
        assertEquals(PreAuthReleaseConfirmView.instance, PreAuthArgumentProvider(fragment, 6)())
        // The view model as the app's DI builds it (SwitchingProvider 97), started as the confirm button does.
        val repository = TransactionsRepoImpl(
            PreAuthRepoImpl(apolloClient, PaymentStatusMapper()), apolloClient, CompatibilityAdapter(5), PaymentStatusMapper()
        )
        val viewModel = PreAuthConfirmationViewModel(b_2(false), TransactionDetailsEventsWrapper(repository), DispatcherProvider())
        // The option comes from the fragment, so it is the one the route put in the bundle.
        viewModel.preAuthOption = fragment.preAuthOption
        // Note the order: location id comes before transaction id.
        viewModel.startPreAuthRequest(fragment.locationId, fragment.transactionId, fragment.amount, fragment.currency)

        // awaitOnMain waits for the lock value, a status paired with a formatted amount.
        val (status, amount) = awaitOnMain { viewModel.lock.value }
        assertEquals(PaymentStatusEntity.ApprovedEntity to "£12.50", status to amount)
        // single fails unless exactly one stored transaction has id tx-0042.
        val transaction = store.collection("transactions").single { it["transactionId"] == "tx-0042" }
        // The release is recorded as preAuthStatus inside displayStatus.
        assertEquals("Released", (transaction["displayStatus"] as Map<*, *>)["preAuthStatus"])

        // The confirmation's result action must lead to the pre-auth result screen.
        navController.navigate(R.id.action_confirmPreAuthFragment_to_resultFragment)
        assertEquals(R.id.preAuthResultFragment, navController.currentDestination!!.id)
    }

    /** Screens are only recorded as opened: the test checks where the navigation leads. */
    private class OpenedScreens(private val name: String) : Navigator<NavDestination>() {
        /**
         * Only createDestination is overridden, so navigation uses Navigator's defaults and
         * records back stack entries without showing anything.
         */
        override fun createDestination() = NavDestination(name)
    }
}
