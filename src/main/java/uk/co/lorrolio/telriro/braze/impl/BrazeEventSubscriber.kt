/*
 * Two Braze SDK subscribers forward SDK events into a shared BrazeWrapper. An authentication error
 * sends a Unit signal on its events. A content-card update converts the supported card kinds and
 * replaces the wrapper's messages value with the result.
 */
package uk.co.lorrolio.telriro.braze.impl

import com.braze.events.BrazeSdkAuthenticationErrorEvent
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.google.android.gms.measurement.internal.A_2
import uk.co.lorrolio.telriro.braze.api.ContentCard

class BrazeEventSubscriber(
    private val wrapper: BrazeWrapper
) : IEventSubscriber<BrazeSdkAuthenticationErrorEvent> {
    override fun trigger(event: BrazeSdkAuthenticationErrorEvent) {
        // Only a Unit signal is sent; nothing from the event itself is passed on.
        wrapper.events.tryEmit(Unit)
    }
}

class BrazeEventSubscriberContentCard(
    private val wrapper: BrazeWrapper
) : IEventSubscriber<ContentCardsUpdatedEvent> {
    override fun trigger(event: ContentCardsUpdatedEvent) {
        // Cards of any other type map to null, and mapNotNull leaves them out, along with any null
        // result of A_2.f.
        val cards = event.allCards.mapNotNull {
            when (it) {
                is CaptionedImageCard -> {
                    // The category comes from the card's "section" extra and is null when that key
                    // is absent.
                    val category = it.extras["section"]
                    A_2.f(
                        category,
                        ContentCard.DisplayType.CAPTION_IMAGE,
                        it.imageUrl,
                        it.title,
                        it.description,
                        it
                    )
                }

                is ShortNewsCard -> {
                    val category = it.extras["section"]
                    A_2.f(
                        category,
                        ContentCard.DisplayType.SHORT_NEWS,
                        it.imageUrl,
                        it.title,
                        it.description,
                        it
                    )
                }

                is TextAnnouncementCard -> {
                    val category = it.extras["section"]
                    // Text announcements have no image, so null goes where the other kinds pass
                    // imageUrl.
                    A_2.f(
                        category,
                        ContentCard.DisplayType.TEXT_ANNOUNCEMENT,
                        null,
                        it.title,
                        it.description,
                        it
                    )
                }

                else -> null
            }
        }

        // Each update replaces the whole list rather than merging, so an update with no supported
        // cards leaves it empty.
        wrapper.messages.value = cards
    }
}
