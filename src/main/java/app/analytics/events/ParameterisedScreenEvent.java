/*
 * Carries no defaults of its own; every field it sends comes from the caller's three constructor
 * arguments.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

public final class ParameterisedScreenEvent extends ScreenEvent2 {
    public ParameterisedScreenEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }

}
