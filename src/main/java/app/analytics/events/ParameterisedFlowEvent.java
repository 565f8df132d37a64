/*
 * Holds no preset instance; callers provide name, category and parameters, which go to
 * ScreenEvent2 unchanged.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

public final class ParameterisedFlowEvent extends ScreenEvent2 {
    public ParameterisedFlowEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
