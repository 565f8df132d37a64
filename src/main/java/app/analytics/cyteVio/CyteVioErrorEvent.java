/*
 * Shared singleton screen event named "somethingWentWrong" in the PAY_BY_QR tracking category,
 * with no extra properties, passed to the ScreenEvent2 constructor.
 */
package app.analytics.cyteVio;

import java.util.Map;

import com.altalix.analytics.ScreenEvent2;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class CyteVioErrorEvent extends ScreenEvent2 {

    public static final CyteVioErrorEvent INSTANCE = new CyteVioErrorEvent("somethingWentWrong", TrackingCategory.PAY_BY_QR.getTrackedValue(), null);

    public CyteVioErrorEvent(String s, String s1, Map map) {
        super(s, s1, map);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances are equal, and hashCode returns one constant, so equal objects always
        // hash alike.
        if (this == other) return true;
        if (!(other instanceof CyteVioErrorEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1325699242;
    }

    @Override
    public final String toString() {
        return "TrackingCyteVioError";
    }
}
