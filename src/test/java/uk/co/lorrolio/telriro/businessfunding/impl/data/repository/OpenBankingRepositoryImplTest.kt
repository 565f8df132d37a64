/*
 * Walks OpenBankingRepositoryImpl through one verification against the seeded backend. It first
 * gives every institution a logo URL in the store, then lists the banks and picks one by name.
 * Starting consent yields an authorisation URL, and the shared accounts are listed next. Finally
 * one account is verified, and the resulting record is read straight from the store.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.compat.bridge.TaggedWrapper
import app.mapper.PaymentMapper
import app.preferences.AppPreferences
import app.ui.labels.LabelMapper
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.mlkit_common.o_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.core.common.signedInCredentials
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J104: the merchant picks a bank, gives consent there, and one of the shared accounts is verified. */
@RunWith(RobolectricTestRunner::class)
class OpenBankingRepositoryImplTest {
    /**
     * The store is kept as a field, so the test can edit the seed and inspect records through the
     * same object the backend serves.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun accountAtChosenBankIsVerified() = runBlocking {
        // Selects cust-1, whose accounts and verification record are the ones checked below.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // The app reads every bank's logoUrl as a non-null string; the seed leaves them null.
        store.collection("institutions").forEach { group ->
            group["logoUrl"] = backend.url() + "logos/${group["id"]}.png"
            // The cast to a generic List is unchecked, hence the Suppress. Nested institutions are
            // edited in place, so the backend serves the new logo URLs.
            @Suppress("UNCHECKED_CAST")
            (group["institutions"] as List<MutableMap<String, Any?>>).forEach { it["logoUrl"] = backend.url() + "logos/${it["id"]}.png" }
        }
        // As ApplicationComponent.provideBusinessFundingGateway builds it.
        val repository = OpenBankingRepositoryImpl(
            apolloClient,
            UserInteractorImpl(signedInCredentials(context, backend.url()), GraphQLContactGatewayImpl(apolloClient, null)),
            TaggedWrapper(context, 16),
            LabelMapper(PaymentMapper(6), context.resources),
            o_2(6),
            customersRepoOf(apolloClient, preferences),
            context.resources,
        )

        // requireNotNull carries the result's toString() as its message, so a failure shows what
        // came back.
        val banks = repository.getBanks().let { requireNotNull(it.getOrNull()) { it.toString() } }
        // Banks are flattened from their groups; single() fails if there is no bank with that
        // name, or more than one.
        val albion = banks.flatMap { it.subBanks }.single { it.bankName == "Albion Bank plc" }

        val authorisationUrl = repository.initiate(albion.bankId).let { requireNotNull(it.getOrNull()) { it.toString() } }
        // The URL itself is the assertion message; it must point at the backend's authorise path
        // for bank-albion.
        assertTrue(authorisationUrl, authorisationUrl.startsWith(backend.url() + "bank/authorise?institution=bank-albion"))

        val accounts = repository.getBankAccounts().let { requireNotNull(it.getOrNull()) { it.toString() } }
        // Comparing lists checks the order of the accounts as well as the ids.
        assertEquals(listOf("ba-1", "ba-2"), accounts.map { it.accountId })

        // Only a non-null result is required here; the effect is checked in the store.
        repository.requestAccountVerification("ba-1").let { requireNotNull(it.getOrNull()) { it.toString() } }
        // single() requires exactly one verification record for cust-1.
        val record = store.collection("accountVerifications").single { it["customerId"] == "cust-1" }
        assertEquals("ba-1", record["selectedAccountId"])
        assertEquals("TransactionsRetrieved", record["accountVerificationStatus"])
    }
}
