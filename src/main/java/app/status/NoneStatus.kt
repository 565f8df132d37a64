/*
 * An ApplicationStatus whose equality and hash depend only on `statusName`, so two instances with
 * equal names compare equal. The status lookup gives it no label or colour.
 */
package app.status

class NoneStatus(@JvmField val statusName: String) : ApplicationStatus(statusName) {
    override fun getStatusName(): String {
        return statusName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoneStatus) return false

        if (statusName != other.statusName) return false

        return true
    }

    override fun hashCode(): Int {
        return statusName.hashCode()
    }

    override fun toString(): String {
        return "None(statusName=$statusName)"
    }
}
