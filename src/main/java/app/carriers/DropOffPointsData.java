/*
 * Carries the drop-off points list of a GraphQL query response as Apollo Query.Data, with value
 * equality based solely on that list.
 */
package app.carriers;

import app.dispatch2.CommonUtils;

import com.apollographql.apollo3.api.Query;

import java.util.ArrayList;

public final class DropOffPointsData implements Query.Data {
    public final ArrayList dropOffPoints;

    public DropOffPointsData(ArrayList dropOffPoints) {
        this.dropOffPoints = dropOffPoints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropOffPointsData)) {
            return false;
        }
        DropOffPointsData dropOffPointsData = (DropOffPointsData) obj;
        return this.dropOffPoints.equals(dropOffPointsData.dropOffPoints);
    }

    @Override
    public final int hashCode() {
        // Uses the same single field as equals, so equal results hash alike; a null list makes
        // this throw NullPointerException.
        return this.dropOffPoints.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendListAndString(")", new StringBuilder("Data(dropOffPoints="), this.dropOffPoints);
    }
}
