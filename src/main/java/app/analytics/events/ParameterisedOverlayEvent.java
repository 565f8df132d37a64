/*
 * Pure pass-through to ScreenEvent2 without a preset, so each use must choose its own name,
 * category and parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

public final class ParameterisedOverlayEvent extends ScreenEvent2 {
    public ParameterisedOverlayEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
