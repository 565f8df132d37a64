/*
 * Maps each axis formatting option to a Vico ValueFormatter for the start and bottom axes; Decimal
 * returns a new b_2 per call.
 */
package com.ui.dojo.components.charts.line.presentation.axis

import com.patrykandpatrick.vico.core.formatter.DecimalFormatValueFormatter as b_2
import com.patrykandpatrick.vico.core.formatter.ValueFormatter

enum class DojoAxisValueFormatter {
    Decimal;

    internal fun toStartFormatter(): ValueFormatter =
        when (this) {
            Decimal -> b_2()
        }

    internal fun toBottomFormatter(): ValueFormatter =
        when (this) {
            Decimal -> b_2()
        }
}
