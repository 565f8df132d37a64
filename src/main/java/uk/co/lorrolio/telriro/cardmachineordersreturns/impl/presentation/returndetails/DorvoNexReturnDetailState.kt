/*
 * Immutable snapshot of everything the return detail screen renders, including cancel-dialog
 * visibility and an optional error wrapped in OnceValue.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import app.ui.entity2.UiReturnInfoBannerItemEntity
import app.presets.OnceValue

/**
 * The constructor has no defaults, so building one needs all nine values; copy() changes fields
 * selectively.
 */
internal data class DorvoNexReturnDetailState(
    val isLoading: Boolean,
    val toolBarTitle: String,
    val bannerItemEntity: UiReturnInfoBannerItemEntity?,
    val returnDetails: List<Any?>,
    val locationId: String,
    val showCancelReturnDialog: Boolean,
    val cancellationLimitDate: String,
    val isCancellable: Boolean,
    val error: OnceValue<Throwable>?
)
