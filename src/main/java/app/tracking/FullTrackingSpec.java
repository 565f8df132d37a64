package app.tracking;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingScreenName;

/**
 * Screen name, a label and three tracking actions for one tracked screen.
 */
public interface FullTrackingSpec {
    TrackingScreenName screenName();
    TrackingAction primaryAction();
    String label();
    TrackingAction secondaryAction();
    TrackingAction tertiaryAction();
}
