/*
 * Provides a shared transfers screen event with subject "overview" and no properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class TransfersOverviewView extends ScreenEvent2 {

    /**
     * SupervisorOverviewView passes the same subject, so only the TRANSFERS category tells these
     * overview screens apart.
     */
    public static final TransfersOverviewView instance = new TransfersOverviewView(
            "overview",
            TrackingCategory.TRANSFERS.getTrackedValue(),
            null
    );

    public TransfersOverviewView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
