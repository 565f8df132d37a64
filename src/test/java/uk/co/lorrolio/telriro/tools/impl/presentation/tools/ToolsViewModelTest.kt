/*
 * Builds ToolsViewModel on StandInBase's shared context, Apollo client, preferences, customers,
 * config and select helper. It also uses a LaunchDarkly client with an anonymous context and
 * BrazeTrackingImpl, wired to a user interactor over Auth0 credentials and the contact gateway.
 * Every test selects cust-1, starts the app config refresh, calls startPresenting and waits on the
 * main looper for non-empty sections. The tests then check items per section title, count active
 * children after a second start, or cancel the scope and read the error.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.tools

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.featureflags.FeatureFlags
import app.contentcard.ContentCardFactory
import com.altalix.analytics.RudderAnalyticsClient
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.B_2
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import dispatchers.DispatcherProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.braze.impl.BrazeRepository
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl
import uk.co.lorrolio.telriro.braze.impl.BrazeWrapper
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

/** J14: with insights and queues switched on, an owner's Tools tab offers payment links and devices under Manage, and insights, funding and queues under Grow. */
@RunWith(RobolectricTestRunner::class)
class ToolsViewModelTest : StandInBase() {
    /**
     * get() blocks on the future that init returns, so the client exists before any test runs; it
     * is closed after each test.
     */
    private val flags = LDClient.init(
        context,
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()

    @After
    fun closeFlags() = flags.close()

    @Test
    fun ownerIsOfferedDevicesAndInsights() = runBlocking {
        // These LOCAL_FLAGS entries, keyed by FeatureFlag key, are set before the view model is
        // built; the insights and queues rows asserted below depend on them.
        LDClient.LOCAL_FLAGS[FeatureFlag.INSIGHTS.key] = LDValue.of(true)
        LDClient.LOCAL_FLAGS[FeatureFlag.QUEUES_BOOKINGS.key] = LDValue.of(true)
        select("cust-1")
        // The refresh starts after select, so it runs for cust-1.
        RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
        val users = UserInteractorImpl(
            SecureCredentialsManager(context, AuthenticationAPIClient(Auth0("client", "127.0.0.1")), SharedPreferencesStorage(context)),
            GraphQLContactGatewayImpl(apolloClient, null),
        )
        // Braze tracking is built from the user interactor above and a BrazeRepository over the
        // same Apollo client, preferences and customers.
        val braze = BrazeTrackingImpl(DispatcherProvider(), BrazeWrapper(context), B_2(), BrazeRepository(apolloClient, preferences, customers), users)
        val viewModel = ToolsViewModel(
            config.flow, DispatcherProvider(), context.resources, RudderAnalyticsClient(context, "key"), ContentCardFactory(braze),
            config.locations, config.manager, FeatureFlags, E1_2(),
        )

        viewModel.startPresenting()
        val sections = awaitOnMain { viewModel.state.value.sections.ifEmpty { null } }
        // Sections are found by their localised titles from string resources, and each section's
        // items must match in order.
        assertEquals(listOf(ToolsItem.PAYMENT_LINKS, ToolsItem.PAYMENT_DEVICES), sections.single { it.title == context.getString(R.string.tools_overview_section_manage) }.items)
        assertEquals(
            listOf(ToolsItem.INSIGHTS, ToolsItem.BUSINESS_FUNDING, ToolsItem.QUEUES_BOOKINGS),
            sections.single { it.title == context.getString(R.string.tools_overview_section_grow) }.items,
        )
    }

    /** J14: the Tools view created again (back from another screen, or rotated) leaves one running collector. */
    @Test
    fun viewCreatedAgainKeepsOneCollector() {
        val viewModel = presenting()
        // presenting() has already started once, so this second start must leave exactly one
        // active child job.
        viewModel.startPresenting()
        assertEquals(1, viewModel.viewModelScope.coroutineContext.job.children.count { it.isActive })
    }

    /** J14: leaving the Tools screen for good (its view model cleared) is no failure, so no error is kept. */
    @Test
    fun clearedViewModelKeepsNoError() {
        val viewModel = presenting()
        // Cancelling viewModelScope acts as the view model being cleared; idling the main looper
        // runs any work posted there before state is read.
        viewModel.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.state.value.error)
    }

    /** An owner's Tools view model, presenting its sections. */
    private fun presenting(): ToolsViewModel {
        select("cust-1")
        // runBlocking is needed here because presenting() is not a suspend function, unlike the
        // first test's body.
        runBlocking { RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start() }
        val users = UserInteractorImpl(
            SecureCredentialsManager(context, AuthenticationAPIClient(Auth0("client", "127.0.0.1")), SharedPreferencesStorage(context)),
            GraphQLContactGatewayImpl(apolloClient, null),
        )
        val braze = BrazeTrackingImpl(DispatcherProvider(), BrazeWrapper(context), B_2(), BrazeRepository(apolloClient, preferences, customers), users)
        val viewModel = ToolsViewModel(
            config.flow, DispatcherProvider(), context.resources, RudderAnalyticsClient(context, "key"), ContentCardFactory(braze),
            config.locations, config.manager, FeatureFlags, E1_2(),
        )
        viewModel.startPresenting()
        // The helper returns only after sections are non-empty, so callers get a view model that
        // has already presented once.
        awaitOnMain { viewModel.state.value.sections.ifEmpty { null } }
        return viewModel
    }
}
