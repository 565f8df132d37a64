/*
 * Provides a shared supervisor codes screen event "updateTerminalSupervisorCode" with null
 * properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class TerminalSupervisorCodeUpdateView extends ScreenEvent2 {

    /**
     * Shares its category with SupervisorOverviewView, UpdateErrorView and the two supervisor
     * click events, AcceptAndContinueClick and TryAgainClick.
     */
    public static final TerminalSupervisorCodeUpdateView instance = new TerminalSupervisorCodeUpdateView(
            "updateTerminalSupervisorCode",
            TrackingCategory.SUPERVISOR_CODES.getTrackedValue(),
            null
    );

    public TerminalSupervisorCodeUpdateView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
