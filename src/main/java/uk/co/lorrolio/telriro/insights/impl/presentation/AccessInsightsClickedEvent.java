/*
 * Defines one shared analytics event, sent as a clicked-element event under the insights tracking
 * category with the action label "clickedAccessInsights".
 */
package uk.co.lorrolio.telriro.insights.impl.presentation;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class AccessInsightsClickedEvent extends AnalyticsEvent2 {
    public static final AccessInsightsClickedEvent accessInsightsClicked = new AccessInsightsClickedEvent(EventName.ClickedElement, TrackingCategory.INSIGHTS.getTrackedValue(), "clickedAccessInsights", null, null, 24);

    /**
     * Any two instances of this class compare equal, whatever was passed to their constructors.
     * hashCode returns one constant, so equal objects share a hash as the equals/hashCode contract
     * requires.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccessInsightsClickedEvent) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 663534388;
    }

    public final String toString() {
        return "AccessInsightsClicked";
    }

    public AccessInsightsClickedEvent(EventName eventName, String str, String str2, String str3, Map map, int i) {
        super(eventName, str, str2, str3, map);
    }
}
