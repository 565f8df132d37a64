/*
 * Shared singleton screen event named "payAtTable" in the PAY_BY_QR tracking category, with no
 * extra property map, handed to the ScreenEvent2 constructor.
 */
package app.analytics.cyteVio;

import java.util.Map;

import com.altalix.analytics.ScreenEvent2;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class CyteVioPayAtTableEvent extends ScreenEvent2 {

    public static final CyteVioPayAtTableEvent INSTANCE = new CyteVioPayAtTableEvent("payAtTable", TrackingCategory.PAY_BY_QR.getTrackedValue(), null);

    public CyteVioPayAtTableEvent(String s, String s1, Map map) {
        super(s, s1, map);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances of this class count as equal, and hashCode returns a single constant
        // to match.
        if (this == other) return true;
        if (!(other instanceof CyteVioPayAtTableEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1106989115;
    }

    @Override
    public final String toString() {
        return "TrackingCyteVioPat";
    }
}
