/*
 * Holds the list of Institution2 records from an Apollo query as its Query.Data. Equality and
 * hashing come from that list, and so from each record's own equals and hashCode.
 */
package app.graphql;

import java.util.ArrayList;

import app.dispatch2.CommonUtils;
import com.apollographql.apollo3.api.Query;

public final class InstitutionsData implements Query.Data {
    public final ArrayList<Institution2> institutions;

    public InstitutionsData(ArrayList<Institution2> institutions) {
        this.institutions = institutions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof InstitutionsData)) {
            return false;
        }

        // The lists must hold equal Institution2 elements in the same order.
        return this.institutions.equals(((InstitutionsData) obj).institutions);
    }

    @Override
    public final int hashCode() {
        return this.institutions.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendListAndString(")", new StringBuilder("Data(institutions="), this.institutions);
    }
}
