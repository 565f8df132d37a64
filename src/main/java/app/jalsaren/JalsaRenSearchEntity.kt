package app.jalsaren

/**
 * Encapsulates the jalsaren search list items
 * @param filterCount number of filters applied to search
 * @param tapDevices The tap devices found by the search
 */
class JalsaRenSearchEntity(
    val filterCount: Int,
    val tapDevices: List<JalsaRenEntity>
) {
    /**
     * List equality is element-wise and order-sensitive. The same devices in a different order
     * make two results unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JalsaRenSearchEntity) return false
        if (tapDevices != other.tapDevices) return false
        return filterCount == other.filterCount
    }

    /**
     * The hash uses the same two fields as equals.
     */
    override fun hashCode(): Int = tapDevices.hashCode() * 31 + filterCount.hashCode()

    override fun toString(): String =
        "JalsaRenSearchEntity(tapDevices=$tapDevices, filterCount=$filterCount)"
}
