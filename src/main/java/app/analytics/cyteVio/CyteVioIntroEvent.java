/*
 * Shared singleton screen event named "introduction" in the PAY_BY_QR tracking category, with no
 * extra properties, passed to the ScreenEvent2 constructor.
 */
package app.analytics.cyteVio;

import java.util.Map;

import com.altalix.analytics.ScreenEvent2;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class CyteVioIntroEvent extends ScreenEvent2 {

    public static final CyteVioIntroEvent INSTANCE = new CyteVioIntroEvent("introduction", TrackingCategory.PAY_BY_QR.getTrackedValue(), null);

    public CyteVioIntroEvent(String s, String s1, Map map) {
        super(s, s1, map);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances of this class count as equal, and hashCode returns one constant to
        // match.
        if (this == other) return true;
        if (!(other instanceof CyteVioIntroEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1329276174;
    }

    @Override
    public final String toString() {
        return "TrackingCyteVioIntro";
    }
}
