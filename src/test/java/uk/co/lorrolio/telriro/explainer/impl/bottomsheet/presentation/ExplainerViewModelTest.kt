package uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.featureflags.FeatureFlags
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.google.common.collect.ImmutableSet
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import dispatchers.DispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.domain.ExplainerInteractor
import uk.co.lorrolio.telriro.featureflags.FeatureFlag
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.FeatureConfigHolder

/** J27: the pay-by-QR explainer shows to an owner who may take QR payments until it is dismissed, and stays dismissed. */
@RunWith(RobolectricTestRunner::class)
class ExplainerViewModelTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)
    private val config = AppConfigFixture(apolloClient, backend.url() + "rest/", context, preferences, customers)
    private val flags = LDClient.init(
        context,
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()

    @After
    fun stop() {
        LDClient.LOCAL_FLAGS.clear()
        flags.close()
        apolloClient.close()
        backend.close()
    }

    private fun explainer() = ExplainerViewModel(
        ExplainerInteractor(lazyOf(preferences), ImmutableSet.of(FeatureConfigHolder(config.manager, FeatureFlags))), DispatcherProvider(),
    )

    @Test
    fun payByQrExplainerStaysDismissed() {
        LDClient.LOCAL_FLAGS[FeatureFlag.FEATURE_ONBOARDING_PAY_BY_QR_CODE.key] = LDValue.of(true)
        LDClient.LOCAL_FLAGS[FeatureFlag.FEATURE_ONBOARDING_PAY_BY_QR_CODE_MODAL.key] = LDValue.of(true)
        runBlocking {
            customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
            RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
        }
        val first = explainer()
        first.checkVisibility(Persister.Key.PAY_BY_QR_MODAL)
        assertEquals(Yes, awaitOnMain { first.visibility.value.takeIf { it != Unknown } })

        first.markAsShown(Persister.Key.PAY_BY_QR_MODAL)
        val later = explainer()
        later.checkVisibility(Persister.Key.PAY_BY_QR_MODAL)
        assertEquals(No, awaitOnMain { later.visibility.value.takeIf { it != Unknown } })
    }
}
