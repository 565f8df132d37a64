package locationlist

import com.google.mlkit.common.sdkinternal.b_2
import ui.labels.LocalizedLabels

/**
 * What the payments location filter factory is handed besides the locations interactor: the
 * component's location mapper, the filter labels and the amount formatter the DI root builds for
 * the payment method filter.
 */
class LocationListHolder(
    val mapper: Any?,
    val labels: LocalizedLabels,
    val formatter: b_2,
)
