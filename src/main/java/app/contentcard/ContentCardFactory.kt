package app.contentcard

import uk.co.lorrolio.telriro.braze.api.ContentCard.DisplayType
import uk.co.lorrolio.telriro.braze.api.ContentCard.Type
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexFilterFlow

class ContentCardFactory(
    val brazeTracking: BrazeTrackingImpl
) {
    /**
     * Each call returns a new flow over the same brazeWrapper messages, with type and displayType
     * passed through unchanged.
     */
    fun createContentCard(type: Type, displayType: DisplayType): DorvoNexFilterFlow {
        return DorvoNexFilterFlow(
            messages = brazeTracking.brazeWrapper.messages,
            type = type,
            displayMode = displayType
        )
    }
}
