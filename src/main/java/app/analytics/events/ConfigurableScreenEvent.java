/*
 * A final ScreenEvent2 subtype with no shared instance; each caller supplies screen name, category
 * and properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

public final class ConfigurableScreenEvent extends ScreenEvent2 {

    public ConfigurableScreenEvent(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }
}
