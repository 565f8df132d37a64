/*
 * Exercises BusinessFundingRepositoryImpl and OfferInteractor against the seeded backend. The
 * selected customer, read by customersRepoOf from preferences, decides whose funding state is
 * fetched. The tests check that an ineligible business has no application. They also check that
 * offers are calculated for a chosen amount, that one is accepted and its contract document found,
 * and that cancelling leaves the business eligible. The offer test depends on call order:
 * fetchOffers fills cacheRepository with the lead before the offers are requested for an amount.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.datetime.LocalDateTimes
import app.format.DisplayFormatter
import app.lending.state.OfferAccepted
import app.lending.state.Eligible
import app.lending.state.EmptyApplicationStatus
import app.lending.state.FlexibleOffersProvided
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dispatchers.DispatcherProvider
import flexoffer.FlexOfferViewStateData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.fetchOffers
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.mapper.UpdateResultMapper
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J100 and J102-J107: the funding state decides the screen; an offer for a chosen amount is accepted, signed or cancelled. */
@RunWith(RobolectricTestRunner::class)
class BusinessFundingRepositoryImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    /**
     * Tests switch business by writing the selected-customer key into preferences, because the
     * customers repo here reads from those same preferences.
     */
    private val repository = BusinessFundingRepositoryImpl(
        apolloClient,
        DisplayFormatter(y_2(23), b_2(false), LocalDateTimes, UpdateResultMapper),
        customersRepoOf(apolloClient, preferences),
        FundingSession(),
        DispatcherProvider(),
        context,
    )
    private val offers = OfferInteractor(repository)

    /**
     * Runs before every test, so cust-1 is selected unless a test overrides it.
     */
    @Before
    fun selectBusiness() = preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun ineligibleBusinessHasNoApplication() = runBlocking {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-3")
        // For cust-3 the result is the EmptyApplicationStatus object itself, hence assertSame.
        assertSame(EmptyApplicationStatus, repository.fetchOffer(null, null).getOrNull())
    }

    @Test
    fun offerForAChosenAmountIsAcceptedAndSigned() = runBlocking {
        // first() takes only the first emission of the flow; if the state is of another type, the
        // cast throws and fails the test.
        val landing = offers.fetchOffers().first() as FlexibleOffersProvided
        assertEquals(10000.0, landing.amount, 0.0)
        // Fetching the offers caches the verification, and the lead id "lead-1" from it is used by
        // the later calls.
        assertEquals("lead-1", repository.cacheRepository.verification!!.leadId)

        // 500.0 yields no offers at all, so the emission is null.
        assertNull(offers.fetchOffers(500.0).first())
        // For 5000.0 there are three offers, each for exactly that amount.
        val calculated = offers.fetchOffers(5000.0).first()!!
        assertEquals(3, calculated.offers.size)
        assertTrue(calculated.offers.all { it.offerAmountDouble == 5000.0 })

        val offer = calculated.offers.first()
        // Accepting returns the FlexOfferAccepted object itself.
        assertSame(FlexOfferViewStateData.FlexOfferAccepted, repository.acceptOffer("lead-1", offer.id).getOrNull())
        // accepted; the agreement is then signed in the app (the lead is eligible for instant signing)
        assertTrue(repository.fetchOffer(null, null).getOrNull() is OfferAccepted)
        // Only the suffix is checked, since the host comes from backend.url().
        assertTrue(repository.getFundingDocument("lead-1").getOrNull()!!.endsWith("files/contracts/lead-1.pdf"))
    }

    @Test
    fun cancelledApplicationLeavesTheBusinessEligible() = runBlocking {
        // Cancelling returns ContractCancelled; each test has its own backend, so the cancellation
        // does not affect the other tests.
        assertSame(FlexOfferViewStateData.ContractCancelled, repository.cancelApplication("lead-1").getOrNull())
        assertTrue(repository.fetchOffer(null, null).getOrNull() is Eligible)
    }
}
