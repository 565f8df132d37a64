/*
 * Turns tracking calls into queued events and hands them to RudderStack on one background
 * coroutine. The public methods only build ordered property maps, each starting with
 * businessGroup, and enqueue them. The loop started in init takes events off eventChannel in order
 * and builds the SDK messages, so callers never wait on the SDK. A reset is queued the same way:
 * it clears cached state, the session and the stored headers, then assigns a new anonymous id.
 */
package com.altalix.analytics

import android.util.Base64
import com.rudderstack.android.sdk.core.RudderElementCache as a4_2
import com.rudderstack.android.sdk.core.RudderLogger as b4_2
import com.rudderstack.android.sdk.core.RudderPreferenceManager as D_2
import com.google.gson.GsonBuilder
import com.rudderstack.android.integration.firebase.FirebaseIntegrationFactory as b_2
import com.rudderstack.android.sdk.core.RudderContext
import com.rudderstack.android.sdk.core.RudderMessage
import com.rudderstack.android.sdk.core.RudderTraits
import com.rudderstack.android.sdk.core.ReportManager as n_2
import com.rudderstack.android.sdk.core.RudderClient as o_2
import com.rudderstack.android.sdk.core.RudderProperty as v
import java.nio.charset.StandardCharsets
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import com.rudderstack.android.sdk.core.RudderUserSession as UserSession

/**
 * trackingDispatcher chooses where the delivery loop runs. The default is Dispatchers.IO, and
 * passing another dispatcher moves every SDK call made by the loop there.
 */
abstract class AbstractTracker(trackingDispatcher: CoroutineDispatcher = Dispatchers.IO) : AnalyticsTracker {

    /**
     * Goes in as the first key of every property and trait map built below.
     */
    val businessGroup = "telriroApp"

    val gson = GsonBuilder().disableHtmlEscaping().create()

    /**
     * With unlimited capacity, trySend never fails for lack of room, so the tracking methods
     * return at once. Keep this declared above init, because the loop started there reads it.
     */
    val eventChannel: Channel<AnalyticsEvent> = Channel(capacity = Channel.UNLIMITED)

    init {
        // Queued events are handed to RudderStack one at a time on the tracking dispatcher.
        GlobalScope.launch(trackingDispatcher) {
            // One consumer drains the channel in FIFO order. It suspends while the channel is
            // empty and ends only if eventChannel is closed.
            for (event in eventChannel) {
                // Any subtype other than the four handled here is taken off the channel and
                // dropped.
                when (event) {
                    is IdentifyEvent -> {
                        val traits = RudderTraits()
                        for ((key, value) in event.traits) {
                            traits.b(value, key)
                        }
                        traits.c(event.userId)
                        val userId = traits.a()
                        val message = RudderMessage()
                        if (userId != null) {
                            message.m(userId)
                        }
                        message.h("identify")
                        a4_2.a.i(traits)
                        a4_2.a.c()
                        message.n()
                        message.l("identify")
                        o_2.a(message)
                    }
                    is ResetEvent -> {
                        // Clears the SDK state, then assigns a new anonymous id.
                        a4_2.a.e()
                        a4_2.a.c()
                        a4_2.a.d()
                        // When o_2.b is null, nothing below runs, because the anonymous-id step
                        // checks it too. Only the three cache calls above take effect.
                        val repository = o_2.b
                        if (repository != null) {
                            val deviceModeManager = repository.o
                            // Native SDKs are touched only when deviceModeManager.d is true;
                            // otherwise the reset is just logged.
                            if (deviceModeManager.d) {
                                b4_2.a("DeviceModeManager: reset: resetting native SDKs")
                                val factories = deviceModeManager.f
                                for (key in factories.keys) {
                                    b4_2.a("DeviceModeManager: reset for $key")
                                    // setUserId(null) is called once for each key whose factory
                                    // entry is non-null.
                                    if (factories[key] != null) {
                                        val measurement = b_2.a.a_2
                                        measurement.setUserId(null)
                                        b4_2.a("Reset: _firebaseAnalytics.setUserId(null);")
                                    }
                                }
                            } else {
                                b4_2.a("DeviceModeManager: reset: factories are not initialized. ignored")
                            }
                            b4_2.a("EventRepository: reset: resetting the SDK")
                            val sessionManager = repository.k
                            val session = sessionManager.a as UserSession
                            // Only a session that has an id is cleared and persisted. It is
                            // started again only if sessionManager.c() returns true.
                            if (session.sessionId != null) {
                                session.clear()
                                session.persist()
                                if (sessionManager.c()) {
                                    (sessionManager.a as UserSession).start()
                                }
                            }
                            // Passing null to putString removes the stored header. The in-memory
                            // copy is cleared next so the two agree.
                            D_2.b.edit().putString("rl_dmt_header_key", null).apply()
                            repository.h_2.dmtHeader = null
                        }
                        val currentRepository = o_2.b
                        if (currentRepository != null) {
                            // A new random UUID becomes the anonymous id. It is set on the
                            // context, stored under rl_anonymous_id_key, then Base64-encoded for
                            // the repository and for the request header.
                            val anonymousId = UUID.randomUUID().toString()
                            b4_2.a("EventRepository: updateAnonymousId: Updating AnonymousId: $anonymousId")
                            RudderContext.a_2 = anonymousId
                            a4_2.a.h()
                            a4_2.a.c()
                            D_2.b.edit().putString("rl_anonymous_id_key", RudderContext.a_2).apply()
                            // NO_WRAP keeps the Base64 text on one line, so a 36-character UUID
                            // becomes one 48-character string. A failure here is caught, so the
                            // header below is still set.
                            try {
                                currentRepository.b = Base64.encodeToString(
                                    RudderContext.a_2.toByteArray(charset("UTF-8")),
                                    Base64.NO_WRAP
                                )
                            } catch (e: Exception) {
                                n_2.g(e)
                                b4_2.c(e.cause)
                            }
                            val headers = currentRepository.h_2
                            try {
                                headers.anonymousIdHeader = Base64.encodeToString(
                                    RudderContext.a_2.toByteArray(StandardCharsets.UTF_8),
                                    Base64.NO_WRAP
                                )
                            } catch (e: Exception) {
                                n_2.g(e)
                                b4_2.c(e.cause)
                            }
                        }
                    }
                    is TrackEvent -> {
                        val properties = v()
                        // Every entry of event.properties is copied, in map order.
                        properties.a.putAll(event.properties)
                        val message = RudderMessage()
                        message.h(event.eventName)
                        message.j(properties)
                        message.l("track")
                        o_2.a(message)
                    }
                    is ScreenEvent -> {
                        val properties = v()
                        properties.a.putAll(event.properties)
                        // name is put after the caller's properties, so it overrides any name key
                        // they hold. For example, screen "Home" with {name: "x"} sends name
                        // "Home".
                        properties.a.put("name", event.screenName)
                        val message = RudderMessage()
                        message.h(event.screenName)
                        message.j(properties)
                        message.l("screen")
                        o_2.a(message)
                    }
                    else -> { }
                }
            }
        }
    }

