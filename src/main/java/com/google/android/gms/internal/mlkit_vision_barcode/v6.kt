package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.items.DorvoNexProductItem
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.ProductList

/** App composables: the product a replacement orders. */
object v6 {
    /**
     * The ordered [product] as the order's product list shows it, with the edit icon that calls
     * [onEdit]; nothing without a product.
     */
    @Composable
    fun b(product: DorvoNexProductItem?, onEdit: () -> Unit) {
        product ?: return
        ProductList(listOf(product))
        DojoComponents.ResourceIcon(R.drawable.ic_edit_24, Modifier.padding(horizontal = 16.dp).clickable(onClick = onEdit))
    }
}
