/*
 * Wraps the untyped editCustomerPermissions result that EditPermissionsMutation's adapter
 * produces.
 */
package app.invite

import com.apollographql.apollo3.api.Mutation

data class EditPermissionsData (val editCustomerPermissions : Any?) : Mutation.Data {

    override fun toString(): String = "Data(editCustomerPermissions=$editCustomerPermissions)"
}
