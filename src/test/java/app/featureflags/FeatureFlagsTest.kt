package app.featureflags

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.featureflags.AppConfig
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

/** N06: once the signed-in merchant is identified, switches and remote settings come from the flag service, else their defaults. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsTest {
    // as DojoApplication starts the client, for the anonymous context
    private val client = LDClient.init(
        ApplicationProvider.getApplicationContext<Application>(),
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()

    @After
    fun stop() {
        LDClient.LOCAL_FLAGS.clear()
        client.close()
    }

    @Test
    fun identifiedMerchantGetsTheServiceFlagsElseDefaults() {
        // the device, business and market contexts the start-up and account screens identify with
        FeatureFlags.identify("contact-1", "cust-1", "GB", "3.26.1.182").get(2000L, TimeUnit.MILLISECONDS)
        assertFalse(FeatureFlags.isEnabled(FeatureFlag.INSIGHTS))
        assertEquals("94", FeatureFlags.getStringFlag(AppConfig.CONFIG_MINIMUM_VERSION))

        LDClient.LOCAL_FLAGS[FeatureFlag.INSIGHTS.key] = LDValue.of(true)
        LDClient.LOCAL_FLAGS[AppConfig.CONFIG_MINIMUM_VERSION.key] = LDValue.of("120")
        assertTrue(FeatureFlags.isEnabled(FeatureFlag.INSIGHTS))
        assertEquals("120", FeatureFlags.getStringFlag(AppConfig.CONFIG_MINIMUM_VERSION))
    }
}
