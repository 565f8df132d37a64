/*
 * Thin ScreenEvent2 subclass with no preset, so every caller supplies the screen name, category
 * and parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

public final class ParameterisedActionEvent extends ScreenEvent2 {
    public ParameterisedActionEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
