/*
 * Immutable snapshot of the order detail screen, replaced whole by copy in the view model; it
 * starts loading, with an empty title and no items.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import app.presets.OnceValue as Once
import presentation.labels.UiDeliveryInfoBannerItemEntity
import presentation.labels.UiOrderState
import presentation.labels.UiItemEntity

internal data class DorvoNexOrderDetailState(
    val isLoading: Boolean,
    val toolBarTitle: String,
    val bannerItemEntity: UiDeliveryInfoBannerItemEntity?,
    val orderState: UiOrderState?,
    val orderDetails: List<UiItemEntity>,
    val error: Once<Throwable?>?
)
