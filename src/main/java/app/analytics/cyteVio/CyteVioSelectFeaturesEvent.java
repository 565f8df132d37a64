/*
 * Shared singleton screen event named "selectFeatures" in the PAY_BY_QR tracking category, with no
 * extra property map, handed to the ScreenEvent2 constructor.
 */
package app.analytics.cyteVio;

import java.util.Map;

import com.altalix.analytics.ScreenEvent2;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class CyteVioSelectFeaturesEvent extends ScreenEvent2 {

    public static final CyteVioSelectFeaturesEvent INSTANCE = new CyteVioSelectFeaturesEvent("selectFeatures", TrackingCategory.PAY_BY_QR.getTrackedValue(), null);

    public CyteVioSelectFeaturesEvent(String s, String s1, Map map) {
        super(s, s1, map);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances of this class count as equal, whatever their constructor arguments,
        // and hashCode returns a single constant to match.
        if (this == other) return true;
        if (!(other instanceof CyteVioSelectFeaturesEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1108535016;
    }

    @Override
    public final String toString() {
        return "TrackingCyteVioFeature";
    }
}
