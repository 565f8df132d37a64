package app.tracking;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingScreenName;

/**
 * Screen name paired with a primary and a secondary tracking action.
 */
public interface ScreenTrackingWithSecondaryAction {
    TrackingScreenName screenName();
    TrackingAction primaryAction();
    TrackingAction secondaryAction();
}
