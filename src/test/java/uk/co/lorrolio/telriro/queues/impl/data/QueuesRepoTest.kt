/*
 * Exercises the queues and bookings repositories against a seeded BackendStandIn server reached
 * through a real Apollo client. The tests cover three things: eligibility and the interest form, a
 * form submit whose reply cannot be parsed, and bank-account validation followed by a bookings
 * purchase. JUnit builds a new test instance for each test method, so each test gets its own
 * seeded Store, server and client. Assertions read the Store's collections directly to see what
 * the backend received. The customers repository shares the client, and the tests select a
 * business in it before submitting the form.
 */
package uk.co.lorrolio.telriro.queues.impl.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.constants.SuccessResult
import app.flags.CompanionHolder
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloParseException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.ui.dojo.components.forms.AnswerOption
import com.ui.dojo.components.forms.StepAnswerType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitAnswer

/**
 * J69 and J70: Queues & Bookings is offered to businesses of the UK market, and a registration of interest reaches the backend;
 * J71: the direct-debit account is checked against the business's accounts, and the bookings products are ordered for the location.
 */
@RunWith(RobolectricTestRunner::class)
class QueuesRepoTest {
    /**
     * Kept as a field so tests can read back the collections that requests wrote to.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val customersRepo = customersRepoOf(apolloClient, AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)))

    @After
    fun stop() {
        // Releases the per-test client and server so they do not outlive the test.
        apolloClient.close()
        backend.close()
    }

    @Test
    fun ukBusinessRegistersInterest() = runBlocking {
        val queues = QueuesRepo(apolloClient, customersRepo)
        // The eligibility call takes the customer id directly and runs before any business is
        // selected; in the seeded data cust-1 is eligible and cust-3 is not.
        assertTrue(queues.isEligable("cust-1"))
        assertFalse(queues.isEligable("cust-3"))

        // The getOrNull()!! fails the test with a NullPointerException if fetching the businesses
        // errors, and single fails unless exactly one business has the id; the empty lambda
        // ignores the selection callback.
        customersRepo.selectCustomer(customersRepo.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
        assertTrue(queues.submitForm("Sam", "Taylor", "sam@harbourcoffee.example", "07700900123", "Harbour Coffee Ltd", "BS1 4DJ") is SuccessResult)
        // Comparing the whole list proves that exactly one form was written, and that it was
        // written with the submitted email.
        assertEquals(listOf("sam@harbourcoffee.example"), store.collection("queueBookingForms").map { it["email"] })
    }

    /** J70: a registration whose reply fails to parse counts as sent (SubmitFormErrorMapper). */
    @Test
    fun unparsableReplyCountsAsSent() = runBlocking {
        // The only interceptor throws ApolloParseException without calling the chain, so every
        // operation on this client fails this way and never reaches the backend.
        val unparsable = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").addInterceptor(object : ApolloInterceptor {
            override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
                flow { throw ApolloParseException("unparsable reply") }
        }).build()
        customersRepo.selectCustomer(customersRepo.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
        // QueuesRepo is expected to turn the parse failure into SuccessResult, counting the form
        // as sent.
        val result = QueuesRepo(unparsable, customersRepo).submitForm("Sam", "Taylor", "sam@harbourcoffee.example", "07700900123", "Harbour Coffee Ltd", "BS1 4DJ")
        // stop() does not close this extra client, so it is closed here once the result is in.
        unparsable.close()
        // The result is used as the failure message, so a failing run shows which result came
        // back.
        assertTrue(result.toString(), result is SuccessResult)
    }

    @Test
    fun checkedAccountPaysForTheOrderedBookings() = runBlocking {
        val accounts = ValidateBankAccountRepoImpl(apolloClient, null)
        // Only the holder name differs between the two calls; the sort code is given with dashes
        // here, and wasMatched turns false once the name no longer matches.
        assertTrue(accounts.validateBankAccount("cust-1", "Harbour Coffee Ltd", "41235678", "20-15-34", "GB").getOrNull()!!.wasMatched)
        assertFalse(accounts.validateBankAccount("cust-1", "Someone Else", "41235678", "20-15-34", "GB").getOrNull()!!.wasMatched)

        // Answers keyed by flow step: deposits switched on and the direct-debit account, with the
        // sort code written without dashes.
        val answers = mapOf(
            RmsFlowKey.TakeDeposits to StepAnswerType.SingleOptionSelection(AnswerOption("yes", "Yes")),
            RmsFlowKey.DirectDebit to DirectDebitAnswer("Harbour Coffee Ltd", "41235678", "201534", true),
        )
        // A local function, so the same count can be taken again after the purchase.
        fun ordered() = store.collection("adoptions").count { it["customerId"] == "cust-1" && it["locationId"] == "loc-1" }
        // Sampled before the purchase, so the assertion checks the increase rather than a total
        // that depends on the seed.
        val before = ordered()
        assertTrue(BookingsPurchaseProductRepoImpl(apolloClient, CompanionHolder()).purchaseBookings(answers, "cust-1", "loc-1") is SuccessResult)
        // One purchase with these answers adds three adoption records for cust-1 at loc-1.
        assertEquals(before + 3, ordered())
    }
}
