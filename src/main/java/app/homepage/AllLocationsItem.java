/*
 * The all-locations entry for the home overview, titled allLocations, whose only field is a fixed
 * heading string resource. Every instance gets the same resource id, so all instances compare
 * equal and hash alike.
 */
package app.homepage;

import app.dispatch2.CommonUtils;

import uk.co.lorrolio.telriro.R;

public final class AllLocationsItem extends HomeOverviewItem {
    public final int locationNameRes;

    public AllLocationsItem() {
        super("allLocations");
        this.locationNameRes = R.string.home_overview_all_locations_heading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllLocationsItem)) {
            return false;
        }
        AllLocationsItem allLocationsItem = (AllLocationsItem) obj;
        return this.locationNameRes == allLocationsItem.locationNameRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.locationNameRes);
    }

    @Override
    public final String toString() {
        // Prints as AllLocations(locationNameRes= followed by the id and a closing parenthesis,
        // built through CommonUtils.
        StringBuilder sb = new StringBuilder("AllLocations(locationNameRes=");
        return CommonUtils.appendIntAndString(this.locationNameRes, ")", sb);
    }
}
