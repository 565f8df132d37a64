/*
 * Defines a screen event named "returnFilterLocation" in the CARD_MACHINES category with no
 * properties, available as the shared RETURN_FILTER_LOCATION instance.
 */
package presentation.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ReturnFilterLocationScreen extends ScreenEvent2 {
    public static final ReturnFilterLocationScreen RETURN_FILTER_LOCATION = new ReturnFilterLocationScreen(
            "returnFilterLocation", TrackingCategory.CARD_MACHINES.getTrackedValue(), null);

    public ReturnFilterLocationScreen(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }

    @Override
    public boolean equals(final Object o) {
        // Equality depends on type alone, so all instances are equal and hashCode returns one
        // constant to stay consistent with it.
        return this == o || (o instanceof ReturnFilterLocationScreen);
    }

    @Override
    public int hashCode() {
        return 492870846;
    }

    @Override
    public String toString() {
        // The label returned here differs from the screen name given to the superclass.
        return "DorvoNexReturnsPickerLocation";
    }
}
