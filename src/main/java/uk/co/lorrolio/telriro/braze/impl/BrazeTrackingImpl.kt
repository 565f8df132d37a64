/*
 * Sets up the Braze SDK for the signed-in user and keeps it set up. start runs initialize with
 * cached details, clear logs the user out, and each SDK authentication failure triggers a forced
 * re-initialization from the network. The init block starts two endless collections: one on
 * brazeWrapper.events, and one through collectEvents. In collectEvents each internal event writes
 * true into consentGiven, and every consentGiven value is passed to initialize as forceUpdate.
 * initialize can run from several coroutines at once, and initLock guards only the listener swap.
 */
package uk.co.lorrolio.telriro.braze.impl

import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.events.ContentCardsUpdatedEvent
import com.google.android.gms.measurement.internal.B_2
import com.google.firebase.messaging.FirebaseMessaging
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.withContext
import logout.LogoutHandler
import push.TokenCompleteListener
import startup.StartupInteractor
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl as UserInteractor
import uk.co.lorrolio.telriro.authentication.login.api.UserStartPriority
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import kotlin.coroutines.suspendCoroutine

/**
 * Braze tracking implementation
 */
class BrazeTrackingImpl(
    private val dispatchers: DispatcherProvider,
    val brazeWrapper: BrazeWrapper,
    private val authFailureSignal: B_2,
    private val brazeDetailsProvider: BrazeRepository,
    private val userRepository: UserInteractor
) : LogoutHandler, StartupInteractor {

    /**
     * Internal trigger emitted after each forced re-initialization. With replay 0, an emit made
     * before collectEvents subscribes is lost, and while one value is still unread any newer ones
     * are dropped.
     */
    private val events = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * Set to false on every start of the app; true asks for a load of the Braze details from the
     * network rather than the cached ones (see [collectEvents]).
     */
    val consentGiven = MutableStateFlow(false)

    /**
     * Serializes the listener swap in initialize, which start, the failure collector and the
     * consentGiven collector can all run at the same time.
     */
    private val initLock = Mutex()

    init {
        // Re-initialize with a forced logout whenever Braze reports an SDK authentication failure.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            brazeWrapper.events.collect {
                try {
                    // On the first failure this runs initialize(true), and the emit then turns
                    // consentGiven from false to true, so initialize(true) runs a second time. On
                    // later failures consentGiven is already true and the StateFlow does not emit
                    // again, so only this call runs.
                    initialize(forceUpdate = true)
                    events.emit(Unit)
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the collecting coroutine is not swallowed like
                    // an ordinary failure.
                    throw e
                } catch (e: Exception) {
                    // Left as is; the next failure signal tries again.
                }
            }
        }
        // Consent given (the push permission granted) sets Braze up again with fresh details; nothing else collected it.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch { collectEvents(this) }
    }

    /**
     * Never returns, because the consentGiven collection runs forever. A StateFlow hands over its
     * current value first, so initialize(false) runs once as soon as this starts.
     */
    suspend fun collectEvents(scope: CoroutineScope) {
        scope.launch {
            events.collect(TrackingMapCollector(consentGiven))
        }
        consentGiven.collect(TrackingStateCollector(scope, this))
    }

    /**
     * Loads the Braze details, from the network when [forceUpdate] is set, and hands them to Braze
     */
    internal suspend fun initialize(forceUpdate: Boolean) {
        // Without a user, returns before touching Braze.
        val user = userRepository.getUser().getOrNull() ?: return

        val brazeData = brazeDetailsProvider.getBrazeDetails(forceUpdate)
        val pushToken = suspendCoroutine<String> { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener(continuation))
        }

        if (forceUpdate) {
            brazeWrapper.logoutUser()
        }

        val configuration = BrazeConfig.Builder()
            .setApiKey(brazeData.key)
            .setIsSdkAuthenticationEnabled(true)
            .setCustomEndpoint(brazeData.endpoint)
            .build()

        Braze.configure(
            brazeWrapper.application,
            configuration
        )

        // The JWT is sent along with the user because SDK authentication is enabled in the
        // configuration above.
        brazeWrapper.braze.changeUser(user.uid, brazeData.jwt)
        brazeWrapper.braze.registeredPushToken = pushToken

        initLock.withLock {
            // The failure subscription is guarded by initialized, so it is made on the first run
            // only.
            if (!brazeWrapper.initialized) {
                brazeWrapper.initialized = true
                brazeWrapper.braze.subscribeToSdkAuthenticationFailures(BrazeEventSubscriber(brazeWrapper))
            }

            // Removing the previous listener before subscribing the new one keeps repeated
            // initializations from stacking content-card listeners.
            brazeWrapper.braze.removeSingleSubscription(brazeWrapper.listener, ContentCardsUpdatedEvent::class.java)

            val listener = BrazeEventSubscriberContentCard(brazeWrapper)
            brazeWrapper.listener = listener

            brazeWrapper.braze.subscribeToContentCardsUpdates(listener)
        }

        // Requested after the new listener is in place, so the refreshed cards reach it.
        brazeWrapper.braze.requestContentCardsRefresh()
    }

    override suspend fun start() {
        withContext(dispatchers.io) { initialize(forceUpdate = false) }
    }

    override suspend fun clear() {
        brazeWrapper.logoutUser()
    }

    override fun getStartPriority(): UserStartPriority = UserStartPriority.Low

    override fun getLogoutPriority(): LogoutPriority = LogoutPriority.Mid
}
