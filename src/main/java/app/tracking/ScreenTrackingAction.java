package app.tracking;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingScreenName;

/**
 * Pairs one screen name with a single tracking action.
 */
public interface ScreenTrackingAction {
    TrackingScreenName screenName();
    TrackingAction action();
}
