/*
 * Holds values cached during a flow: an email, a list of QR code features, and three string
 * selections. All five fields take part in equality, hashing and the printed form.
 */
package app.cache

/**
 * Every field starts as null and can be reassigned at any time; equals, hashCode and toString read
 * the current values when called.
 */
class CyteVioFlowCacheData {
    var email: String? = null
    var features: List<QrCodeFeature>? = null
    var ePos: String? = null
    var payAtTable: String? = null
    var leadSource: String? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is CyteVioFlowCacheData -> false
            else -> {
                var equals = true
                if (email != other.email) equals = false
                if (features != other.features) equals = false
                if (ePos != other.ePos) equals = false
                if (payAtTable != other.payAtTable) equals = false
                if (leadSource != other.leadSource) equals = false
                equals
            }
        }
    }

    /**
     * Folds the fields in declaration order with factor 31, a null field counting as 0, so an
     * instance with all fields null hashes to 0. Reassigning a field changes the hash, so an
     * instance must not be mutated while it is a map key or set element.
     */
    override fun hashCode(): Int {
        var result = email?.hashCode() ?: 0
        result = 31 * result + (features?.hashCode() ?: 0)
        result = 31 * result + (ePos?.hashCode() ?: 0)
        result = 31 * result + (payAtTable?.hashCode() ?: 0)
        result = 31 * result + (leadSource?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CyteVioFlowCacheData(email=$email, features=$features, ePos=$ePos, payAtTable=$payAtTable, leadSource=$leadSource)"
}
