/*
 * Top-level response of RemoveContactMutation, holding its single non-null removeContact result.
 */
package app.invite

import com.apollographql.apollo3.api.Mutation

data class RemoveContactData(
        val removeContact: RemoveContact) : Mutation.Data {

    override fun toString(): String = "Data(removeContact=$removeContact)"
}
