/*
 * Draws a cost breakdown column made of a device quantity row, an optional hardware care row and a
 * fixed delivery row, reporting the column's layout coordinates back through onPositioned. Texts
 * come from string and plural resources formatted with the amount and frequency arguments. Which
 * rows and right-hand texts appear depends only on whether frequencyArg and subtitle are null, on
 * periodicity and on the hardwareCareLight flag.
 */
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.f5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity

/**
 * Holds only immutable inputs, so each invoke draws the same layout for the same arguments.
 */
class CostSummaryItemContent(
    val onPositioned: (LayoutCoordinates) -> Unit,
    val frequencyArg: String?,
    val periodicity: UiCostSummaryItemPeriodicity,
    val amount: String?,
    val quantity: Int,
    val subtitle: String?,
    val hardwareCareLight: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val composer = currentComposer
        // Because the when result is assigned, it must cover every periodicity value; a null
        // amount is passed as an empty string so the format argument array never holds null.
        val frequencyTitle = when(periodicity) {
            UiCostSummaryItemPeriodicity.Monthly -> g5_2.g(
                R.string.global_card_machines_order_frequency_per_month_title,
                arrayOf(amount.orEmpty()),
                composer,
            )
            UiCostSummaryItemPeriodicity.Upfront -> g5_2.g(
                R.string.global_card_machines_order_frequency_upfront_title,
                arrayOf(amount.orEmpty()),
                composer,
            )
        }


        // The positioning callback is attached to the full-width column, so the caller receives
        // coordinates for the whole summary each time it is laid out, not for any single row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates -> onPositioned(coordinates) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Device quantity line
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // getQuantityString picks the plural form from quantity, for example 1 selects the
                // one form and 3 the other form in English; quantity is only the selector here and
                // is not supplied as a format argument.
                Text(
                    text = f5_2.d(composer).getQuantityString(
                        R.plurals.card_machines_order_product_device_label,
                        quantity
                    ),
                    modifier = Modifier.weight(1f),
                    style = d4_2.b(composer).j,
                )

                // The frequency title is shown beside the quantity only when subtitle is non-null;
                // otherwise the weighted quantity text fills the row alone.
                if(subtitle != null) {
                    Text(frequencyTitle, style = d4_2.b(composer).j)
                }
            }
            // The whole hardware care row, along with its leading 8dp gap, is skipped when
            // frequencyArg is null.
            if(frequencyArg != null) {
                DojoComponents.Spacer(verticalSize = 8.dp)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = when {
                            // The flag only switches the label resource, and both variants share
                            // the same style and weight.
                            hardwareCareLight -> g5_2.h(composer, R.string.card_machines_hardware_care_hardware_care_light)
                            else -> g5_2.h(composer, R.string.card_machines_hardware_care_hardware_care)
                        },
                        modifier = Modifier.weight(1f),
                        style = d4_2.b(composer).j,
                    )
                    // This price always uses the per-month resource formatted with frequencyArg,
                    // whatever periodicity the quantity row used.
                    Text(
                        text = g5_2.g(
                            R.string.global_card_machines_order_frequency_per_month_title,
                            arrayOf(frequencyArg),
                            composer,
                        ),
                        style = d4_2.b(composer).j,
                    )
                }
            }

            // Separates the delivery row from whichever row precedes it, so the gap exists even
            // when the hardware care row is absent.
            DojoComponents.Spacer(verticalSize = 8.dp)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1 lets this label take the leftover width, which pushes the description
                // to the row's end, as in the other rows.
                Text(
                    text = g5_2.h(composer, R.string.card_machines_order_product_delivery_label),
                    modifier = Modifier.weight(1f),
                    style = d4_2.b(composer).j,
                )
                Text(
                    text = g5_2.h(composer, R.string.card_machines_order_product_free_description),
                    style = d4_2.b(composer).j,
                )
            }
            // Trailing space below the last row is part of the measured column, so it is included
            // in the coordinates given to onPositioned.
            DojoComponents.Spacer(verticalSize = 16.dp)

        }
    }
}
