/*
 * Has no fixed values: the caller's name, category and parameter map pass straight to
 * ScreenEvent2.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

public final class ParameterisedBasicEvent extends ScreenEvent2 {
    public ParameterisedBasicEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
