/*
 * Describes the refer-a-friend screen under the REFER_A_FRIEND tracking category, with no
 * parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ReferAFriendEvent extends ScreenEvent2 {
    /**
     * Preset instance built at class initialisation.
     */
    public static final ReferAFriendEvent INSTANCE = new ReferAFriendEvent("referAFriend", TrackingCategory.REFER_A_FRIEND.getTrackedValue(), null);

    public ReferAFriendEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
