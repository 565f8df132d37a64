/*
 * Placement callback for the upload-table row. When it is given a placement scope, it asks the
 * constraint layout Measurer to place the stored measurables in it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable.PlacementScope as b0_2
import androidx.constraintlayout.compose.Measurer as x_2

internal class UploadTableRowMeasureBlock(
    private val measurer: x_2,
    private val measurables: List<Measurable>,
) : (b0_2) -> Unit {
    override fun invoke(placementScope: b0_2) {
        // performLayout is a member extension of Measurer, so with(measurer) is needed to call it
        // on placementScope.
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
