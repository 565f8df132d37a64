package app.invite

import com.apollographql.apollo3.api.E_2

/**
 * Wraps the result union; the query selects __typename plus one fragment per member.
 */
data class RemoveContactData(
        val removeContact: RemoveContact) : E_2 {

    /**
     * Prints as "Data(...)", not under the class name.
     */
    override fun toString(): String = "Data(removeContact=$removeContact)"
}
