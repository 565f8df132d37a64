/*
 * Holds the exportCsvSigned result: its GraphQL __typename and the OnExportCsvResponse part.
 * Because the class is open, it defines equals, hashCode and toString by hand, comparing both
 * fields.
 */
package app.funding

open class ExportCsvSigned(
    open val typename: String,
    open val onExportCsvResponse: OnExportCsvResponse,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExportCsvSigned) return false
        if (typename != other.typename) return false
        if (onExportCsvResponse != other.onExportCsvResponse) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the usual multiplier of 31.
        return 31 * typename.hashCode() + onExportCsvResponse.hashCode()
    }

    override fun toString(): String {
        return "ExportCsvSigned(__typename=$typename, onExportCsvResponse=$onExportCsvResponse)"
    }
}
