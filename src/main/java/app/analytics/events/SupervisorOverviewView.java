/*
 * Provides a shared supervisor codes screen event with subject "overview" and null properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SupervisorOverviewView extends ScreenEvent2 {

    /**
     * TransfersOverviewView uses the same "overview" subject, so the category is what separates
     * the two.
     */
    public static final SupervisorOverviewView instance = new SupervisorOverviewView(
            "overview",
            TrackingCategory.SUPERVISOR_CODES.getTrackedValue(),
            null
    );

    public SupervisorOverviewView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
