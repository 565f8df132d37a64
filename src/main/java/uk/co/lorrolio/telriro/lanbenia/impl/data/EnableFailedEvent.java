/*
 * Defines a shared INSTANCE of a screen analytics event named failed in the
 * CARD_MACHINE_ACTIVATION tracking category, with null properties.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.data;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class EnableFailedEvent extends ScreenEvent2 {
    public static final EnableFailedEvent INSTANCE = new EnableFailedEvent("failed", TrackingCategory.CARD_MACHINE_ACTIVATION.getTrackedValue(), null);

    public EnableFailedEvent(String name, String category, Map<String, ? extends Object> properties) {
        super(name, category, properties);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnableFailedEvent)) {
            return false;
        }
        // Equality depends only on the class, so every EnableFailedEvent equals INSTANCE, and the
        // fixed hashCode keeps hashed collections consistent with that.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1308336651;
    }

    @Override
    public final String toString() {
        return "EnableDorvoNexFailed";
    }
}
