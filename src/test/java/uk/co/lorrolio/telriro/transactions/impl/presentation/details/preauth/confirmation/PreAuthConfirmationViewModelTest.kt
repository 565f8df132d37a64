/*
 * Builds PreAuthConfirmationViewModel on the real transactions repository against a seeded
 * backend, using the option for collecting a payment link. It starts a £50.00 collection for
 * payment intent pi-0003 at loc-1, then checks both the view model's published lock value and the
 * payment record left in the store.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

import app.interop.CompatibilityAdapter
import com.apollographql.apollo3.ApolloClient
import com.google.mlkit.common.sdkinternal.b_2
import dispatchers.DispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.mapper.PaymentStatusMapper
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption
import uk.co.lorrolio.telriro.transactions.impl.data.repository.PreAuthRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.TransactionDetailsEventsWrapper
import java.math.BigDecimal

/** J43: confirming a partial collection of a payment link's pre-authorisation collects the amount the merchant entered. */
@RunWith(RobolectricTestRunner::class)
class PreAuthConfirmationViewModelTest {
    /**
     * The store is kept so the payment record can be read back after the request.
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
    fun partialCollectionOfAPaymentLinkCollectsTheEnteredAmount() {
        // The repository is built from PreAuthRepoImpl and the same Apollo client, as the view
        // model's events wrapper expects.
        val repository = TransactionsRepoImpl(
            PreAuthRepoImpl(apolloClient, PaymentStatusMapper()), apolloClient, CompatibilityAdapter(5), PaymentStatusMapper()
        )
        val viewModel = PreAuthConfirmationViewModel(b_2(false), TransactionDetailsEventsWrapper(repository), DispatcherProvider())
        // The option is set before the request starts, as the release flow also does.
        viewModel.preAuthOption = PreAuthOption.COLLECT_PAYMENT_LINK

        // Argument order is location id, payment intent id, amount, currency.
        viewModel.startPreAuthRequest("loc-1", "pi-0003", BigDecimal("50.00"), CurrencyType.GBP)

        // lock pairs the payment status with the amount formatted in the currency: 50.00 GBP gives
        // "£50.00".
        assertEquals(PaymentStatusEntity.ApprovedEntity to "£50.00", awaitOnMain { viewModel.lock.value })
        // single fails unless exactly one stored payment has this intent id.
        val payment = store.collection("payments").single { it["paymentIntentId"] == "pi-0003" }
        // The stored amount is in minor units, so £50.00 is 5000. toLong() compares it the same
        // way whether the store holds an Int or a Long.
        assertEquals(listOf<Any>("Paid", 5000L), listOf(payment["status"]!!, (payment["amount"] as Number).toLong()))
    }
}
