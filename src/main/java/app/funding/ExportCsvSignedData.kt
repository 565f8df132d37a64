/*
 * Top-level data for the export mutation, holding one ExportCsvSigned. Equality and hash depend
 * only on that field, so two instances with equal results compare equal.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

open class ExportCsvSignedData(
    open val exportCsvSigned: ExportCsvSigned,
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExportCsvSignedData) return false
        if (exportCsvSigned != other.exportCsvSigned) return false
        return true
    }

    override fun hashCode(): Int {
        return exportCsvSigned.hashCode()
    }

    override fun toString(): String {
        return "Data(exportCsvSigned=$exportCsvSigned)"
    }
}
