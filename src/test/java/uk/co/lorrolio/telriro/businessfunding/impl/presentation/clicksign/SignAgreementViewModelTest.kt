package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.datetime.LocalDateTimes
import app.format.DisplayFormatter
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dispatchers.DispatcherProvider
import download.DelegatingWrapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.BusinessFundingRepositoryImpl
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.fetchOffers
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OtpRoute
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.mapper.UpdateResultMapper
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J106: signing the agreement of an accepted offer signs the contract at the backend and moves on to the one-time code. */
@RunWith(RobolectricTestRunner::class)
class SignAgreementViewModelTest {
    /**
     * Read back at the end to check the contract status for cust-1.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    /**
     * The DelegatingWrapper given to the view model wraps this same session, so the accept below
     * and the signing share its state.
     */
    private val session = FundingSession()
    private val repository = BusinessFundingRepositoryImpl(
        apolloClient,
        DisplayFormatter(y_2(23), b_2(false), LocalDateTimes, UpdateResultMapper),
        customersRepoOf(apolloClient, preferences),
        session,
        DispatcherProvider(),
        context,
    )

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun signingMovesOnToTheCode() {
        // Written before any repository call, because the repository resolves the customer through
        // these preferences.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // an offer for a chosen amount, accepted (J102, J103)
        runBlocking {
            // The no-argument fetch runs first, and only then the fetch for 5000.0 whose first
            // offer is accepted for lead-1. The accept therefore follows both fetches, as it does
            // in the app.
            val offers = OfferInteractor(repository)
            offers.fetchOffers().first()
            repository.acceptOffer("lead-1", offers.fetchOffers(5000.0).first()!!.offers.first().id)
        }
        // as SwitchingProvider's branch 120 builds it
        val viewModel = SignAgreementViewModel(
            OfferInteractor(repository), OfferInteractor(repository), OfferInteractor(repository), OfferInteractor(repository),
            RudderAnalyticsClient(context, "key"),
            DelegatingWrapper(session),
        )

        // Signs the agreement for the lead the offer was accepted on.
        viewModel.onSignAgreementClick("lead-1")

        // The awaited single event must be the identical OtpRoute instance.
        assertSame(OtpRoute, awaitOnMain { viewModel.singleEvent.value })
        // Loading must already be off by the time the event arrives.
        assertFalse(viewModel.stateFlow.value.isLoading)
        // ContractSigned on the row shows the backend recorded the signature for cust-1.
        assertEquals("ContractSigned", store.find("fundingStates", "customerId", "cust-1")["status"])
    }
}
