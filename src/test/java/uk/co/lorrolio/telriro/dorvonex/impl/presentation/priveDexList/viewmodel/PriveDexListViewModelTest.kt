/*
 * Builds a PriveDexListViewModel from its real collaborators, using the GraphQL client,
 * preferences and app config that the base class provides, and then waits for the view model's
 * first state that is no longer loading. The builder selects customer cust-1 and starts the app
 * config refresh before it wires up the filter, search and tracking objects. The first test checks
 * the machine names in their exact order while the orders flag keeps its default value. The second
 * test turns the flag on and makes the counter throw, then checks that the failure lands in
 * state.error instead of escaping as an uncaught exception.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.viewmodel

import app.card2.DorvoNexMapper
import app.contentcard.ContentCardFactory
import app.device.FlagProvider
import app.featureflags.FeatureFlags
import com.altalix.analytics.RudderAnalyticsClient
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.common.collect.ImmutableMap
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import dispatchers.DispatcherProvider
import uk.co.lorrolio.telriro.featureflags.FeatureFlag
import java.io.IOException
import factories.ViewModelFactories
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.braze.impl.BrazeRepository
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl
import uk.co.lorrolio.telriro.braze.impl.BrazeWrapper
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ActiveOrdersAndReturnsCounter
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexNameEventRepo
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexSearchRepoImpl
import uk.co.lorrolio.telriro.dorvonex.impl.data.factory.DorvoNexFilterFactory
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.ObservePriveDexInteractor
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor

/**
 * J80: an owner opening the card machine list sees the machines of all their locations, working ones first and each
 * group by name as the list sorts it with no sort option chosen (importance descending, the one the filter preselects: A to Z).
 */
@RunWith(RobolectricTestRunner::class)
class PriveDexListViewModelTest : StandInBase() {
    /**
     * Each test instance gets its own client, so a value that one test puts in LOCAL_FLAGS is read
     * only until closeFlags clears it.
     */
    private val flags = LDClient.init(
        context,
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()

    @After
    fun closeFlags() {
        // Without this clear, the flag set by failingOrdersCountShowsTheError would stay set for
        // later tests that run in the same process.
        LDClient.LOCAL_FLAGS.clear()
        flags.close()
    }

    /**
     * The function suspends because the customer selection and the config refresh run first. The
     * counter is passed in so each test chooses whether the count answers or fails.
     */
    private suspend fun listViewModel(count: ActiveOrdersAndReturnsCounter): PriveDexListViewModel {
        // The customer is selected before any repository or the view model is built.
        select("cust-1")
        RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
        // The same drafts instance goes into both values and filters, so both of them work on one
        // set of draft filter values.
        val drafts = FilterValuesDraftRepositoryImpl()
        val values = FilterValuesRepositoryImpl(C_2(), drafts)
        // The filter fields are keyed by card_machine and built from the app's resources and
        // config.locations.
        val filters = ObserveFilterInteractor(
            FilterFieldsRepositoryImpl(
                ImmutableMap.of("card_machine", DorvoNexFilterFactory(context.resources, LocationFilterFieldFactory(context.resources, config.locations))),
                C_2(),
                E1_2(),
            ),
            values,
            drafts,
            E_2(C_2(13), 24),
            DispatcherProvider(),
        )
        // The search repository counts filters through filters, which share their values with
        // filterHolder below.
        val search = DorvoNexSearchRepoImpl(apolloClient, FilterCountInteractor(filters), DorvoNexMapper(), FlagProvider(9), context.resources)
        // filterHolder goes to both the interactor and the view model factory, so both of them use
        // one filter state.
        val filterHolder = h(values, null)
        val users = UserInteractorImpl(
            SecureCredentialsManager(context, AuthenticationAPIClient(Auth0("client", "127.0.0.1")), SharedPreferencesStorage(context)),
            GraphQLContactGatewayImpl(apolloClient, null),
        )
        // Tracking reuses the same apolloClient, preferences and customers, along with the users
        // object built just above.
        val braze = BrazeTrackingImpl(DispatcherProvider(), BrazeWrapper(context), B_2(), BrazeRepository(apolloClient, preferences, customers), users)
        // The factory's result is cast, so a different view model type fails here with a
        // ClassCastException.
        return ViewModelFactories.createPriveDexListViewModel(
            ObservePriveDexInteractor(search, config.locations, DorvoNexNameEventRepo(), filterHolder),
            ContentCardFactory(braze),
            filterHolder,
            count,
            config.manager,
            DispatcherProvider(),
            RudderAnalyticsClient(context, "key"),
            E1_2(),
            FeatureFlags,
        ) as PriveDexListViewModel
    }

    @Test
    fun ownerSeesTheCardMachinesOfTheirLocations() = runBlocking {
        // With the orders flag off (its default) the list never asks for the count.
        val noCount = object : ActiveOrdersAndReturnsCounter {
            // error throws IllegalStateException, so any call to the counter fails the test
            // instead of returning a count.
            override suspend fun invoke(): Int? = error("the count is not asked for with the orders flag off")
        }
        val viewModel = listViewModel(noCount)

        // takeIf yields null while the state is loading, so awaitOnMain gets a value only once
        // loading has finished.
        val state = awaitOnMain { viewModel.readOnlyState.value.takeIf { !it.isLoading } }
        assertNull(state.error)
        // Comparing the exact list also shows that no machine is repeated and that no extra
        // machine appears.
        assertEquals(
            listOf("Counter", "Terrace", "Till", "Old counter", "Spare"),
            state.dorvoNexEntityList.map { it.dorvoNexName },
        )
        // ordersCount stays null because the count was never fetched.
        assertNull(state.ordersCount)
    }

    @Test
    fun failingOrdersCountShowsTheError() = runBlocking {
        // The flag is set before listViewModel runs, so the view model sees it on from the start.
        LDClient.LOCAL_FLAGS[FeatureFlag.CARD_MACHINE_ORDERS.key] = LDValue.of(true)
        // On a device an exception that no coroutine catches ends the app.
        val uncaught = mutableListOf<Throwable>()
        // Keeps the current handler so that it can be restored once the state arrives.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Any exception that reaches the default handler is recorded here instead of ending the
        // test process.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        val viewModel = listViewModel(object : ActiveOrdersAndReturnsCounter {
            // The count fails with an IOException on every call.
            override suspend fun invoke(): Int? = throw IOException("offline")
        })

        val state = awaitOnMain { viewModel.readOnlyState.value.takeIf { !it.isLoading } }
        // Restored before the assertions, so the handler stays replaced only while the view model
        // loads.
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // The failed count must still end loading, with an error set in the state.
        assertNotNull(state.error)
        // An empty list shows that the IOException was caught inside the view model's coroutines.
        assertEquals(listOf<Throwable>(), uncaught)
    }
}
