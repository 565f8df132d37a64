/*
 * Wires the payments filter as the app does. PaymentsFilterFactory builds the fields,
 * FilterFieldsRepositoryImpl exposes them under the key PaymentsFilter, FilterValuesRepositoryImpl
 * holds the chosen values, and PaymentsFilterInteractor turns them into a search. The test creates
 * one link and one virtual terminal payment, then sets the status and source values to the option
 * ids whose names match the unpaid and virtual terminal strings. It reads them back through store,
 * parseFilters and buildQuery before calling getPayments. The same key PaymentsFilter must be used
 * in the factory map, the values flow and observe.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.filters

import app.constants.SuccessResult
import app.datetime.LocalDateTimes
import app.featureflags.FeatureFlags
import app.form.field.CommonFieldValue
import app.payments.model.VirtualTerminal
import app.ui.labels.LabelMapper
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.common.collect.ImmutableMap
import com.google.mlkit.common.sdkinternal.b_2
import config.AppConfig
import dateformat.DateFormatter
import dates.DateRangeProvider
import dispatchers.DispatcherProvider
import filter.config.SimpleFilterConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import locationlist.LocationListHolder
import model.PendingPayment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.mapper.TransactionMapper
import rangefilter.RangeFilterBuilder
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor
import uk.co.lorrolio.telriro.payments.impl.data.interactor.ParamsInteractor
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl
import uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.createPaymentLink
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.mapper.PaymentsFilterMapper
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.buildQuery
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.observe
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.parseFilters
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.store

/** J57: the status and source the merchant picks in the payments filter narrow the payments search to them. */
@RunWith(RobolectricTestRunner::class)
class PaymentsFilterFactoryTest : StandInBase() {
    private val resources = context.resources
    /**
     * The proxy answers every AppConfig call with true, so only Boolean-returning methods may be
     * called on it.
     */
    private val allowAll = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, _, _ -> true } as AppConfig
    /**
     * The same repository is handed to the location field, the mapper and the interactor, so the
     * search runs where the payments were created.
     */
    private val payments = PaymentsRepoImpl(
        apolloClient, TransactionMapper(DateFormatter(resources, LocalDateTimes), y_2(), allowAll, resources), ParamsInteractor(null, null, null, null), y_2(), FeatureFlags,
    )

    @Test
    fun pickedStatusAndSourceNarrowTheSearch() = runBlocking {
        select("cust-1")
        // One payment of each source, so the filter has something to keep and something to drop.
        val link = (payments.createPaymentLink("loc-1", 900, null, null, false, false, false) as SuccessResult).data
        val terminal = (payments.createVirtualTerminalPayment("loc-1", 700, null, null, false, false, false) as SuccessResult).data
        // the filter as GenerateDeeplinkInteractor and ApplicationComponent join it (the date ranges: binding 60)
        val factory = PaymentsFilterFactory(
            DateRangeFilterFactory(resources, LocalDateTimes),
            LabelMapper(resources),
            RangeFilterBuilder(resources),
            LocationFieldFactory(resources, config.locations, LocationListHolder(null, RangeFilterBuilder(resources), b_2(10)), payments),
        )
        // One drafts instance is shared by the values repository and ObserveFilterInteractor, so
        // both work on the same drafts.
        val drafts = FilterValuesDraftRepositoryImpl()
        val values = FilterValuesRepositoryImpl(C_2(), drafts)
        // FilterCountInteractor reaches the factory only through the PaymentsFilter key in this
        // map.
        val counts = FilterCountInteractor(ObserveFilterInteractor(
            FilterFieldsRepositoryImpl(ImmutableMap.of("PaymentsFilter", factory), C_2(), E1_2()), values, drafts, E_2(C_2(13), 24), DispatcherProvider(),
        ))
        // values is passed here too, so the interactor reads the same flow the test writes below.
        val filter = PaymentsFilterInteractor(PaymentsFilterMapper(DateRangeProvider(), counts, config.locations, payments, LocalDateTimes), values, payments)

        // the merchant picks "unpaid" and "virtual terminal" among the options the factory offers, and applies them
        val fields = factory.createFilterFields().filterIsInstance<SimpleFilterConfig>().associateBy { it.id }
        // Options are picked by their displayed names from resources, as the factory chooses their
        // ids. single fails if a name appears twice or not at all.
        val unpaid = fields.getValue("status").options.single { it.name == resources.getString(uk.co.lorrolio.telriro.R.string.global_payment_status_unpaid) }
        val terminals = fields.getValue("source").options.single { it.name == resources.getString(uk.co.lorrolio.telriro.R.string.global_payment_source_virtual_terminal) }
        // Writing the flow's value stands for the applied filter: each CommonFieldValue pairs a
        // field id with the set of chosen option ids.
        values.getOrCreateFlow("PaymentsFilter").value = setOf(CommonFieldValue("status", setOf(unpaid.id)), CommonFieldValue("source", setOf(terminals.id)))

        // as the payments list reads them before each search
        val query = filter.buildQuery("loc-1", filter.parseFilters(filter.store.observe("PaymentsFilter").first()))
        // getPayments gets the location from buildQuery, the same first and second arguments as an
        // unfiltered search.
        val found = (payments.getPayments("", query) as SuccessResult).data.payments
        assertTrue(found.any { it.id == terminal.id })
        assertTrue(found.none { it.id == link.id })
        // Every hit is a pending virtual terminal payment, so both picked conditions reach the
        // search.
        assertTrue(found.all { it.source is VirtualTerminal && it.status == PendingPayment })
        // The query is plain loc-1, so the narrowing above comes from state set while parsing or
        // building, not from the query text.
        assertEquals("loc-1", query)
    }
}
