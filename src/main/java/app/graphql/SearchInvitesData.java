/*
 * Holds the searchInvites list from an Apollo query as its Query.Data, with equality and hashing
 * taken from the list.
 */
package app.graphql;

import java.util.ArrayList;

import app.dispatch2.CommonUtils;
import com.apollographql.apollo3.api.Query;

public final class SearchInvitesData implements Query.Data {
    public final ArrayList searchInvites;

    public SearchInvitesData(ArrayList searchInvites) {
        this.searchInvites = searchInvites;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SearchInvitesData)) {
            return false;
        }

        // Invites are compared pairwise in order. A null list on this instance throws
        // NullPointerException.
        return this.searchInvites.equals(((SearchInvitesData) obj).searchInvites);
    }

    @Override
    public final int hashCode() {
        // An empty invite list hashes to 1.
        return this.searchInvites.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendListAndString(")", new StringBuilder("Data(searchInvites="), this.searchInvites);
    }
}
