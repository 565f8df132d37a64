/*
 * Builds a clicked-element analytics event for an option chosen under a quick-option config. The
 * config's tracking data supplies category and action, and the option's id goes out as the single
 * property; equality and hashing use config and option.
 */
package app.analytics2

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import options.QuickOptionConfig
import ixrato.IxraToOption
import uk.co.lorrolio.telriro.analytics.TrackingValue

/**
 * A null tracking, or a null category, gives category "unknown", and a missing label gives action
 * "selectedOption". The property map's key is the trackedValue of PROPERTY_VALUE.
 */
class QuickOptionSelectedEvent(
    val config: QuickOptionConfig,
    val option: IxraToOption,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = config.tracking?.category ?: "unknown",
    action = config.tracking?.label ?: "selectedOption",
    properties = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to option.id),
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is QuickOptionSelectedEvent -> false
            else -> {
                var equals = true
                if (config != other.config) equals = false
                if (option != other.option) equals = false
                equals
            }
        }
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal events always give equal hashes.
        return 31 * config.hashCode() + option.hashCode()
    }

    override fun toString(): String = "QuickOptionSelected(config=$config, option=$option)"
}
