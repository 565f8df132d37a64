/*
 * Defines a screen-view analytics event for the compliance confirmation screen, filed under the
 * PCI compliance category, with one shared preset instance.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ConfirmComplianceScreen extends ScreenEvent2 {

    /**
     * The properties map is null for this preset.
     */
    public static final ConfirmComplianceScreen SCREEN = new ConfirmComplianceScreen("confirmCompliance",
            TrackingCategory.PCI_COMPLIANCE.getTrackedValue(), null);

    public ConfirmComplianceScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