    override fun trackEvent(event: TrackingEvent) {
        // Keys go in as businessGroup, category, action, label, then eventContext; a null
        // category, action or label is left out. eventContext entries come last and replace
        // earlier keys of the same name, so {"category":"x"} replaces the event's category.
        val properties = linkedMapOf<String, Any?>(
            "businessGroup" to businessGroup
        ).apply {
            event.category?.let { put("category", it) }
            event.action?.let { put("action", it) }
            event.label?.let { put("label", it) }
            event.eventContext?.let {
                putAll(it)
            }
        }

        // The trySend result is ignored; delivery happens later, in the loop started in init.
        eventChannel.trySend(TrackEvent(event.eventName, properties))
    }

    override fun identify(userId: String, traits: Map<*, *>) {
        val identifyTraits = linkedMapOf<String, Any?>(
            "businessGroup" to businessGroup
        ).apply {
            // All caller traits go in as one JSON string under eventContext, not as separate keys.
            // {"plan":"pro"} becomes the string {"plan":"pro"}.
            put("eventContext", gson.toJson(traits))
        }
        eventChannel.trySend(IdentifyEvent(userId, identifyTraits))
    }

    override fun trackAnalyticsEvent(event: AnalyticsEvent2) {
        val eventName = event.eventName.value
        // Unlike trackEvent, category and action are always added, null or not. Properties become
        // one JSON string instead of separate keys.
        val properties = linkedMapOf<String, Any?>(
            "businessGroup" to businessGroup,
            "category" to event.category,
            "action" to event.action
        ).apply {
            event.label?.let { put("label", it) }
            event.properties?.let { put("eventContext", gson.toJson(it)) }
        }

        eventChannel.trySend(TrackEvent(eventName, properties))
    }

    override fun trackScreen(screen: ScreenEvent2) {
        val properties = linkedMapOf<String, Any?>(
            "businessGroup" to businessGroup,
            "category" to screen.category
        ).apply {
            // The loop adds the name key to these properties when it sends the screen.
            screen.properties?.let { put("eventContext", gson.toJson(it)) }
        }

        eventChannel.trySend(ScreenEvent(screen.screenName, properties))
    }

    override fun reset() {
        // Reset is queued like any other event, so events sent earlier from the same thread are
        // delivered before it runs.
        eventChannel.trySend(ResetEvent)
    }
}
