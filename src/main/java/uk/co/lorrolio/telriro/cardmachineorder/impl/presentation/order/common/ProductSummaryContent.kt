/*
 * Renders a card machine cost summary as a composable that is built from its inputs and then
 * invoked inside a composition. invoke picks one of two column layouts by variant, and for two of
 * its four branches wraps the layout with a high-emphasis alpha and a bodyLarge text style. Both
 * layouts show a device row with a frequency price, an optional hardware care row, a free delivery
 * or collection row, a divider and an emphasized total. They differ in which amount feeds the
 * frequency text and which amount decides whether the hardware care row appears.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.ComponentLocals
import typography.emphasized
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity

class ProductSummaryContent(
    val monthlyAmount: String?,
    val periodicity: UiCostSummaryItemPeriodicity,
    val upfrontAmount: String?,
    val deviceCount: Int,
    val hardwareCareLight: Boolean,
    val totalPrice: String,
    val variant: Int
) : @Composable (() -> Unit) {

    /**
     * Takes the same values with periodicity first and forwards them unchanged; because the first
     * two parameter types differ, Kotlin picks this overload by argument order.
     */
    constructor(
        periodicity: UiCostSummaryItemPeriodicity,
        monthlyAmount: String?,
        upfrontAmount: String?,
        deviceCount: Int,
        hardwareCareLight: Boolean,
        totalPrice: String,
        variant: Int
    ) : this(monthlyAmount, periodicity, upfrontAmount, deviceCount, hardwareCareLight, totalPrice, variant)

    // Variants 1 and 3 render the order (0) and collection (2) summaries with the Dojo locals provided.
    @Composable
    override fun invoke() {
        // Every value other than 0, 1 and 2 falls to the else branch, so a variant of 3, -1 or 7
        // draws the wrapped collection layout.
        when (variant) {
            0 -> ProductSummaryVariantZero()
            // Texts inside without an explicit style pick up bodyLarge from LocalTextStyle; the
            // total rows pass headlineSmall themselves, which overrides it.
            1 -> CompositionLocalProvider(
                ComponentLocals.defaultLocal provides DojoComponents.highEmphasisAlpha(),
                LocalTextStyle provides MaterialTheme.typography.bodyLarge
            ) {
                ProductSummaryVariantZero()
            }

            2 -> ProductSummaryVariantTwo()

            else -> CompositionLocalProvider(
                ComponentLocals.defaultLocal provides DojoComponents.highEmphasisAlpha(),
                LocalTextStyle provides MaterialTheme.typography.bodyLarge
            ) {
                ProductSummaryVariantTwo()
            }
        }
    }

    @Composable
    private fun ProductSummaryVariantZero() {
        Column(
            Modifier.padding(16.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            Row {
                // Both branches format upfrontAmount, and orEmpty turns a null amount into an
                // empty string so the template still resolves; the when has no else, so Monthly
                // and Upfront cover every periodicity.
                val frequencyText = when (periodicity) {
                    UiCostSummaryItemPeriodicity.Monthly -> upfrontAmount.let {
                        stringResource(
                            id = R.string.global_card_machines_order_frequency_per_month_title,
                            it.orEmpty()
                        )
                    }

                    UiCostSummaryItemPeriodicity.Upfront -> upfrontAmount.let {
                        stringResource(
                            id = R.string.global_card_machines_order_frequency_upfront_title,
                            it.orEmpty()
                        )
                    }
                }

                // The plural form follows deviceCount, for example 1 against 3; weight(1f, true)
                // gives the label all width left over, which pushes the price to the row's end,
                // the same as in every label and value row below.
                Text(
                    text = pluralStringResource(R.plurals.card_machines_order_product_device_label, deviceCount),
                    modifier = Modifier.weight(1f, true)
                )
                DojoComponents.Spacer(horizontalMargin = 16.dp)
                Text(text = frequencyText)
            }
            DojoComponents.Spacer(verticalMargin = 16.dp)
            // The hardware care row and its trailing spacer appear only when monthlyAmount is
            // non-null, so a null amount leaves no extra gap before the delivery row.
            monthlyAmount?.let {
                Row {
                    Text(
                        text = if (hardwareCareLight) {
                            stringResource(id = R.string.card_machines_hardware_care_hardware_care_light)
                        } else {
                            stringResource(id = R.string.card_machines_hardware_care_hardware_care)
                        },
                        modifier = Modifier.weight(1f, true)
                    )
                    Text(text = stringResource(id = R.string.global_card_machines_order_frequency_per_month_title, it))
                }
                DojoComponents.Spacer(verticalMargin = 16.dp)
            }
            Row {
                Text(
                    text = stringResource(id = R.string.card_machines_order_product_delivery_label),
                    modifier = Modifier.weight(1f, true)
                )
                DojoComponents.Spacer(horizontalMargin = 16.dp)
                Text(text = stringResource(id = R.string.card_machines_order_product_free_description))
            }
            DojoComponents.Spacer(verticalMargin = 16.dp)
            // 16dp spacers on both sides set the divider apart from the line items above and the
            // total below.
            DojoComponents.Divider2()

            DojoComponents.Spacer(verticalMargin = 16.dp)
            // Label and price share emphasized headlineSmall so the total stands out from the
            // plainer rows above.
            Row {
                Text(
                    text = stringResource(id = R.string.card_machines_order_product_total_label),
                    modifier = Modifier.weight(1f, true),
                    style = emphasized(MaterialTheme.typography.headlineSmall)
                )
                DojoComponents.Spacer(horizontalMargin = 16.dp)
                Text(
                    text = totalPrice,
                    style = emphasized(MaterialTheme.typography.headlineSmall)
                )
            }
        }
    }

    @Composable
    private fun ProductSummaryVariantTwo() {
        Column(
            Modifier.padding(16.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Unlike the order layout, the frequency text here formats monthlyAmount and is built
            // at column scope before its row; a null amount again becomes empty through orEmpty.
            val frequencyText = when (periodicity) {
                UiCostSummaryItemPeriodicity.Monthly -> monthlyAmount.let {
                    stringResource(
                        id = R.string.global_card_machines_order_frequency_per_month_title,
                        it.orEmpty()
                    )
                }

                UiCostSummaryItemPeriodicity.Upfront -> monthlyAmount.let {
                    stringResource(
                        id = R.string.global_card_machines_order_frequency_upfront_title,
                        it.orEmpty()
                    )
                }
            }
            Row {
                Text(
                    text = pluralStringResource(R.plurals.card_machines_order_product_device_label, deviceCount),
                    modifier = Modifier.weight(1f, true)
                )
                DojoComponents.Spacer(horizontalMargin = 16.dp)
                Text(text = frequencyText)
            }
            DojoComponents.Spacer(verticalMargin = 16.dp)
            // Here upfrontAmount decides whether the hardware care row is shown, and its value is
            // formatted with the per-month template.
            upfrontAmount?.let {
                Row {
                    Text(
                        text = if (hardwareCareLight) {
                            stringResource(id = R.string.card_machines_hardware_care_hardware_care_light)
                        } else {
                            stringResource(id = R.string.card_machines_hardware_care_hardware_care)
                        },
                        modifier = Modifier.weight(1f, true)
                    )
                    Text(text = stringResource(id = R.string.global_card_machines_order_frequency_per_month_title, it))
                }
                DojoComponents.Spacer(verticalMargin = 16.dp)
            }
            // Collection strings take the place of the order layout's delivery and total labels,
            // while spacing and structure stay the same.
            Row {
                Text(
                    text = stringResource(id = R.string.card_machines_collection_product_delivery_label),
                    modifier = Modifier.weight(1f, true)
                )
                DojoComponents.Spacer(horizontalMargin = 16.dp)
                Text(text = stringResource(id = R.string.card_machines_collection_product_free_description))
            }
            DojoComponents.Spacer(verticalMargin = 16.dp)
            DojoComponents.Divider2()
            DojoComponents.Spacer(verticalMargin = 16.dp)
            Row {
                Text(
                    text = stringResource(id = R.string.card_machines_collection_product_total_label),
                    modifier = Modifier.weight(1f, true),
                    style = emphasized(MaterialTheme.typography.headlineSmall)
                )
                DojoComponents.Spacer(horizontalMargin = 16.dp)
                Text(
                    text = totalPrice,
                    style = emphasized(MaterialTheme.typography.headlineSmall)
                )
            }
        }
    }
}
