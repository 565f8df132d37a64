/*
 * Builds the clicked-element analytics event for clicking all filters, taking its category from
 * cat and a fixed action.
 */
package app.analytics2

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

class AllFilterClickedEvent(
    val cat: String,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat,
    action = "clickedAllFilters",
) {
    /**
     * Two events are equal only when their cat strings match; category is built from cat and the
     * action is constant, so nothing else is compared.
     */
    override fun equals(other: Any?) =
        when {
            this === other -> true

            other !is AllFilterClickedEvent -> false

            else -> {
                var equals = true
                if (cat != other.cat) equals = false
                equals
            }
        }

    override fun hashCode() = cat.hashCode()

    override fun toString() = "AllFilterClicked(cat=$cat)"
}
