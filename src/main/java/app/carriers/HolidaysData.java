/*
 * Holds the holidays list returned by a GraphQL query as Apollo Query.Data, comparing, hashing and
 * printing by that list alone.
 */
package app.carriers;

import app.dispatch2.CommonUtils;

import com.apollographql.apollo3.api.Query;

import java.util.ArrayList;

public final class HolidaysData implements Query.Data {
    public final ArrayList holidays;

    public HolidaysData(ArrayList holidays) {
        this.holidays = holidays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching the
        // holidays list.
        if (!(obj instanceof HolidaysData)) {
            return false;
        }
        HolidaysData holidaysData = (HolidaysData) obj;
        return this.holidays.equals(holidaysData.holidays);
    }

    @Override
    public final int hashCode() {
        return this.holidays.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendListAndString(")", new StringBuilder("Data(holidays="), this.holidays);
    }
}
