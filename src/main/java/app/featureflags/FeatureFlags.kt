package app.featureflags

import com.google.android.gms.internal.measurement.G1_2
import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.ContextMultiBuilder
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.A_2
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.launchdarkly.sdk.android.x_2
import com.launchdarkly.sdk.internal.events.o_2
import uk.co.lorrolio.telriro.featureflags.AppConfig
import java.util.Collections
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

object FeatureFlags {

    fun getStringFlag(config: AppConfig): String {
        val ldClient = LDClient.get()
        val key = config.key
        val defaultValue = config.defaultValue
        // The value from the config is wrapped as LDValue to serve as the default.
        return (ldClient.p(key, LDValue.j(defaultValue)).c() as LDValue).m()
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
            .apply { a = ContextKind.of("customer") }
            .set("marketId", marketId)
            .build()
        val countryContext = LDContext.builder(ContextKind.DEFAULT, marketId)
            .apply { a = ContextKind.of("marketId") }
            .build()

        val contexts = arrayOf(deviceContext, customerContext, countryContext)
        // If any of the contexts is already a multi-context, all of them go through the multi-builder
        val multiContext: LDContext? = if (contexts.any { it.isMultiple }) {
            val multiBuilder = ContextMultiBuilder()
            contexts.forEach { multiBuilder.add(it) }
            multiBuilder.build()
        } else {
            LDContext.b(*contexts)
        }

        val ldClient = LDClient.get()
        // Returns early with the failure wrapped in the Future, before any client is changed.
        if (multiContext == null) {
            return A_2(LaunchDarklyException("Context cannot be null"), 0)
        }

        // An invalid context is logged and returned as a failure, so no client switches to it.
        if (!multiContext.isValid) {
            (ldClient.d.b as O5.a).b(LDLogLevel.WARN, "identify() was called with an invalid context: {}", multiContext.error)
            return A_2(LaunchDarklyException("Invalid context: " + multiContext.error), 0)
        }

        val normalizedContext = LDClient.i.h(multiContext)
        val result = x_2<Void>()

        // Only a registry that holds this client is switched to the new context
        val instances: Map<*, *>? = LDClient.e
        // Clients are switched only when the registry holds this client. Otherwise the map is
        // empty and nothing is switched.
        val clients: Map<*, *> = if (instances != null && instances.values.any { it === ldClient }) {
            instances
        } else {
            Collections.emptyMap<Any, Any>()
        }
        // Starts with one count per client. Each loop pass hands future exactly one completion,
        // either onSuccess or through connectivity.c.
        val latch = AtomicInteger(clients.size)

        val future = G1_2(latch, 14, result, false)

        // Every client in the registry receives the new context, not only the one from
        // LDClient.get().
        for (client in clients.values as Collection<LDClient>) {
            client.a_2.h_2 = normalizedContext

            val connectivity = client.c
            val dataSource = connectivity.o.get() as S5.d_2?
            val previousContext = connectivity.p.getAndSet(normalizedContext) as LDContext
            // An identical or equal context skips reconnecting and reports success at once.
            if (previousContext !== normalizedContext && previousContext != normalizedContext) {
                if (dataSource != null && !dataSource.a(!connectivity.b.h.get(), normalizedContext)) {
                    future.onSuccess(null)
                } else {
                    connectivity.c(true, future)
                }
            } else {
                future.onSuccess(null)
            }

            val events = client.b
            // An event with the current time is recorded for every client, even when the context
            // did not change.
            events.a.d(o_2(System.currentTimeMillis(), normalizedContext))
        }
        // The caller gets result, not future.
        return result
    }

    // Returns true if feature is enabled and false otherwise
    fun isEnabled(feature: FeatureFlag2): Boolean = (LDClient
        .get()
        .p(feature.key, LDValue.of(feature.defaultValue))
        .c() as LDValue)
        .a()
}
