/*
 * Holds PCI compliance data from a GraphQL fragment: a required due date, status and document
 * list, plus an optional last completion date, agreement flags and days to expiration.
 */
package app.pci2

import com.apollographql.apollo3.api.Fragment
import uk.co.lorrolio.telriro.data.type.PciStatus
import org.joda.time.DateTime

data class PciCompliance(
    val typename: String, val dueDate: DateTime, val lastCompletionDate: DateTime?, val status: PciStatus,
    val documents: ArrayList<PciDocument>, val pciAgree: Boolean?, val pciComplete: Boolean?, val daysToExpiration: Int?
): Fragment.Data {
    /**
     * Prints the type name under the key __typename, which is the JSON field name rather than the
     * property name.
     */
    override fun toString(): String =
        "PciCompliance(__typename=$typename, dueDate=$dueDate, lastCompletionDate=$lastCompletionDate, status=$status" +
            ", documents=$documents, pciAgree=$pciAgree, pciComplete=$pciComplete, daysToExpiration=$daysToExpiration)"
}
