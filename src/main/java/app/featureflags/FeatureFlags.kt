package app.featureflags

import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import flags.BooleanFeatureFlag as FeatureFlag2
import logging2.Logger2
import uk.co.lorrolio.telriro.featureflags.AppConfig
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

object FeatureFlags {

    fun getStringFlag(config: AppConfig): String {
        val ldClient = LDClient.get()
        val key = config.key
        val defaultValue = config.defaultValue
        // The value from the config is wrapped as LDValue to serve as the default.
        return ldClient.jsonValueVariationDetail(key, LDValue.of(defaultValue)).value.stringValue()
    }

    fun identify2(
        posId: String?,
        customer: String?,
        marketId: String,
        appVersion: String
    ): Future<*> {

        val deviceContext = LDContext.builder(ContextKind.DEFAULT, posId)
            .set("version_app", appVersion)
            .set("os_type", "android")
            .set("marketId", marketId)
            .build()
        // The same marketId is set on the device and customer contexts and is also the key of the
        // third context.
        val customerContext = LDContext.builder(ContextKind.DEFAULT, customer)
            .kind(ContextKind.of("customer"))
            .set("marketId", marketId)
            .build()
        val countryContext = LDContext.builder(ContextKind.DEFAULT, marketId)
            .kind(ContextKind.of("marketId"))
            .build()

        val contexts = arrayOf(deviceContext, customerContext, countryContext)
        // If any of the contexts is already a multi-context, all of them go through the multi-builder
        val multiContext: LDContext? = if (contexts.any { it.isMultiple }) {
            val multiBuilder = LDContext.multiBuilder()
            contexts.forEach { multiBuilder.add(it) }
            multiBuilder.build()
        } else {
            LDContext.createMulti(*contexts)
        }

        val ldClient = LDClient.get()
        // Returns early with the failure wrapped in the Future, before any client is changed.
        if (multiContext == null) {
            return failedFuture(LaunchDarklyException("Context cannot be null"))
        }

        // An invalid context is logged and returned as a failure, so no client switches to it.
        if (!multiContext.isValid) {
            Logger2.logError("identify() was called with an invalid context: ${multiContext.error}")
            return failedFuture(LaunchDarklyException("Invalid context: " + multiContext.error))
        }

        // The client switches to the new context and reports completion through the Future.
        return ldClient.identify(multiContext)
    }

    /** identify2, under the name the account and welcome screens call it by. */
    fun identify(posId: String?, customer: String?, marketId: String, appVersion: String): Future<*> =
        identify2(posId, customer, marketId, appVersion)

    private fun failedFuture(error: Throwable): Future<Void> =
        CompletableFuture<Void>().apply { completeExceptionally(error) }

    // Returns true if feature is enabled and false otherwise
    fun isEnabled(feature: FeatureFlag2): Boolean = LDClient
        .get()
        .jsonValueVariationDetail(feature.key, LDValue.of(feature.defaultValue))
        .value
        .booleanValue()

    /**
     * Loads the flags for the signed-out session that [traits] describe (the anonymous context the
     * app starts with), waiting at most 2000 ms; when that fails the flags already held stay in use.
     */
    suspend fun load(traits: Map<String, String>) = withContext(Dispatchers.IO) {
        try {
            val builder = LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true)
            traits.forEach { (name, value) -> builder.set(name, value) }
            LDClient.get().identify(builder.build()).get(2000L, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            Logger2.logError("Feature flags not loaded: ${e.message}")
        }
    }

    /** True when the app is switched off remotely and only the maintenance screen may show. */
    fun isKillSwitchEnabled(): Boolean = isEnabled(FeatureFlag.APP_UNAVAILABLE)
}
