/*
 * Defines one shared PCI compliance click event on TrackingEvent, with name, category and action
 * taken from enums, plus one property keyed by a TrackingValue entry with value "enabled".
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.TrackingEvent;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import uk.co.lorrolio.telriro.analytics.TrackingValue;

public final class PciComplianceConfirmedClick extends TrackingEvent {

    // region Instance

    public static final PciComplianceConfirmedClick instance;

    static {
        // The static block resolves event name and action into locals before building the
        // instance; both lookups run once, at class initialization.
        String eventName = EventName.ClickedElement.getValue();
        String action = TrackingAction.PCI_CONFIRMED_COMPLIANCE.getTrackingActionValue();
        // Flags are 8 here, unlike the 14 of AppLaunchedEvent, the other TrackingEvent, which has
        // null category and action.
        instance = new PciComplianceConfirmedClick(
                eventName,
                TrackingCategory.PCI_COMPLIANCE.getTrackedValue(),
                action,
                z0_2.q(
                        TrackingValue.PROPERTY_VALUE.getTrackedValue(),
                        "enabled"
                ),
                8
        );
    }

    // endregion

    // region Constructor

    public PciComplianceConfirmedClick(final String eventName, final String category, final String action, final Map properties, final int flags) {
        super(eventName, category, action, properties, flags);
    }

    // endregion
}
