/*
 * Defines a screen event named "returnFilterStatus" in the CARD_MACHINES category with no
 * properties, available as the shared RETURN_FILTER_STATUS instance.
 */
package presentation.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ReturnFilterStatusScreen extends ScreenEvent2 {
    public static final ReturnFilterStatusScreen RETURN_FILTER_STATUS = new ReturnFilterStatusScreen(
            "returnFilterStatus", TrackingCategory.CARD_MACHINES.getTrackedValue(), null);

    public ReturnFilterStatusScreen(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }

    @Override
    public boolean equals(final Object o) {
        // Equality depends on type alone, so all instances are equal and hashCode returns one
        // constant to stay consistent with it.
        return this == o || (o instanceof ReturnFilterStatusScreen);
    }

    @Override
    public int hashCode() {
        return 2145155899;
    }

    @Override
    public String toString() {
        // The label returned here differs from the screen name given to the superclass.
        return "DorvoNexReturnsPickerStatus";
    }
}
