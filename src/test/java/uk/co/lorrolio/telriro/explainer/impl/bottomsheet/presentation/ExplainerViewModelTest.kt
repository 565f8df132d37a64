/*
 * Turns on both pay-by-QR onboarding flags, selects cust-1 and starts the app config refresh, then
 * asks two ExplainerViewModel instances in turn about the PAY_BY_QR_MODAL key. The first instance
 * must answer Yes. After it marks the key as shown, a second instance built over the same
 * preferences must answer No, which shows that the dismissal is kept in preferences and not in
 * either view model.
 */
package uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation

import app.featureflags.FeatureFlags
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
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.domain.ExplainerInteractor
import uk.co.lorrolio.telriro.featureflags.FeatureFlag
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.FeatureConfigHolder

/** J27: the pay-by-QR explainer shows to an owner who may take QR payments until it is dismissed, and stays dismissed. */
@RunWith(RobolectricTestRunner::class)
class ExplainerViewModelTest : StandInBase() {
    /**
     * Each test instance starts its own flag client; the two flags below are set through
     * LOCAL_FLAGS.
     */
    private val flags = LDClient.init(
        context,
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()

    @After
    fun closeFlags() = flags.close()

    /**
     * Each call builds a fresh view model and interactor over the same preferences, so only what
     * is stored there links the two instances.
     */
    private fun explainer() = ExplainerViewModel(
        ExplainerInteractor(lazyOf(preferences), ImmutableSet.of(FeatureConfigHolder(config.manager, FeatureFlags))), DispatcherProvider(),
    )

    @Test
    fun payByQrExplainerStaysDismissed() {
        // Both flags are set before the config refresh and before the view models that read them
        // are built.
        LDClient.LOCAL_FLAGS[FeatureFlag.FEATURE_ONBOARDING_PAY_BY_QR_CODE.key] = LDValue.of(true)
        LDClient.LOCAL_FLAGS[FeatureFlag.FEATURE_ONBOARDING_PAY_BY_QR_CODE_MODAL.key] = LDValue.of(true)
        // runBlocking covers only the suspending setup; the view model checks run afterwards on
        // the test thread.
        runBlocking {
            select("cust-1")
            RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
        }
        val first = explainer()
        first.checkVisibility(Persister.Key.PAY_BY_QR_MODAL)
        // takeIf skips the initial Unknown, so the assertion sees the first settled answer.
        assertEquals(Yes, awaitOnMain { first.visibility.value.takeIf { it != Unknown } })

        // markAsShown is called on the first instance before the second one is built.
        first.markAsShown(Persister.Key.PAY_BY_QR_MODAL)
        val later = explainer()
        later.checkVisibility(Persister.Key.PAY_BY_QR_MODAL)
        // No from the new instance shows that the first instance's markAsShown reached
        // preferences.
        assertEquals(No, awaitOnMain { later.visibility.value.takeIf { it != Unknown } })
    }
}
