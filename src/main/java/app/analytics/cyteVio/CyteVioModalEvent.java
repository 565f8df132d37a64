/*
 * Shared singleton screen event named "newFeatureAnnouncement" in the PAY_BY_QR tracking category.
 * Unlike the other events in this package, it carries one property, screenType set to "modal".
 */
package app.analytics.cyteVio;


import java.util.Map;

import com.altalix.analytics.ScreenEvent2;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CyteVioModalEvent extends ScreenEvent2 {

    public static final CyteVioModalEvent INSTANCE = new CyteVioModalEvent("newFeatureAnnouncement", TrackingCategory.PAY_BY_QR.getTrackedValue(), MapsKt.mapOf(new Pair("screenType", "modal")));

    public CyteVioModalEvent(String s, String s1, Map map) {
        super(s, s1, map);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances count as equal whatever their properties, and hashCode returns one
        // constant to match.
        if (this == other) return true;
        if (!(other instanceof CyteVioModalEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1332984143;
    }

    @Override
    public final String toString() {
        return "TrackingCyteVioModal";
    }
}
