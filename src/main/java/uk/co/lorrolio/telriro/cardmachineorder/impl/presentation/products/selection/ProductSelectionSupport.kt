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
    @Suppress("UNCHECKED_CAST")
    (sizedSpacer as (Float, Int, Composer, Int) -> Unit).invoke(w, height, composer, 0)
}

private val sizedSpacer: @Composable (Float, Int) -> Unit = { w, h ->
    DojoComponents.Spacer(horizontalSpace = w.dp, verticalSpace = h.dp)
}
