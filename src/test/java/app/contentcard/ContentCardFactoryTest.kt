/*
 * Checks that the content card factory picks, from the cards a Braze update delivers, the one
 * matching the requested section and display type, and passes on its fields. Each card is built as
 * JSON with the SDK's own keys and wrapped in the SDK's card classes. The update is pushed through
 * an event subscriber on the same BrazeWrapper that the factory's tracking object is built on, and
 * that shared wrapper is how the cards reach the factory. The Apollo client and backend are fields
 * shared by the test and closed after it.
 */
package app.contentcard

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.braze.enums.CardKey
import com.braze.enums.CardType
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ShortNewsCard
import com.google.android.gms.measurement.internal.B_2
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.braze.api.ContentCard.DisplayType
import uk.co.lorrolio.telriro.braze.api.ContentCard.Type
import uk.co.lorrolio.telriro.braze.impl.BrazeEventSubscriberContentCard
import uk.co.lorrolio.telriro.braze.impl.BrazeRepository
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl
import uk.co.lorrolio.telriro.braze.impl.BrazeWrapper
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf

/** J28 and N02: of the content cards Braze delivers, the account menu gets the captioned-image card of its section, with its title, text, image and link. */
@RunWith(RobolectricTestRunner::class)
class ContentCardFactoryTest {
    /**
     * The backend serves the seeded store, and the Apollo client below points at its URL, so every
     * repository here that queries GraphQL reaches this backend.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A private SharedPreferences file named "test" backs the preferences, which both the
     * customers repository and the Braze repository are given.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)
    /**
     * The same key provider writes each card's JSON and is passed to each card's constructor, so
     * the keys written are the keys read back.
     */
    private val keys = CardKey.Provider(true)

    /**
     * The client is closed before the backend it talks to.
     */
    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    /** A card as Braze's content-card sync hands it to the app. */
    private fun cardJson(type: CardType, section: String, vararg fields: Pair<CardKey, String>) = JSONObject().apply {
        // The section is part of the id, so the two cards get different ids: "card-account" and
        // "card-tools".
        put(keys.getKey(CardKey.ID), "card-$section")
        put(keys.getKey(CardKey.TYPE), keys.getServerKeyFromCardType(type))
        put(keys.getKey(CardKey.CREATED), 1_760_000_000L)
        put(keys.getKey(CardKey.EXPIRES_AT), -1L)
        put(keys.getKey(CardKey.UPDATED), 1_760_000_000L)
        put(keys.getKey(CardKey.VIEWED), false)
        put(keys.getKey(CardKey.CLICKED), false)
        put(keys.getKey(CardKey.DISMISSED), false)
        put(keys.getKey(CardKey.REMOVED), false)
        put(keys.getKey(CardKey.PINNED), false)
        put(keys.getKey(CardKey.DISMISSIBLE), true)
        put(keys.getKey(CardKey.IS_TEST), false)
        put(keys.getKey(CardKey.OPEN_URI_IN_WEBVIEW), false)
        // The section is carried in the card's extras. Apart from the card type, it is the only
        // common field in which the two cards differ.
        put(keys.getKey(CardKey.EXTRAS), JSONObject().put("section", section))
        // The type-specific fields are put last, so one with the same key as a common field would
        // overwrite it.
        fields.forEach { (key, value) -> put(keys.getKey(key), value) }
    }

    @Test
    fun accountGetsItsCaptionedCard() = runBlocking {
        // One wrapper instance is shared by the tracking object below and by the subscriber that
        // fires the update, which is how the event reaches the factory.
        val wrapper = BrazeWrapper(context)
        // The user interactor is given a credentials manager for a localhost Auth0 domain and a
        // contact gateway on the local Apollo client.
        val users = UserInteractorImpl(
            SecureCredentialsManager(context, AuthenticationAPIClient(Auth0("client", "localhost")), SharedPreferencesStorage(context)),
            GraphQLContactGatewayImpl(apolloClient, null),
        )
        // The tracking object is built from the shared wrapper, a Braze repository on the same
        // client and preferences, and the user interactor.
        val factory = ContentCardFactory(BrazeTrackingImpl(DispatcherProvider(), wrapper, B_2(), BrazeRepository(apolloClient, preferences, customers), users))
        val account = CaptionedImageCard(
            cardJson(
                CardType.CAPTIONED_IMAGE, "account",
                CardKey.CAPTIONED_IMAGE_TITLE to "Get paid faster",
                CardKey.CAPTIONED_IMAGE_DESCRIPTION to "Next-day transfers are here",
                CardKey.CAPTIONED_IMAGE_IMAGE to "https://cdn.example/next-day.png",
                CardKey.CAPTIONED_IMAGE_URL to "sampleapp://transfers",
                CardKey.CAPTIONED_IMAGE_ASPECT_RATIO to "1.5",
            ),
            keys,
        )
        // The short-news card belongs to another section and has another display type. It comes
        // first in the update's list, so a factory that took the first card would fail the test.
        val tools = ShortNewsCard(
            cardJson(
                CardType.SHORT_NEWS, "tools",
                CardKey.SHORT_NEWS_TITLE to "Try queues",
                CardKey.SHORT_NEWS_DESCRIPTION to "Take bookings",
                CardKey.SHORT_NEWS_IMAGE to "https://cdn.example/queues.png",
            ),
            keys,
        )

        // What Braze calls on the listener the app subscribes once the user's cards have synced.
        BrazeEventSubscriberContentCard(wrapper).trigger(ContentCardsUpdatedEvent(listOf(tools, account), "contact-1", 1_760_000_000L, false))

        // first() waits for the flow's first emission. The non-null assertion fails the test if
        // that emission holds no card.
        val card = factory.observeContentCards(Type.ACCOUNT, DisplayType.CAPTION_IMAGE).first()!!
        assertEquals("Get paid faster", card.title)
        assertEquals("Next-day transfers are here", card.message)
        assertEquals("https://cdn.example/next-day.png", card.imageUrl)
        // The deeplink is read from the card's URL field.
        assertEquals("sampleapp://transfers", card.deeplink)
    }
}
