/*
 * Exercises PaymentsRepoImpl over Apollo against a seeded backend started for each test. One test
 * follows a created payment link through getPayments and getNumberOfPaymentLinks. Another creates
 * a virtual terminal payment, voids it, and checks that a second void fails. A third sets
 * repo.filter and checks what getPayments returns. Created payments are always found by id, so the
 * seeded payments do not change the outcome.
 */
package uk.co.lorrolio.telriro.payments.impl.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.constants.SuccessResult
import app.datetime.LocalDateTimes
import app.featureflags.FeatureFlags
import app.payments.model.PaymentLink
import app.payments.model.VirtualTerminal
import app.constants.ErrorResult
import app.datetime.DateRanges
import app.presets.AllDatesRange
import daterange.DateRange2
import paymentfilter.PaymentLinkStatusEntity
import paymentfilter.PaymentSourceEntity
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentsFilter
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.y_2
import config.AppConfig
import dateformat.DateFormatter
import kotlinx.coroutines.runBlocking
import model.FailedPayment
import model.PendingPayment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.mapper.TransactionMapper
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.payments.impl.data.interactor.ParamsInteractor
import uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.createPaymentLink
import java.lang.reflect.Proxy

/**
 * J56 and J58: payment links: one created through the repository is listed, open, in the location's currency, and counted;
 * J61 and J62: a virtual terminal payment is listed as one, and voided once.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val resources = ApplicationProvider.getApplicationContext<Context>().resources
    /**
     * The dynamic proxy answers every AppConfig call with true. Any method the mapper calls must
     * therefore return a Boolean, or the call fails on the cast.
     */
    private val allowAll = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, _, _ -> true } as AppConfig
    /**
     * ParamsInteractor gets four nulls, and y_2() is passed twice: once to the mapper and once to
     * the repository.
     */
    private val repo = PaymentsRepoImpl(
        apolloClient,
        TransactionMapper(DateFormatter(resources, LocalDateTimes), y_2(), allowAll, resources),
        ParamsInteractor(null, null, null, null),
        y_2(),
        FeatureFlags
    )

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun createdLinkIsListedAndCounted() = runBlocking {
        // The count is taken first so the final check is relative. For example, 3 links before one
        // create means 4 expected after.
        val before = repo.getNumberOfPaymentLinks("loc-1").getOrNull()!!
        // Casting to SuccessResult makes an ErrorResult fail with ClassCastException. The listed
        // amount later equals this 1250 as a BigDecimal, so no scaling happens between create and
        // list.
        val created = (repo.createPaymentLink(
            locationId = "loc-1",
            amount = 1250,
            orderReference = "ORDER-7",
            paymentDescription = "Two flat whites",
            isShipping = false,
            isPreAuth = false,
            isPayByLink = false
        ) as SuccessResult).data
        // The link's url ends with pay/ followed by its id; for example, id pi-1 gives a url
        // ending pay/pi-1.
        assertTrue(created.url.endsWith("pay/" + created.id))
        // The currency is not passed in; GBP comes from loc-1 as seeded.
        assertEquals(CurrencyType.GBP, created.currency)

        val page = (repo.getPayments("", "loc-1") as SuccessResult).data
        // single fails if the created id is absent from this page or listed twice.
        val first = page.payments.single { it.id == created.id }
        assertEquals(PendingPayment, first.status)
        assertTrue(first.source is PaymentLink)
        assertEquals("ORDER-7", first.reference)
        // compareTo ignores BigDecimal scale, so 1250 and 1250.00 both pass where equals would
        // not.
        assertEquals(0, first.amount.compareTo(java.math.BigDecimal("1250")))
        assertEquals(before + 1, repo.getNumberOfPaymentLinks("loc-1").getOrNull())
    }

    @Test
    fun virtualTerminalPaymentIsVoidedOnce() = runBlocking {
        // The created id is the key for both finding the listed payment and voiding it.
        val created = (repo.createVirtualTerminalPayment("loc-1", 4200, "TABLE-4", null, false, false, false) as SuccessResult).data
        // A local function, so each call fetches the list again and sees the status as it stands
        // after the void. Its runBlocking nests inside the test's own runBlocking.
        fun listed() = runBlocking { (repo.getPayments("", "loc-1") as SuccessResult).data.payments.single { it.id == created.id } }
        assertTrue(listed().source is VirtualTerminal)
        assertEquals(PendingPayment, listed().status)

        // The first void succeeds and turns the pending payment into FailedPayment.
        assertTrue(repo.voidVirtualTerminalPayment("loc-1", created.id) is SuccessResult)
        assertEquals(FailedPayment, listed().status)
        // Voiding the same payment again returns ErrorResult, so a void is not repeatable.
        assertTrue(repo.voidVirtualTerminalPayment("loc-1", created.id) is ErrorResult)
    }

    @Test
    fun appliedFilterReachesTheSearch() = runBlocking {
        val link = (repo.createPaymentLink("loc-1", 900, null, null, false, false, false) as SuccessResult).data
        val terminal = (repo.createVirtualTerminalPayment("loc-1", 700, null, null, false, false, false) as SuccessResult).data
        // All dates, status Unpaid and source VirtualTerminal. The repository holds this filter
        // and applies it to later getPayments calls with the same arguments used unfiltered above.
        repo.filter = PaymentsFilter(DateRange2(AllDatesRange, DateRanges()), listOf(PaymentLinkStatusEntity.Unpaid), listOf(PaymentSourceEntity.VirtualTerminal))
        val ids = (repo.getPayments("", "loc-1") as SuccessResult).data.payments.map { it.id }
        assertTrue(terminal.id in ids)
        // The link is not a virtual terminal payment, so the source condition leaves it out.
        assertTrue(link.id !in ids)
        // A second search with the same filter: every result, seeded ones included, must be a
        // pending virtual terminal payment.
        assertTrue((repo.getPayments("", "loc-1") as SuccessResult).data.payments.all { it.source is VirtualTerminal && it.status == PendingPayment })
    }
}
