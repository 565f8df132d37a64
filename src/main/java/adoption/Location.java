/*
 * Holds a location's trading name, location id and product list, compared and hashed field by
 * field so that equal contents give equal objects.
 */
package adoption;

import app.dispatch2.CommonUtils;
import java.util.ArrayList;

public final class Location {
    public final String tradingName;
    public final String locationId;
    public final ArrayList products;

    public Location(String tradingName, String locationId, ArrayList products) {
        this.tradingName = tradingName;
        this.locationId = locationId;
        this.products = products;
    }

    /**
     * Checks the name, then the id, then the products; any null field on this side throws
     * NullPointerException rather than returning false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Location)) {
            return false;
        }
        Location other = (Location) o;
        String otherTradingName = other.tradingName;
        if (!this.tradingName.equals(otherTradingName)) {
            return false;
        }
        if (!locationId.equals(other.locationId)) {
            return false;
        }
        if (!products.equals(other.products)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based mixing as Adoption: the name hash times 31 goes to the helper
        // with locationId, then the products hash is added.
        int i = tradingName.hashCode() * 31;
        int h = androidx.compose.animation.c_2.h(locationId, i, 31);
        return products.hashCode() + h;
    }

    @Override
    public final String toString() {
        return CommonUtils.appendListAndString(")",
                new StringBuilder("Location(tradingName=").append(tradingName).append(", locationId=").append(locationId)
                .append(", products="), products);
    }
}
