/*
 * Loads the details of tx-0013 at loc-1 from a local GraphQL backend, builds DccDetailsViewModel
 * from its currency-conversion block, and formats the first emitted state into English strings.
 * The merchant amount, the cardholder amount and both rate lines are checked.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.z_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.util.PaymentHelpers
import presentation.ui.text.LocalizedText
import presentation.ui.text.MultiLineText
import presentation.ui.text.ResArgsText
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionDetailsRepoImpl

/** J40: a currency-converted sale shows what the merchant received, what the cardholder paid and the rate with its markup. */
@RunWith(RobolectricTestRunner::class)
class DccDetailsViewModelTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    /**
     * Casts to ResArgsText, which throws ClassCastException for any other kind of text, and
     * formats its string resource with its arguments.
     */
    private fun LocalizedText.text() = (this as ResArgsText).let { context.getString(it.resId, *it.formatArgs.toTypedArray()) }

    @Test
    fun convertedSaleShowsBothAmountsAndTheRate() {
        // The !! throws if the backend returns no details for tx-0013.
        val details = runBlocking { TransactionDetailsRepoImpl(apolloClient, PaymentHelpers()).getTransactionDetailsSummaryEntity("tx-0013", "loc-1").getOrNull()!! }

        // Reads the flow's current value without collecting, so the state must already be built
        // when the constructor returns. details.dcc!! requires the sale to have a conversion
        // block.
        val shown = DccDetailsViewModel(details.dcc!!, z_2()).detailsFlow.value

        assertEquals("You received 3.50 in GBP", shown.merchantAmount.text())
        assertEquals("The cardholder paid \$4.09 in USD", shown.cardholderAmount.text())
        // Each line of the MultiLineText is formatted on its own, so both lines must be
        // ResArgsText.
        assertEquals(listOf("1 GBP = 1.17 USD", "Includes a 3.5% conversion markup"), (shown.rates as MultiLineText).lines.map { it.text() })
    }
}
