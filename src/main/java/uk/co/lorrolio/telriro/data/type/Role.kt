/*
 * Represents the GraphQL enum Role as six schema values plus UNKNOWN__, and each constant holds
 * its schema name in rawValue.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class Role(val rawValue: String) {
    Owner("Owner"),
    Admin("Admin"),
    Viewer("Viewer"),
    Manager("Manager"),
    Developer("Developer"),
    Staff("Staff"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Only the six schema names appear here.
         */
        val type: EnumType = EnumType(
            name = "Role",
            values = listOf(
              "Owner", "Admin", "Viewer", "Manager", "Developer", "Staff"
            )
        )
    }
}
