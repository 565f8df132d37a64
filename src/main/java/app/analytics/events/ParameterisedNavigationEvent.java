/*
 * Adds nothing beyond its type; the screen name, category and parameter map all come from the
 * caller and reach ScreenEvent2 as given.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

public final class ParameterisedNavigationEvent extends ScreenEvent2 {
    public ParameterisedNavigationEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
