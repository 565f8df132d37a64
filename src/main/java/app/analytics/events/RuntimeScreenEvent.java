/*
 * A final ScreenEvent2 subtype with no static instance; each use passes its own name, category and
 * properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

public final class RuntimeScreenEvent extends ScreenEvent2 {

    public RuntimeScreenEvent(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }
}
