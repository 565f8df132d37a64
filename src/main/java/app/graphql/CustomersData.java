/*
 * Holds the customers list from an Apollo query as its Query.Data, with equality and hashing taken
 * from that list.
 */
package app.graphql;

import java.util.ArrayList;

import app.dispatch2.CommonUtils;
import com.apollographql.apollo3.api.Query;

public final class CustomersData implements Query.Data {
    public final ArrayList customers;

    public CustomersData(ArrayList customers) {
        this.customers = customers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CustomersData)) {
            return false;
        }

        // The comparison is element by element in order. A null customers list on this instance
        // throws NullPointerException.
        return this.customers.equals(((CustomersData) obj).customers);
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1, because ArrayList hashing starts from 1.
        return this.customers.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendListAndString(")", new StringBuilder("Data(customers="), this.customers);
    }
}
