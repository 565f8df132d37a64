/*
 * Defines a shared INSTANCE of a screen analytics event named activated in the
 * CARD_MACHINE_ACTIVATION tracking category, with null properties.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.data;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class EnableSuccessEvent extends ScreenEvent2 {
    public static final EnableSuccessEvent INSTANCE = new EnableSuccessEvent("activated", TrackingCategory.CARD_MACHINE_ACTIVATION.getTrackedValue(), null);

    public EnableSuccessEvent(String name, String category, Map<String, ? extends Object> properties) {
        super(name, category, properties);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnableSuccessEvent)) {
            return false;
        }
        // Any EnableSuccessEvent equals any other regardless of its constructor arguments. The
        // constant hashCode agrees with this, and toString returns fixed text rather than the
        // name.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1610657099;
    }

    @Override
    public final String toString() {
        return "EnableDorvoNexSuccess";
    }
}
