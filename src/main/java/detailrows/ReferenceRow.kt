/*
 * A details row showing its label over the reference, with no divider.
 */
package detailrows

import detailitems.DetailItem

/** The transfer's payment reference row. */
class ReferenceRow(
    val label: String,
    val reference: String,
) : DetailItem(false) {
    override fun title(): String = label

    override fun subtitle(): String = reference
}
