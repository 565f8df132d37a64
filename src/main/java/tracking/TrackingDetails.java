/*
 * Contract for supplying an analytics category, label and screen name for tracking.
 */
package tracking;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import uk.co.lorrolio.telriro.analytics.TrackingScreenName;

public interface TrackingDetails {
    TrackingCategory getCategory();
    String getLabel();
    TrackingScreenName getScreenName();
}
