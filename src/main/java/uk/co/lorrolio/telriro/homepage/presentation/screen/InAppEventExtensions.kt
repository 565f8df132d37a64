package uk.co.lorrolio.telriro.homepage.presentation.screen

import app.wrapper2.TaggedWrapper
import uk.co.lorrolio.telriro.inappmessage.api.domain.entity.CustomInAppMessageEvent

/**
 * Sends the page event to the in-app messaging service (the wrapper's content-card role).
 */
internal fun TaggedWrapper.sendEvent(event: CustomInAppMessageEvent) = trackInAppEvent(event)
