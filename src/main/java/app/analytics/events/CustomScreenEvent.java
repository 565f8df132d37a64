/*
 * A final ScreenEvent2 subtype without a shared instance; all three values come from each caller.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

public final class CustomScreenEvent extends ScreenEvent2 {

    public CustomScreenEvent(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }
}
