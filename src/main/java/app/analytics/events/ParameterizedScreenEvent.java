/*
 * A final ScreenEvent2 subtype with no shared instance, built with screen name, category and
 * properties per use.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

public final class ParameterizedScreenEvent extends ScreenEvent2 {

    public ParameterizedScreenEvent(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }
}
