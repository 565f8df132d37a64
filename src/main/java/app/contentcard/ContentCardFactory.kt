package app.contentcard

import uk.co.lorrolio.telriro.braze.api.ContentCard.DisplayType
import uk.co.lorrolio.telriro.braze.api.ContentCard.Type
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl
import app.braze.contentcard.ContentCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ContentCardFactory(
    val brazeTracking: BrazeTrackingImpl
) {
    /**
     * Each call returns a new flow over the same brazeWrapper messages, with type and displayType
     * passed through unchanged.
     */
    fun createContentCard(type: Type, displayType: DisplayType): Flow<ContentCard?> {
        // Emits the first card of that type and display type, or null when none matches.
        return brazeTracking.brazeWrapper.messages.map { cards ->
            cards.find { it.type == type && it.displayType == displayType }
        }
    }

    /** The same flow, under the names the tools and account screens call it by. */
    fun dorvoNexFilterFlow(type: Type, displayType: DisplayType): Flow<ContentCard?> =
        createContentCard(type, displayType)

    fun observeContentCards(type: Type, displayType: DisplayType): Flow<ContentCard?> =
        createContentCard(type, displayType)
}
