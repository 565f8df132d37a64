package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.location.TradingAddressItemEntity
import com.ui.dojo.components.DojoComponents

/** The trading address text under the name the product list reads. */
internal val TradingAddressItemEntity.addressLine: String get() = address

/**
 * The spacer as the hand-expanded rows call it: [width] and [height] in dp, the composer, the
 * changed flags and the defaults mask (bit 0 set: no width).
 */
internal fun DojoComponents.spacer(width: Float, height: Int, composer: Composer, changed: Int, defaults: Int) {
    val w = if (defaults and 1 != 0) 0f else width
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
    @Suppress("UNCHECKED_CAST")
    (sizedSpacer as androidx.compose.runtime.internal.ComposableLambda).invoke(w, height, composer, 0)
}

private val sizedSpacer: @Composable (Float, Int) -> Unit = { w, h ->
    DojoComponents.Spacer(horizontalSpace = w.dp, verticalSpace = h.dp)
}

/** The mapper of a chosen product to its details screen, built as the app's providers build it. */
internal val uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel.productMapper: presentation.resources.ProductMapper
    get() = presentation.resources.ProductMapper(
        app.mapper.PaymentMapper(0),
        com.google.mlkit.common.sdkinternal.b_2(false),
        com.google.android.gms.measurement.internal.y_2(23),
        resourceProvider.resources,
    )
