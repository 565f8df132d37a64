/*
 * Top-level data of SignContractMutation. signContract is typed Any? since the operation requests
 * the field with no subfields. The open class defines equals and hashCode by hand and treats a
 * null result as hash 0.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

open class SignContractData(
    open val signContract: Any?,
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignContractData) return false
        if (signContract != other.signContract) return false
        return true
    }

    override fun hashCode(): Int {
        return signContract?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(signContract=$signContract)"
    }
}
