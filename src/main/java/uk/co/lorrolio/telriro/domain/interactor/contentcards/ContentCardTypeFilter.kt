package uk.co.lorrolio.telriro.domain.interactor.contentcards

import app.braze.contentcard.ContentCard as ContentCardItem
import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.braze.api.ContentCard.DisplayType
import uk.co.lorrolio.telriro.braze.api.ContentCard.Type

// Emits the first card matching both the type and the display type, or null when none matches.
class ContentCardTypeFilter(
        private val downstream: FlowCollector<ContentCardItem?>,
        private val contentType: Type,
        private val displayType: DisplayType,
    ) : FlowCollector<List<ContentCardItem>> {

    override suspend fun emit(value: List<ContentCardItem>) {
        // Only the first match is kept, so later cards of the same type and display type are
        // ignored.
        val foundContentCard = value.find {
            it.type == contentType && it.displayType == displayType
        }
        // Emits even when nothing matches, so downstream gets null whenever the list holds no
        // match.
        downstream.emit(foundContentCard)
    }
}
