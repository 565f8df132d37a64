package detailrows

import detailitems.DetailItem

/** A transfer details row: [label] over [value]; [type] is the row's kind as the screen sets it. */
class DetailRow(
    val label: String,
    val type: Int,
    val value: String?,
    showDivider: Boolean,
) : DetailItem(showDivider) {
    override fun title(): String = label

    override fun subtitle(): String? = value
}
