/*
 * Holds the links list from an Apollo query as its Query.Data, with equality and hashing taken
 * from the list.
 */
package app.graphql;

import java.util.ArrayList;

import app.dispatch2.CommonUtils;
import com.apollographql.apollo3.api.Query;

public final class LinksData implements Query.Data {
    public final ArrayList links;

    public LinksData(ArrayList links) {
        this.links = links;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LinksData)) {
            return false;
        }

        // Elements are compared pairwise in order. A null list on this instance throws
        // NullPointerException.
        return this.links.equals(((LinksData) obj).links);
    }

    @Override
    public final int hashCode() {
        return this.links.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendListAndString(")", new StringBuilder("Data(links="), this.links);
    }
}
