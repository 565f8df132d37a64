/*
 * Forwards the caller's screen name, category and parameter map to ScreenEvent2 and defines no
 * shared instance.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

public final class ParameterisedTapEvent extends ScreenEvent2 {
    public ParameterisedTapEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
