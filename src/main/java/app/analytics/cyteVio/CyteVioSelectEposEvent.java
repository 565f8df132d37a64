/*
 * Shared singleton screen event named "selectEPOS" in the PAY_BY_QR tracking category, with no
 * extra property map, handed to the ScreenEvent2 constructor.
 */
package app.analytics.cyteVio;

import java.util.Map;

import com.altalix.analytics.ScreenEvent2;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class CyteVioSelectEposEvent extends ScreenEvent2 {

    public static final CyteVioSelectEposEvent INSTANCE = new CyteVioSelectEposEvent("selectEPOS", TrackingCategory.PAY_BY_QR.getTrackedValue(), null);

    public CyteVioSelectEposEvent(String s, String s1, Map map) {
        super(s, s1, map);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances of this class count as equal, and hashCode returns a single constant
        // to match.
        if (this == other) return true;
        if (!(other instanceof CyteVioSelectEposEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -176396501;
    }

    @Override
    public final String toString() {
        return "TrackingCyteVioEposList";
    }
}
