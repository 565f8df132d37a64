/*
 * Holds the AcceptOffer reply as an untyped value, because the document selects acceptOffer with
 * no sub-fields; equality and hashing defer to that value, and a null value hashes to 0.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

class AcceptOfferData(val acceptOffer: Any?) : Mutation.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceptOfferData) return false

        if (acceptOffer != other.acceptOffer) return false

        return true
    }

    override fun hashCode(): Int {
        return acceptOffer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(acceptOffer=$acceptOffer)"
    }
}
