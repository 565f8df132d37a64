/*
 * Wraps the carrier list from a GraphQL query result as Apollo Query.Data, delegating equality,
 * hashing and the string form to that single list.
 */
package app.carriers;

import app.dispatch2.CommonUtils;

import com.apollographql.apollo3.api.Query;

import java.util.ArrayList;

public final class CarriersData implements Query.Data {
    public final ArrayList carriers;

    public CarriersData(ArrayList carriers) {
        this.carriers = carriers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarriersData)) {
            return false;
        }
        CarriersData carriersData = (CarriersData) obj;
        // ArrayList equality is element by element in order, so the same carriers in another order
        // make two results unequal.
        return this.carriers.equals(carriersData.carriers);
    }

    @Override
    public final int hashCode() {
        return this.carriers.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendListAndString(")", new StringBuilder("Data(carriers="), this.carriers);
    }
}
