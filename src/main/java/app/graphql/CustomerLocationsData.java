/*
 * Holds the customerLocations list from an Apollo query as its Query.Data. Equality, hashing and
 * text all come from that single list.
 */
package app.graphql;

import java.util.ArrayList;

import app.dispatch2.CommonUtils;
import com.apollographql.apollo3.api.Query;

public final class CustomerLocationsData implements Query.Data {
    public final ArrayList customerLocations;

    public CustomerLocationsData(ArrayList customerLocations) {
        this.customerLocations = customerLocations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CustomerLocationsData)) {
            return false;
        }

        // ArrayList equality compares elements pairwise in order, so the same locations in a
        // different order are unequal. A null list on this instance throws NullPointerException.
        return this.customerLocations.equals(((CustomerLocationsData) obj).customerLocations);
    }

    @Override
    public final int hashCode() {
        return this.customerLocations.hashCode();
    }

    @Override
    public final String toString() {
        // The builder already holds the opening label, and CommonUtils.appendListAndString
        // receives it with the list and the closing parenthesis.
        return CommonUtils.appendListAndString(")", new StringBuilder("Data(customerLocations="), this.customerLocations);
    }
}
