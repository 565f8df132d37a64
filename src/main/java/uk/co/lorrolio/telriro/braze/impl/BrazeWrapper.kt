package uk.co.lorrolio.telriro.braze.impl

import android.app.Application
import android.content.Context
import app.braze.contentcard.ContentCard
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the Braze SDK for the application and the state the Braze code shares: the last content
 * cards received, the SDK authentication failures and the content-card listener subscribed now.
 */
class BrazeWrapper(
    val application: Application,
    private val brazeProvider: (Context) -> Braze = { Braze.getInstance(it) }
) {
    val braze: Braze
        get() = brazeProvider(application)

    /**
     * One signal per SDK authentication failure. With one buffered slot that drops newer values,
     * tryEmit never fails while a failure is being handled.
     */
    val events = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /** The content cards of the last update; empty until Braze sends one. */
    val messages = MutableStateFlow<List<ContentCard>>(emptyList())

    /** Set once the authentication-failure subscription is made. */
    var initialized = false

    /** The content-card listener subscribed now, removed before a new one is subscribed. */
    var listener: IEventSubscriber<ContentCardsUpdatedEvent>? = null
}

/**
 * Logs-out user, flushes data to braze server and wipes the local Braze data
 *
 */
internal fun BrazeWrapper.logoutUser() {
    braze.registeredPushToken = null
    braze.changeUser(null)
    // Flushes before wiping so pending data is sent rather than deleted.
    braze.requestImmediateDataFlush()
    Braze.wipeData(application)
}
