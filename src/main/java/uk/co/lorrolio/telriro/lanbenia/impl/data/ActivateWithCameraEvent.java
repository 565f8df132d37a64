/*
 * Defines a shared INSTANCE of a screen analytics event named cameraActivation in the
 * CARD_MACHINE_ACTIVATION tracking category, with null properties.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.data;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ActivateWithCameraEvent extends ScreenEvent2 {
    public static final ActivateWithCameraEvent INSTANCE = new ActivateWithCameraEvent("cameraActivation", TrackingCategory.CARD_MACHINE_ACTIVATION.getTrackedValue(), null);

    public ActivateWithCameraEvent(String name, String category, Map<String, ? extends Object> properties) {
        super(name, category, properties);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivateWithCameraEvent)) {
            return false;
        }
        // Any two ActivateWithCameraEvent objects compare equal whatever name, category or
        // properties they were built with, which matches the constant hashCode below.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1938720467;
    }

    @Override
    public final String toString() {
        // The text is fixed and does not come from the name passed to the constructor.
        return "ActivateDorvoNexWithCamera";
    }
}
