package inappmessage

import uk.co.lorrolio.telriro.inappmessage.api.domain.entity.CustomInAppMessageEvent

/**
 * Tracks the custom in-app message event of a screen when it becomes visible (BaseFragment.onStart),
 * so that in-app messages keyed on that event can be shown.
 */
interface InAppMessageScreenTracker {

    fun trackInAppEvent(event: CustomInAppMessageEvent)
}
