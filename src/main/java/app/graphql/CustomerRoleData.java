/*
 * Holds the single Role from an Apollo query as its Query.Data. The role may be null, and equality
 * and hashing are written to accept that.
 */
package app.graphql;

import com.apollographql.apollo3.api.Query;
import uk.co.lorrolio.telriro.data.type.Role;

public final class CustomerRoleData implements Query.Data {
    public final Role customerRole;

    public CustomerRoleData(Role customerRole) {
        this.customerRole = customerRole;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CustomerRoleData)) {
            return false;
        }

        // The comparison is by reference, so two instances with null roles are equal.
        return this.customerRole == ((CustomerRoleData) obj).customerRole;
    }

    @Override
    public final int hashCode() {
        Role role = this.customerRole;
        // A null role hashes to 0, which keeps the hash consistent with equals treating two nulls
        // as equal.
        if (role == null) {
            return 0;
        }
        return role.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(customerRole=" + this.customerRole + ")";
    }
}
