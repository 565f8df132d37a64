package mapper

import android.content.res.Resources
import ui.labels.LocalizedLabels

/**
 * The texts the invoice detail screen builds its rows from: [resources] for the row labels and
 * [labels] for the billing period.
 */
class InvoiceDetailMapper(
    val resources: Resources,
    val labels: LocalizedLabels,
)
