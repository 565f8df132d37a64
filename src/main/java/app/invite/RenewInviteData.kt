package app.invite

import com.apollographql.apollo3.api.E_2

/**
 * The renewInvite result is non-null.
 */
data class RenewInviteData(val renewInvite: RenewInvite) : E_2 {

    /**
     * Prints as "Data(...)", not under the class name.
     */
    override fun toString(): String = "Data(renewInvite=$renewInvite)"
}
