/*
 * A final ScreenEvent2 subtype without a static instance; callers construct it with their own
 * values.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

public final class DynamicScreenEvent extends ScreenEvent2 {

    public DynamicScreenEvent(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }
}
