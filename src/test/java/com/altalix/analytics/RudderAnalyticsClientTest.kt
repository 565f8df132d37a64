/*
 * Checks that RudderAnalyticsClient passes a tracked event and then a screen to the list at
 * RudderClient.b.messages, in the order they were called. It also checks the properties the track
 * message carries. The client delivers asynchronously, so the test polls that list before reading
 * from it.
 */
package com.altalix.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** N07: the tracker's events, in call order, as the RudderStack stand-in keeps them. */
@RunWith(RobolectricTestRunner::class)
class RudderAnalyticsClientTest {

    @Test
    fun eventsReachTheClientInOrderWithTheirProperties() {
        val tracker = RudderAnalyticsClient(ApplicationProvider.getApplicationContext<Application>(), "key")
        val messages = RudderClient.b.messages
        // Only messages added after this size are read, so messages already in the list from
        // earlier in the run are skipped.
        val before = messages.size

        tracker.trackEvent(object : TrackingEvent("Tapped", category = "home", eventContext = mapOf("category" to "card")) {})
        tracker.trackScreen(ScreenEvent2("Home", "home", mapOf("name" to "ignored")))

        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 10 ms until both messages are in or 5 s pass. If they never arrive, subList
        // below throws and fails the test.
        while (messages.size < before + 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val (track, screen) = messages.subList(before, before + 2).toList<RudderMessage>()

        assertEquals("track", track.type)
        assertEquals("Tapped", track.eventName)
        // The event's own context is merged last, so its category wins.
        assertEquals(mapOf("businessGroup" to "telriroApp", "category" to "card"), track.properties)
        assertEquals("screen", screen.type)
        // The screen's own name, "Home", is what ends up in the name property, not the "ignored"
        // value given in its map.
        assertEquals("Home", screen.properties["name"])
    }
}
