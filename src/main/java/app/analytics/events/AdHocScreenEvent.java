/*
 * A final ScreenEvent2 subtype with no shared instance, so callers give every field at
 * construction.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

public final class AdHocScreenEvent extends ScreenEvent2 {

    public AdHocScreenEvent(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }
}
