/*
 * Holds the customerRolePermissions list from an Apollo query as its Query.Data. Equality, hashing
 * and text are taken from the list alone.
 */
package app.graphql;

import java.util.ArrayList;

import app.dispatch2.CommonUtils;
import com.apollographql.apollo3.api.Query;

public final class CustomerRolePermissionsData implements Query.Data {
    public final ArrayList customerRolePermissions;

    public CustomerRolePermissionsData(ArrayList customerRolePermissions) {
        this.customerRolePermissions = customerRolePermissions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CustomerRolePermissionsData)) {
            return false;
        }

        // The lists must hold equal elements in the same order. A null list on this instance
        // throws NullPointerException.
        return this.customerRolePermissions.equals(((CustomerRolePermissionsData) obj).customerRolePermissions);
    }

    @Override
    public final int hashCode() {
        // ArrayList hashCode starts at 1 and folds in each element's hash with factor 31, so an
        // empty list hashes to 1.
        return this.customerRolePermissions.hashCode();
    }

    @Override
    public final String toString() {
        // The label builder, the list and the closing parenthesis are handed together to
        // CommonUtils.appendListAndString.
        return CommonUtils.appendListAndString(")", new StringBuilder("Data(customerRolePermissions="), this.customerRolePermissions);
    }
}
