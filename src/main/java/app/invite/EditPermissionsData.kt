package app.invite

import com.apollographql.apollo3.api.E_2

/**
 * Result is an untyped scalar because the mutation selects no subfields; may be null.
 */
data class EditPermissionsData (val editCustomerPermissions : Any?) : E_2 {

    /**
     * Prints as "Data(...)", not under the class name.
     */
    override fun toString(): String = "Data(editCustomerPermissions=$editCustomerPermissions)"
}
